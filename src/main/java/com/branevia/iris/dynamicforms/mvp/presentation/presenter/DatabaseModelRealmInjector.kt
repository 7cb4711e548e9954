/*
 * Supplies the database model on demand: each invoke builds a new RealmInjector and returns its
 * databaseModel as an untyped value.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

internal class DatabaseModelRealmInjector : Function0<Any?> {
    override fun invoke(): Any? {
        return RealmInjector().databaseModel
    }

}
