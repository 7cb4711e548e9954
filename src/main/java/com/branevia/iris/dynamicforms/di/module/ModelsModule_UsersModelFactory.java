/*
 * Builds a UsersModel by taking a RestAPI from its provider and passing it to
 * ModelsModule.usersModel, with a null result turned into a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.RestAPI;
import com.branevia.iris.dynamicforms.mvp.model.UsersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_UsersModelFactory implements Factory<UsersModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_UsersModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call fetches the RestAPI anew and asks the module again for a result; nothing is cached
   * in this class.
   */
  @Override
  public UsersModel get() {
    return usersModel(module, apiProvider.get());
  }

  public static ModelsModule_UsersModelFactory create(ModelsModule module,
      Provider<RestAPI> apiProvider) {
    return new ModelsModule_UsersModelFactory(module, apiProvider);
  }

  public static UsersModel usersModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(instance.usersModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
