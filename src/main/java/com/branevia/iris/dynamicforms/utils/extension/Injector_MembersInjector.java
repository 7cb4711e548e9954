/*
 * Fills the dependency fields of an Injector from twenty providers. The providers are fixed when
 * this object is built, either directly or through the static create factory. Each call to
 * injectMembers then asks every provider for one value and writes it into the matching Injector
 * field through a static per-field setter. Those setters assign the fields directly, so Injector
 * must stay reachable from this package and keep the field names used below.
 */
package com.branevia.iris.dynamicforms.utils.extension;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel;
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel;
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
import com.branevia.iris.dynamicforms.utils.NetworkUtils;
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One object can inject any number of Injector instances: it keeps only the providers and no
 * per-target state, so calls on different targets do not affect each other.
 */
public final class Injector_MembersInjector implements MembersInjector<Injector> {
  /**
   * Each field holds a source rather than a value; the Injector receives whatever get returns at
   * the moment of injection.
   */
  private final Provider<RestAPI> apiProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<LoginModel> loginModelProvider;

  private final Provider<DefaultDatabaseModel> defaultDatabaseModelProvider;

  /**
   * Named documentModel although it supplies a DocumentsModel; the name matches the Injector field
   * it fills, so renaming one side means renaming the setter and that field too.
   */
  private final Provider<DocumentsModel> documentModelProvider;

  private final Provider<WorkflowModel> workflowModelProvider;

  private final Provider<MainModel> mainModelProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SyncModel> syncModelProvider;

  private final Provider<ProjectsModel> projectsModelProvider;

  /**
   * Likewise named templatesModel while its type is TemplateModel, matching the templatesModel
   * field on Injector.
   */
  private final Provider<TemplateModel> templatesModelProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UsersModel> usersModelProvider;

  private final Provider<ContactsModel> contactsModelProvider;

  private final Provider<PinCodeModel> pinCodeModelProvider;

  private final Provider<TaskModel> taskModelProvider;

  private final Provider<FilterModel> filterModelProvider;

  private final Provider<BuildingsModel> buildingsModelProvider;

