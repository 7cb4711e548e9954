/*
 * Supplies the database model from a new RealmInjector, not Injector, on each call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

class DatabaseModelRealmInjection : () -> Any {
    override fun invoke(): Any = RealmInjector().databaseModel
}
