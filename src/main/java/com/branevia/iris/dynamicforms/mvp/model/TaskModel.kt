/*
 * Holds the REST API and lazily gets the database model, login model and resources helper from
 * injectors on first access, so constructing it creates none of them.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

class TaskModel(
    val api: RestAPI
) {
    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }
    val loginModel: LoginModel by lazy {
        Injector().loginModel
    }
    val res: ResourcesHelper by lazy {
        Injector().resourcesHelper
    }
}
