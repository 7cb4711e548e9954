/*
 * Supplies a LoginModel on demand by resolving ten dependencies from their providers and handing
 * them, together with the ModelsModule instance, to that module's userModel method. The
 * constructor and create only store the module and the providers, so no dependency is resolved
 * until get is called. Every get call asks each provider again and calls the module again, so this
 * class keeps no LoginModel of its own between calls. The static userModel method does the
 * provision step by itself and rejects a null result with a NullPointerException carrying the
 * message shown.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel;
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel;
import com.branevia.iris.dynamicforms.mvp.model.LoginModel;
import com.branevia.iris.dynamicforms.mvp.model.MainModel;
import com.branevia.iris.dynamicforms.mvp.model.PageModel;
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.UsersModel;
import com.branevia.iris.dynamicforms.utils.ConfigRepository;
import com.branevia.iris.dynamicforms.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_UserModelFactory implements Factory<LoginModel> {
  /**
   * The module whose userModel method builds the result; it is passed as the receiver of that call
   * on every get.
   */
  private final ModelsModule module;

  /**
   * Each Provider field below matches one parameter of userModel, in the same order, and is read
   * only inside get.
   */
  private final Provider<RestAPI> apiProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<ProjectsModel> projectsModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UsersModel> usersModelProvider;

  private final Provider<ContactsModel> contactsModelProvider;

  private final Provider<MainModel> mainModelProvider;

  private final Provider<DefaultDatabaseModel> defaultDatabaseModelProvider;

  public ModelsModule_UserModelFactory(
      ModelsModule module,
      Provider<RestAPI> apiProvider,
      Provider<RxSharedPreferences> prefsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<ProjectsModel> projectsModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UsersModel> usersModelProvider,
      Provider<ContactsModel> contactsModelProvider,
      Provider<MainModel> mainModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.projectsModelProvider = projectsModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.usersModelProvider = usersModelProvider;
    this.contactsModelProvider = contactsModelProvider;
    this.mainModelProvider = mainModelProvider;
    this.defaultDatabaseModelProvider = defaultDatabaseModelProvider;
  }

  /**
   * Providers are resolved left to right, from api first to defaultDatabaseModel last, because
   * Java evaluates call arguments in order; a provider that throws stops the chain before the
   * module is reached.
   */
  @Override
  public LoginModel get() {
    return userModel(module, apiProvider.get(), prefsProvider.get(), deviceUtilsProvider.get(), projectsModelProvider.get(), pageModelProvider.get(), configRepositoryProvider.get(), usersModelProvider.get(), contactsModelProvider.get(), mainModelProvider.get(), defaultDatabaseModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven arguments in the same order; it
   * resolves nothing, so providers can be wired before their targets can be built.
   */
  public static ModelsModule_UserModelFactory create(ModelsModule module,
      Provider<RestAPI> apiProvider, Provider<RxSharedPreferences> prefsProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<ProjectsModel> projectsModelProvider,
      Provider<PageModel> pageModelProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<UsersModel> usersModelProvider, Provider<ContactsModel> contactsModelProvider,
      Provider<MainModel> mainModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider) {
    return new ModelsModule_UserModelFactory(module, apiProvider, prefsProvider, deviceUtilsProvider, projectsModelProvider, pageModelProvider, configRepositoryProvider, usersModelProvider, contactsModelProvider, mainModelProvider, defaultDatabaseModelProvider);
  }

  /**
   * Runs the provision with dependencies already in hand, bypassing the providers; if the module's
   * userModel returns null, checkNotNull throws instead of handing null to the caller.
   */
  public static LoginModel userModel(ModelsModule instance, RestAPI api,
      RxSharedPreferences prefs, DeviceUtils deviceUtils, ProjectsModel projectsModel,
      PageModel pageModel, ConfigRepository configRepository, UsersModel usersModel,
      ContactsModel contactsModel, MainModel mainModel, DefaultDatabaseModel defaultDBModel) {
    return Preconditions.checkNotNull(instance.userModel(api, prefs, deviceUtils, projectsModel, pageModel, configRepository, usersModel, contactsModel, mainModel, defaultDBModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
