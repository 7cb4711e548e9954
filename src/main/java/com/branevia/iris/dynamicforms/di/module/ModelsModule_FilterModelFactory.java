/*
 * Builds a FilterModel for Dagger. get() fetches a RestAPI from its provider and hands it to
 * ModelsModule.filterModel, and a null model fails with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.FilterModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_FilterModelFactory implements Factory<FilterModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_FilterModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FilterModel get() {
    // The API is resolved when get() is called, not at construction, so the provider only needs to
    // be ready by the time get() runs.
    return filterModel(module, apiProvider.get());
  }

  public static ModelsModule_FilterModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_FilterModelFactory(module, apiProvider);
  }

  public static FilterModel filterModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.filterModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
