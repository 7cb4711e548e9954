/*
 * Builds a SyncModel for Dagger from four dependencies: a RestAPI, a NetworkUtils, a PinCodeModel
 * and a DefaultDatabaseModel. The constructor stores one provider for each, and they are read only
 * when get() runs. All four values are then passed to ModelsModule.providesSyncModel. A null
 * result fails with a NullPointerException, so consumers never receive a missing SyncModel.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel;
import com.branevia.iris.dynamicforms.mvp.model.PinCodeModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.SyncModel;
import com.branevia.iris.dynamicforms.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesSyncModelFactory implements Factory<SyncModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Provides another model rather than a plain resource, so resolving it may itself build a
   * PinCodeModel from that model's own dependencies.
   */
  private final Provider<PinCodeModel> pinCodeModelProvider;

  private final Provider<DefaultDatabaseModel> defaultDatabaseModelProvider;

  public ModelsModule_ProvidesSyncModelFactory(
      ModelsModule module,
      Provider<RestAPI> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeModel> pinCodeModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pinCodeModelProvider = pinCodeModelProvider;
    this.defaultDatabaseModelProvider = defaultDatabaseModelProvider;
  }

  @Override
  public SyncModel get() {
    // Providers are queried in argument order: API, network utils, PIN code model, then database
    // model. An exception from any of them stops the call before the module method runs.
    return providesSyncModel(
        module,
        apiProvider.get(),
        networkUtilsProvider.get(),
        pinCodeModelProvider.get(),
        defaultDatabaseModelProvider.get());
  }

  public static ModelsModule_ProvidesSyncModelFactory create(
      ModelsModule module,
      Provider<RestAPI> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PinCodeModel> pinCodeModelProvider,
      Provider<DefaultDatabaseModel> defaultDatabaseModelProvider) {
    return new ModelsModule_ProvidesSyncModelFactory(
        module,
        apiProvider,
        networkUtilsProvider,
        pinCodeModelProvider,
        defaultDatabaseModelProvider);
  }

  /**
   * Can be used directly with dependencies that are already built; the same null check applies.
   */
  public static SyncModel providesSyncModel(
      ModelsModule instance,
      RestAPI api,
      NetworkUtils networkUtils,
      PinCodeModel pinCodeModel,
      DefaultDatabaseModel defaultDatabaseModel) {
    return Preconditions.checkNotNull(
        instance.providesSyncModel(api, networkUtils, pinCodeModel, defaultDatabaseModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
