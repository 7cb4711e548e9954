/*
 * Builds a WorkflowModel for Dagger. get() takes a RestAPI from its provider and passes it to
 * ModelsModule.providesWorkflowModel, and a null model fails with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesWorkflowModelFactory implements Factory<WorkflowModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_ProvidesWorkflowModelFactory(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkflowModel get() {
    // Resolves the API and calls the module method on every call; this factory keeps no instance.
    return providesWorkflowModel(module, apiProvider.get());
  }

  public static ModelsModule_ProvidesWorkflowModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_ProvidesWorkflowModelFactory(module, apiProvider);
  }

  /**
   * Callers that hold a RestAPI can skip the provider and still get the null check.
   */
  public static WorkflowModel providesWorkflowModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.providesWorkflowModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
