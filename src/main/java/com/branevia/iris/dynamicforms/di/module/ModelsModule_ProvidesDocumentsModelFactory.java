/*
 * Builds a DocumentsModel for Dagger. get() takes a RestAPI from its provider and passes it to
 * ModelsModule.providesDocumentsModel, which must not return null or a NullPointerException is
 * thrown.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesDocumentsModelFactory implements Factory<DocumentsModel> {
  private final ModelsModule module;

  /**
   * Read only inside get(), so the API is looked up on each call rather than once when the factory
   * is made.
   */
  private final Provider<RestAPI> apiProvider;

  public ModelsModule_ProvidesDocumentsModelFactory(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentsModel get() {
    return providesDocumentsModel(module, apiProvider.get());
  }

  public static ModelsModule_ProvidesDocumentsModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_ProvidesDocumentsModelFactory(module, apiProvider);
  }

  /**
   * Applies the same check that get() uses, for callers that already hold the API.
   */
  public static DocumentsModel providesDocumentsModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.providesDocumentsModel(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
