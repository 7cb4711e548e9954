/*
 * Builds a TaskModel for Dagger from a RestAPI fetched on each get(), delegating to
 * ModelsModule.taskModel and throwing a NullPointerException on a null result.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_TaskModelFactory implements Factory<TaskModel> {
  private final ModelsModule module;

  /**
   * Stored unresolved; it is queried only inside get().
   */
  private final Provider<RestAPI> apiProvider;

  public ModelsModule_TaskModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskModel get() {
    return taskModel(module, apiProvider.get());
  }

  public static ModelsModule_TaskModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_TaskModelFactory(module, apiProvider);
  }

  /**
   * Static entry point that does the same module call and null check without a factory object.
   */
  public static TaskModel taskModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.taskModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
