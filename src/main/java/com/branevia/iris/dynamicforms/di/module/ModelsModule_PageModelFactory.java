/*
 * Builds a PageModel for Dagger from a RestAPI fetched on each get(), delegating to
 * ModelsModule.pageModel and rejecting a null result with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.PageModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_PageModelFactory implements Factory<PageModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_PageModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PageModel get() {
    return pageModel(module, apiProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the module and provider, so nothing is
   * resolved until get().
   */
  public static ModelsModule_PageModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_PageModelFactory(module, apiProvider);
  }

  /**
   * Can be used directly with an existing RestAPI; the null check still applies.
   */
  public static PageModel pageModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.pageModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
