/*
 * Builds a TemplateModel for Dagger. get() takes a RestAPI from its provider and passes it to
 * ModelsModule.templatesModel, and a null model fails with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.TemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_TemplatesModelFactory implements Factory<TemplateModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_TemplatesModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TemplateModel get() {
    // Every call fetches the API and runs the module method again, so no instance is held here.
    return templatesModel(module, apiProvider.get());
  }

  public static ModelsModule_TemplatesModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_TemplatesModelFactory(module, apiProvider);
  }

  /**
   * Takes the API directly, for callers that already hold one; the null check still applies.
   */
  public static TemplateModel templatesModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.templatesModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
