/*
 * Builds a PinCodeModel for Dagger. get() takes a RestAPI from its provider and passes it to
 * ModelsModule.pinCodeModel, and a null model fails with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.PinCodeModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_PinCodeModelFactory implements Factory<PinCodeModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_PinCodeModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PinCodeModel get() {
    // Each call fetches the API and runs the module method again; whether callers share one
    // PinCodeModel depends on the module method or on scoping around this factory.
    return pinCodeModel(module, apiProvider.get());
  }

  public static ModelsModule_PinCodeModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_PinCodeModelFactory(module, apiProvider);
  }

  public static PinCodeModel pinCodeModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.pinCodeModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
