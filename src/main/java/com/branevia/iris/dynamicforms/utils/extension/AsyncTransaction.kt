/*
 * Realm transaction base that holds the Realm instance for subclasses to use.
 */
package com.branevia.iris.dynamicforms.utils.extension

import io.realm.Realm

abstract class AsyncTransaction(val realm: Realm) : Realm.Transaction