  /**
   * Stores the providers without calling them, so nothing is obtained until injectMembers runs; a
   * null provider is accepted here and only fails with a NullPointerException when injectMembers
   * calls get on it.
   */
  public Injector_MembersInjector(
      Provider<RestAPI> apiProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider,
      Provider<DocumentsModel> documentModelProvider,
      Provider<WorkflowModel> workflowModelProvider,
      Provider<MainModel> mainModelProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<SyncModel> syncModelProvider,
      Provider<ProjectsModel> projectsModelProvider,
      Provider<TemplateModel> templatesModelProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UsersModel> usersModelProvider,
      Provider<ContactsModel> contactsModelProvider,
      Provider<PinCodeModel> pinCodeModelProvider,
      Provider<TaskModel> taskModelProvider,
      Provider<FilterModel> filterModelProvider,
      Provider<BuildingsModel> buildingsModelProvider) {
    // All targets are final fields, so the provider set cannot change after construction; a
    // different set needs a new injector object.
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.loginModelProvider = loginModelProvider;
    this.defaultDatabaseModelProvider = defaultDatabaseModelProvider;
    this.documentModelProvider = documentModelProvider;
    this.workflowModelProvider = workflowModelProvider;
    this.mainModelProvider = mainModelProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.syncModelProvider = syncModelProvider;
    this.projectsModelProvider = projectsModelProvider;
    this.templatesModelProvider = templatesModelProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.usersModelProvider = usersModelProvider;
    this.contactsModelProvider = contactsModelProvider;
    this.pinCodeModelProvider = pinCodeModelProvider;
    this.taskModelProvider = taskModelProvider;
    this.filterModelProvider = filterModelProvider;
    this.buildingsModelProvider = buildingsModelProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. Every parameter is a
   * Provider of a different type, and generic types do not convert into each other, so an ordering
   * slip between this list, the constructor and a caller is caught at compile time rather than
   * silently swapping two dependencies.
   */
  public static MembersInjector<Injector> create(
      Provider<RestAPI> apiProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<LoginModel> loginModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider,
      Provider<DocumentsModel> documentModelProvider,
      Provider<WorkflowModel> workflowModelProvider,
      Provider<MainModel> mainModelProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<SyncModel> syncModelProvider,
      Provider<ProjectsModel> projectsModelProvider,
      Provider<TemplateModel> templatesModelProvider,
      Provider<ResourcesHelper> resourcesHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UsersModel> usersModelProvider,
      Provider<ContactsModel> contactsModelProvider,
      Provider<PinCodeModel> pinCodeModelProvider,
      Provider<TaskModel> taskModelProvider,
      Provider<FilterModel> filterModelProvider,
      Provider<BuildingsModel> buildingsModelProvider) {
    // Returns a new object on every call with nothing cached, so two calls with the same providers
    // give two independent injectors that share those providers.
    return new Injector_MembersInjector(
        apiProvider,
        prefsProvider,
        loginModelProvider,
        defaultDatabaseModelProvider,
        documentModelProvider,
        workflowModelProvider,
        mainModelProvider,
        configRepositoryProvider,
        pageModelProvider,
        syncModelProvider,
        projectsModelProvider,
        templatesModelProvider,
        resourcesHelperProvider,
        networkUtilsProvider,
        usersModelProvider,
        contactsModelProvider,
        pinCodeModelProvider,
        taskModelProvider,
        filterModelProvider,
        buildingsModelProvider);
  }

  /**
   * Calls get on each provider once per call and stores the result at once, in declaration order
   * from api to buildingsModel. If a provider throws, the exception propagates: earlier fields
   * already hold their new values, while every later field keeps whatever it had before.
   */
  @Override
  public void injectMembers(Injector instance) {
    // Injecting the same instance twice replaces all twenty fields with fresh results from the
    // providers, including fields that were already set.
    injectApi(instance, apiProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
    injectDefaultDatabaseModel(instance, defaultDatabaseModelProvider.get());
    injectDocumentModel(instance, documentModelProvider.get());
    injectWorkflowModel(instance, workflowModelProvider.get());
    injectMainModel(instance, mainModelProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectPageModel(instance, pageModelProvider.get());
    injectSyncModel(instance, syncModelProvider.get());
    injectProjectsModel(instance, projectsModelProvider.get());
    injectTemplatesModel(instance, templatesModelProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectUsersModel(instance, usersModelProvider.get());
    injectContactsModel(instance, contactsModelProvider.get());
    injectPinCodeModel(instance, pinCodeModelProvider.get());
    injectTaskModel(instance, taskModelProvider.get());
    injectFilterModel(instance, filterModelProvider.get());
    injectBuildingsModel(instance, buildingsModelProvider.get());
  }

  /**
   * Each static setter writes one field and ignores the stored providers, so it can set a single
   * dependency on its own. No null check is made, so passing null, or a provider returning null,
   * leaves that field null.
   */
  public static void injectApi(Injector instance, RestAPI api) {
    instance.api = api;
  }

  public static void injectPrefs(Injector instance, RxSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLoginModel(Injector instance, LoginModel loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectDefaultDatabaseModel(
      Injector instance, DefaultDatabaseModel defaultDatabaseModel) {
    instance.defaultDatabaseModel = defaultDatabaseModel;
  }

  public static void injectDocumentModel(Injector instance, DocumentsModel documentModel) {
    instance.documentModel = documentModel;
  }

  public static void injectWorkflowModel(Injector instance, WorkflowModel workflowModel) {
    instance.workflowModel = workflowModel;
  }

  public static void injectMainModel(Injector instance, MainModel mainModel) {
    instance.mainModel = mainModel;
  }

  public static void injectConfigRepository(
      Injector instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectPageModel(Injector instance, PageModel pageModel) {
    instance.pageModel = pageModel;
  }

  public static void injectSyncModel(Injector instance, SyncModel syncModel) {
    instance.syncModel = syncModel;
  }

  public static void injectProjectsModel(Injector instance, ProjectsModel projectsModel) {
    instance.projectsModel = projectsModel;
  }

  public static void injectTemplatesModel(Injector instance, TemplateModel templatesModel) {
    instance.templatesModel = templatesModel;
  }

  public static void injectResourcesHelper(
      Injector instance, ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }

  public static void injectNetworkUtils(Injector instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectUsersModel(Injector instance, UsersModel usersModel) {
    instance.usersModel = usersModel;
  }

  public static void injectContactsModel(Injector instance, ContactsModel contactsModel) {
    instance.contactsModel = contactsModel;
  }

  public static void injectPinCodeModel(Injector instance, PinCodeModel pinCodeModel) {
    instance.pinCodeModel = pinCodeModel;
  }

  public static void injectTaskModel(Injector instance, TaskModel taskModel) {
    instance.taskModel = taskModel;
  }

  public static void injectFilterModel(Injector instance, FilterModel filterModel) {
    instance.filterModel = filterModel;
  }

  /**
   * Last in the order used by injectMembers. Adding a dependency needs a new provider field,
   * constructor and create parameters, an injectMembers call and a setter, all added together.
   */
  public static void injectBuildingsModel(Injector instance, BuildingsModel buildingsModel) {
    instance.buildingsModel = buildingsModel;
  }
}
