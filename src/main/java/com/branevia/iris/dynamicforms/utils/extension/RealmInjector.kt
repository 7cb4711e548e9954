package com.branevia.iris.dynamicforms.utils.extension

import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel

import javax.inject.Inject

/**
 * RealmInjector
 * -
 * Helper class for `lazy` injection to
 * make it compatible with Kotlin.
 * This uses the `realmComponent`.
 * */

class RealmInjector {

    @Inject lateinit var databaseModel: DatabaseModel

    /**
     * If realmComponent is null, nothing is injected and reading databaseModel throws.
     */
    init { Core.instance.realmComponent?.inject(this) }

}
