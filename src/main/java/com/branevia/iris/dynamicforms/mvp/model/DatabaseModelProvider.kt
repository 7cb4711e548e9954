/*
 * Builds a new RealmInjector on every call and returns its databaseModel.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

internal val databaseModelProvider = { RealmInjector().databaseModel }
