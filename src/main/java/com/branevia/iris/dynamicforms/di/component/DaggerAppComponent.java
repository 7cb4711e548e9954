/*
 * Assembles the app-wide object graph of HTTP client, Retrofit API, preferences, utilities and
 * models from five modules. Builder collects the modules, build() checks that the required ones
 * are present, and initialize() wires one provider per dependency. Each provider is wrapped in
 * DoubleCheck, so its object is created lazily on the first get() and then reused for the life of
 * this component. inject() hands those shared instances to an Injector's fields.
 * realmComponentBuilder() creates a subcomponent that supplies a DatabaseModel to a RealmInjector.
 */
package com.branevia.iris.dynamicforms.di.component;

import android.content.Context;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.branevia.iris.dynamicforms.di.module.ContextModule;
import com.branevia.iris.dynamicforms.di.module.DataModule;
import com.branevia.iris.dynamicforms.di.module.DataModule_ConfigRepositoryFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_BuildingsModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ContactsModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_DefaultDatabaseModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_FilterModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_PageModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_PinCodeModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ProjectsModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ProvidesDocumentsModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ProvidesMainModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ProvidesSyncModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_ProvidesWorkflowModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_TaskModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_TemplatesModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_UserModelFactory;
import com.branevia.iris.dynamicforms.di.module.ModelsModule_UsersModelFactory;
import com.branevia.iris.dynamicforms.di.module.RealmModule;
import com.branevia.iris.dynamicforms.di.module.RealmModule_DatabaseModelFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_AuthFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_ConnectivityInterceptorFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_GsonFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_ProvideApiClientFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_ProvideApiServiceFactory;
import com.branevia.iris.dynamicforms.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.branevia.iris.dynamicforms.di.module.StoreModule;
import com.branevia.iris.dynamicforms.di.module.StoreModule_ContextFactory;
import com.branevia.iris.dynamicforms.di.module.StoreModule_PrefsFactory;
import com.branevia.iris.dynamicforms.di.module.UtilsModule;
import com.branevia.iris.dynamicforms.di.module.UtilsModule_ProvideDeviceUtils$app_releaseFactory;
import com.branevia.iris.dynamicforms.di.module.UtilsModule_ProvideNetworkUtilsFactory;
import com.branevia.iris.dynamicforms.di.module.UtilsModule_ResourcesHelperFactory;
import com.branevia.iris.dynamicforms.mvp.data.LocalStorage;
import com.branevia.iris.dynamicforms.mvp.model.AuthInterceptor;
import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel;
import com.branevia.iris.dynamicforms.mvp.model.ConnectivityInterceptor;
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel;
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel;
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel;
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel;
import com.branevia.iris.dynamicforms.mvp.model.FilterModel;
import com.branevia.iris.dynamicforms.mvp.model.LoginModel;
import com.branevia.iris.dynamicforms.mvp.model.MainModel;
import com.branevia.iris.dynamicforms.mvp.model.PageModel;
import com.branevia.iris.dynamicforms.mvp.model.PinCodeModel;
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.SyncModel;
import com.branevia.iris.dynamicforms.mvp.model.TaskModel;
import com.branevia.iris.dynamicforms.mvp.model.TemplateModel;
import com.branevia.iris.dynamicforms.mvp.model.UsersModel;
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel;
import com.branevia.iris.dynamicforms.utils.ConfigRepository;
import com.branevia.iris.dynamicforms.utils.DeviceUtils;
import com.branevia.iris.dynamicforms.utils.NetworkUtils;
import com.branevia.iris.dynamicforms.utils.extension.Injector;
import com.branevia.iris.dynamicforms.utils.extension.Injector_MembersInjector;
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector;
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector_MembersInjector;
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field below is assigned once in initialize() and is never reassigned.
   */
  private Provider<Context> contextProvider;

  private Provider<DeviceUtils> provideDeviceUtils$app_releaseProvider;

  private Provider<AuthInterceptor> authProvider;

  private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<RxSharedPreferences> prefsProvider;

  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<RestAPI> provideApiServiceProvider;

  private Provider<ProjectsModel> projectsModelProvider;

  private Provider<PageModel> pageModelProvider;

  private Provider<UsersModel> usersModelProvider;

  private Provider<ContactsModel> contactsModelProvider;

  private Provider<MainModel> providesMainModelProvider;

  private Provider<DefaultDatabaseModel> defaultDatabaseModelProvider;

  private Provider<LoginModel> userModelProvider;

  private Provider<DocumentsModel> providesDocumentsModelProvider;

  private Provider<WorkflowModel> providesWorkflowModelProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<PinCodeModel> pinCodeModelProvider;

  private Provider<SyncModel> providesSyncModelProvider;

  private Provider<TemplateModel> templatesModelProvider;

  private Provider<ResourcesHelper> resourcesHelperProvider;

  private Provider<TaskModel> taskModelProvider;

  private Provider<FilterModel> filterModelProvider;

  private Provider<BuildingsModel> buildingsModelProvider;

  /**
   * Only Builder.build() calls this, after the required modules have been checked or defaulted.
   */
  private DaggerAppComponent(RetrofitModule retrofitModuleParam, UtilsModule utilsModuleParam,
      ModelsModule modelsModuleParam, DataModule dataModuleParam,
      StoreModule storeModuleParam) {

    initialize(retrofitModuleParam, utilsModuleParam, modelsModuleParam, dataModuleParam, storeModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment matters. Each factory is given provider fields that must already be
   * assigned above it, or it would capture null. No object is constructed here; construction waits
   * until the first get().
   */
  private void initialize(final RetrofitModule retrofitModuleParam,
      final UtilsModule utilsModuleParam, final ModelsModule modelsModuleParam,
      final DataModule dataModuleParam, final StoreModule storeModuleParam) {
    // The context is shared by the network utils and resources helper providers further down.
    this.contextProvider = DoubleCheck.provider(StoreModule_ContextFactory.create(storeModuleParam));
    this.provideDeviceUtils$app_releaseProvider = DoubleCheck.provider(UtilsModule_ProvideDeviceUtils$app_releaseFactory.create(utilsModuleParam));
    this.authProvider = DoubleCheck.provider(RetrofitModule_AuthFactory.create(retrofitModuleParam));
    this.connectivityInterceptorProvider = DoubleCheck.provider(RetrofitModule_ConnectivityInterceptorFactory.create(retrofitModuleParam));
    this.provideApiClientProvider = DoubleCheck.provider(RetrofitModule_ProvideApiClientFactory.create(retrofitModuleParam, authProvider, connectivityInterceptorProvider));
    this.prefsProvider = DoubleCheck.provider(StoreModule_PrefsFactory.create(storeModuleParam));
    this.configRepositoryProvider = DoubleCheck.provider(DataModule_ConfigRepositoryFactory.create(dataModuleParam, prefsProvider));
    this.gsonProvider = DoubleCheck.provider(RetrofitModule_GsonFactory.create(retrofitModuleParam));
    // The Retrofit builder is configured from the config repository and Gson, both assigned just
    // above.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, configRepositoryProvider, gsonProvider));
    // RestAPI combines the client and the Retrofit builder. Nearly every model provider below
    // takes this provider.
    this.provideApiServiceProvider = DoubleCheck.provider(RetrofitModule_ProvideApiServiceFactory.create(retrofitModuleParam, provideApiClientProvider, provideRetrofitProvider));
    this.projectsModelProvider = DoubleCheck.provider(ModelsModule_ProjectsModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.pageModelProvider = DoubleCheck.provider(ModelsModule_PageModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.usersModelProvider = DoubleCheck.provider(ModelsModule_UsersModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.contactsModelProvider = DoubleCheck.provider(ModelsModule_ContactsModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.providesMainModelProvider = DoubleCheck.provider(ModelsModule_ProvidesMainModelFactory.create(modelsModuleParam, provideApiServiceProvider, prefsProvider));
    // The default database model needs nothing but the module, yet LoginModel and SyncModel both
    // depend on it.
    this.defaultDatabaseModelProvider = DoubleCheck.provider(ModelsModule_DefaultDatabaseModelFactory.create(modelsModuleParam));
    // LoginModel has the widest dependency set here, ten providers, so it has to follow every one
    // of them. The first get() on it also constructs any of those that are not built yet.
    this.userModelProvider = DoubleCheck.provider(ModelsModule_UserModelFactory.create(modelsModuleParam, provideApiServiceProvider, prefsProvider, provideDeviceUtils$app_releaseProvider, projectsModelProvider, pageModelProvider, configRepositoryProvider, usersModelProvider, contactsModelProvider, providesMainModelProvider, defaultDatabaseModelProvider));
    this.providesDocumentsModelProvider = DoubleCheck.provider(ModelsModule_ProvidesDocumentsModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.providesWorkflowModelProvider = DoubleCheck.provider(ModelsModule_ProvidesWorkflowModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.provideNetworkUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideNetworkUtilsFactory.create(utilsModuleParam, contextProvider));
    this.pinCodeModelProvider = DoubleCheck.provider(ModelsModule_PinCodeModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    // SyncModel needs the network utils and PIN code model providers assigned on the two lines
    // above.
    this.providesSyncModelProvider = DoubleCheck.provider(ModelsModule_ProvidesSyncModelFactory.create(modelsModuleParam, provideApiServiceProvider, provideNetworkUtilsProvider, pinCodeModelProvider, defaultDatabaseModelProvider));
    this.templatesModelProvider = DoubleCheck.provider(ModelsModule_TemplatesModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.resourcesHelperProvider = DoubleCheck.provider(UtilsModule_ResourcesHelperFactory.create(utilsModuleParam, contextProvider));
    this.taskModelProvider = DoubleCheck.provider(ModelsModule_TaskModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.filterModelProvider = DoubleCheck.provider(ModelsModule_FilterModelFactory.create(modelsModuleParam, provideApiServiceProvider));
    this.buildingsModelProvider = DoubleCheck.provider(ModelsModule_BuildingsModelFactory.create(modelsModuleParam, provideApiServiceProvider));
  }

  @Override
  public Context getContext() {
    // DoubleCheck returns the same Context instance on every call.
    return contextProvider.get();
  }

  @Override
  public DeviceUtils getDeviceUtils() {
    return provideDeviceUtils$app_releaseProvider.get();
  }

  @Override
  public RealmComponent.Builder realmComponentBuilder() {
    // Each call returns a fresh builder. Every RealmComponent it builds holds its own
    // DatabaseModel, which is not shared with other builds.
    return new RealmComponentBuilder();
  }

  @Override
  public void inject(Injector injector) {
    injectInjector(injector);
  }

  /**
   * Fills 20 fields of the Injector from the shared providers. Calling inject again, or on another
   * Injector, supplies the same instances rather than new ones.
   */
  private Injector injectInjector(Injector instance) {
    Injector_MembersInjector.injectApi(instance, provideApiServiceProvider.get());
    Injector_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The first get() here can set off construction of the client, Retrofit and several models
    // through LoginModel's dependencies.
    Injector_MembersInjector.injectLoginModel(instance, userModelProvider.get());
    Injector_MembersInjector.injectDefaultDatabaseModel(instance, defaultDatabaseModelProvider.get());
    Injector_MembersInjector.injectDocumentModel(instance, providesDocumentsModelProvider.get());
    Injector_MembersInjector.injectWorkflowModel(instance, providesWorkflowModelProvider.get());
    Injector_MembersInjector.injectMainModel(instance, providesMainModelProvider.get());
    Injector_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    Injector_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    Injector_MembersInjector.injectSyncModel(instance, providesSyncModelProvider.get());
    Injector_MembersInjector.injectProjectsModel(instance, projectsModelProvider.get());
    Injector_MembersInjector.injectTemplatesModel(instance, templatesModelProvider.get());
    Injector_MembersInjector.injectResourcesHelper(instance, resourcesHelperProvider.get());
    Injector_MembersInjector.injectNetworkUtils(instance, provideNetworkUtilsProvider.get());
    Injector_MembersInjector.injectUsersModel(instance, usersModelProvider.get());
    Injector_MembersInjector.injectContactsModel(instance, contactsModelProvider.get());
    Injector_MembersInjector.injectPinCodeModel(instance, pinCodeModelProvider.get());
    Injector_MembersInjector.injectTaskModel(instance, taskModelProvider.get());
    Injector_MembersInjector.injectFilterModel(instance, filterModelProvider.get());
    Injector_MembersInjector.injectBuildingsModel(instance, buildingsModelProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and a repeated call replaces the earlier module.
   */
  public static final class Builder {
    private RetrofitModule retrofitModule;

    private UtilsModule utilsModule;

    private ModelsModule modelsModule;

    private DataModule dataModule;

    private StoreModule storeModule;

    private Builder() {
    }

    /**
     * @deprecated {@link ContextModule} is not used by this component.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // The argument is checked for null, which throws if it is null, and then dropped. Nothing
      // from it reaches the component.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder modelsModule(ModelsModule modelsModule) {
      this.modelsModule = Preconditions.checkNotNull(modelsModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated {@link LocalStorage} is not used by this component.
     */
    @Deprecated
    public Builder localStorage(LocalStorage localStorage) {
      // The same holds here: a null argument throws, and a non-null one is ignored.
      Preconditions.checkNotNull(localStorage);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * The checks run in this order, so the error names the first missing module among retrofit,
     * utils, models and store.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      Preconditions.checkBuilderRequirement(utilsModule, UtilsModule.class);
      Preconditions.checkBuilderRequirement(modelsModule, ModelsModule.class);
      // DataModule is the only optional module, and a default instance is created when none was
      // given.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(storeModule, StoreModule.class);
      return new DaggerAppComponent(retrofitModule, utilsModule, modelsModule, dataModule, storeModule);
    }
  }

  /**
   * An inner class that collects the RealmModule for one RealmComponent.
   */
  private final class RealmComponentBuilder implements RealmComponent.Builder {
    private RealmModule realmModule;

    @Override
    public RealmComponentBuilder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    @Override
    public RealmComponent build() {
      // Building without calling realmModule() first throws here.
      Preconditions.checkBuilderRequirement(realmModule, RealmModule.class);
      return new RealmComponentImpl(realmModule);
    }
  }

  /**
   * The subcomponent uses no provider from the outer component. It wires only its own database
   * model provider.
   */
  private final class RealmComponentImpl implements RealmComponent {
    private Provider<DatabaseModel> databaseModelProvider;

    private RealmComponentImpl(RealmModule realmModuleParam) {

      initialize(realmModuleParam);

    }

    private void initialize(final RealmModule realmModuleParam) {
      // Scoped per subcomponent instance, so repeated inject calls on the same RealmComponent get
      // one DatabaseModel.
      this.databaseModelProvider = DoubleCheck.provider(RealmModule_DatabaseModelFactory.create(realmModuleParam));
    }

    @Override
    public void inject(RealmInjector injector) {
      injectRealmInjector(injector);
    }

    private RealmInjector injectRealmInjector(RealmInjector instance) {
      // Sets the single field that RealmInjector receives, then returns the same instance that was
      // passed in.
      RealmInjector_MembersInjector.injectDatabaseModel(instance, databaseModelProvider.get());
      return instance;
    }
  }
}
