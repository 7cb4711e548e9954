/*
 * Gathers the app's models, helpers, preferences and REST API behind injected fields so that
 * Kotlin code can reach them through lazy delegates. Building an instance runs the core
 * component's injection on it, which fills the fields in one step. The lazyInject functions build
 * a new Injector when a delegate is first read. They take the wanted object from it either with a
 * lambda or by using the first declared field whose type is assignable to the requested one.
 */
package com.branevia.iris.dynamicforms.utils.extension

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.FilterModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.MainModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.PinCodeModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.model.SyncModel
import com.branevia.iris.dynamicforms.mvp.model.TaskModel
import com.branevia.iris.dynamicforms.mvp.model.TemplateModel
import com.branevia.iris.dynamicforms.mvp.model.UsersModel
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

import javax.inject.Inject

/**
 * Injector
 * -
 * Helper class for `lazy` injection to
 * make it compatible with Kotlin
 * */

class Injector {

    /**
     * Each lateinit field stays unset until injection runs, and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mainModel: MainModel
    @Inject lateinit var loginModel: LoginModel
    @Inject lateinit var workflowModel: WorkflowModel
    @Inject lateinit var taskModel: TaskModel
    @Inject lateinit var pageModel: PageModel
    @Inject lateinit var filterModel: FilterModel
    @Inject lateinit var templatesModel: TemplateModel
    @Inject lateinit var usersModel: UsersModel
    @Inject lateinit var contactsModel: ContactsModel
    @Inject lateinit var projectsModel: ProjectsModel
    @Inject lateinit var buildingsModel: BuildingsModel
    @Inject lateinit var documentModel: DocumentsModel
    @Inject lateinit var defaultDatabaseModel: DefaultDatabaseModel
    @Inject lateinit var pinCodeModel: PinCodeModel
    @Inject lateinit var syncModel: SyncModel

    @Inject lateinit var resourcesHelper: ResourcesHelper
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var networkUtils: NetworkUtils
    @Inject lateinit var prefs: RxSharedPreferences
    @Inject lateinit var api: RestAPI

    init {
        // The safe call means a null core component injects nothing, so every field stays unset
        // and the failure happens on the first read, not in this constructor.
        Core.instance.coreComponent?.inject(this)
    }

}
