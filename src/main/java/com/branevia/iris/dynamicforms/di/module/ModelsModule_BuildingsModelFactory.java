/*
 * Builds a BuildingsModel for Dagger from a RestAPI. get() takes the API from its provider and
 * passes it to ModelsModule.buildingsModel, and a null model is rejected with a
 * NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_BuildingsModelFactory implements Factory<BuildingsModel> {
  private final ModelsModule module;

  /**
   * Queried on every get(), so the API instance follows whatever scoping that provider applies.
   */
  private final Provider<RestAPI> apiProvider;

  public ModelsModule_BuildingsModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BuildingsModel get() {
    return buildingsModel(module, apiProvider.get());
  }

  public static ModelsModule_BuildingsModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_BuildingsModelFactory(module, apiProvider);
  }

  /**
   * Fetches no dependency itself; the caller supplies the api.
   */
  public static BuildingsModel buildingsModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.buildingsModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
