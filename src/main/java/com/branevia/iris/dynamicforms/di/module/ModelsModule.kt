/*
 * Supplies one instance per app component of each model, built from RestAPI and other graph
 * services; the Context and RealmConfiguration come from this module's constructor, not from the
 * graph. Dagger orders construction by parameters, so models that others take, such as
 * ProjectsModel, MainModel and DefaultDatabaseModel, are created first and then shared. A
 * dependency cycle among these providers fails at compile time.
 */
package com.branevia.iris.dynamicforms.di.module

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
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
import com.branevia.iris.dynamicforms.utils.DeviceUtils
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import javax.inject.Singleton

@Module
class ModelsModule(private val context: Context, private val realmConfiguration: RealmConfiguration) {

    /**
     * Dagger matches providers by return type, so this method yields the LoginModel. Context is
     * this module's field, while the other ten arguments come from the graph.
     */
    @Singleton
    @Provides
    fun userModel(api: RestAPI, prefs: RxSharedPreferences, deviceUtils: DeviceUtils,
                  projectsModel: ProjectsModel, pageModel: PageModel, configRepository: ConfigRepository,
                  usersModel: UsersModel, contactsModel: ContactsModel, mainModel: MainModel,
                  defaultDatabaseModel: DefaultDatabaseModel)
            = LoginModel(api, context, prefs, deviceUtils, projectsModel, pageModel, configRepository, usersModel, contactsModel, mainModel, defaultDatabaseModel)

    /**
     * MainModel also reads the RxSharedPreferences that StoreModule supplies.
     */
    @Singleton
    @Provides
    fun providesMainModel(api: RestAPI, prefs: RxSharedPreferences)
            = MainModel(api, prefs)

    /**
     * Built from the constructor's realmConfiguration; as a singleton, the same instance goes to
     * both LoginModel and SyncModel.
     */
    @Singleton
    @Provides
    fun defaultDatabaseModel(): DefaultDatabaseModel {
        return DefaultDatabaseModel(realmConfiguration)
    }

    /**
     * Takes PinCodeModel and DefaultDatabaseModel from providers in this module, and NetworkUtils
     * from UtilsModule.
     */
    @Singleton
    @Provides
    fun providesSyncModel(api: RestAPI,
                          networkUtils: NetworkUtils,
                          pinCodeModel: PinCodeModel,
                          defaultDatabaseModel: DefaultDatabaseModel)
            = SyncModel(api, networkUtils, pinCodeModel, defaultDatabaseModel)

    /**
     * The providers from here down each wrap only RestAPI; a second provider for any of these
     * types in the component would be a duplicate binding.
     */
    @Singleton
    @Provides
    fun providesDocumentsModel(api: RestAPI)
            = DocumentsModel(api)

    @Singleton
    @Provides
    fun providesWorkflowModel(api: RestAPI)
            = WorkflowModel(api)

    @Singleton
    @Provides
    fun pageModel(api: RestAPI)
            = PageModel(api)

    @Singleton
    @Provides
    fun usersModel(api: RestAPI)
            = UsersModel(api)

    @Singleton
    @Provides
    fun contactsModel(api: RestAPI)
            = ContactsModel(api)

    @Singleton
    @Provides
    fun projectsModel(api: RestAPI)
            = ProjectsModel(api)

    @Singleton
    @Provides
    fun taskModel(api: RestAPI)
            = TaskModel(api)

    @Singleton
    @Provides
    fun templatesModel(api: RestAPI)
            = TemplateModel(api)

    @Singleton
    @Provides
    fun filterModel(api: RestAPI)
            = FilterModel(api)

    @Singleton
    @Provides
    fun pinCodeModel(api: RestAPI)
            = PinCodeModel(api)

    @Singleton
    @Provides
    fun buildingsModel(api: RestAPI)
            = BuildingsModel(api)

}
