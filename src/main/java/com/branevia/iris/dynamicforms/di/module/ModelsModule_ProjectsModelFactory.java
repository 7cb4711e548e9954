/*
 * Builds a ProjectsModel for Dagger by taking a RestAPI from its provider and passing it to
 * ModelsModule.projectsModel; a null model fails with a NullPointerException carrying the given
 * message.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProjectsModelFactory implements Factory<ProjectsModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_ProjectsModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProjectsModel get() {
    // Nothing is cached: each get() fetches the API and calls the module method again.
    return projectsModel(module, apiProvider.get());
  }

  public static ModelsModule_ProjectsModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_ProjectsModelFactory(module, apiProvider);
  }

  /**
   * Takes the API directly, so it can be called without any provider.
   */
  public static ProjectsModel projectsModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.projectsModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
