/*
 * Supplier that returns databaseModel from a new RealmInjector each time it is invoked.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

class FilterPresenterRealmInjectDatabaseModel : () -> Any? {
    override fun invoke(): Any? = RealmInjector().databaseModel
}
