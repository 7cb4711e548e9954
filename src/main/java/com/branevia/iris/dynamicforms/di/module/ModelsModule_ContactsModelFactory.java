/*
 * Builds a ContactsModel for Dagger. get() takes a RestAPI from the provider and passes it to
 * ModelsModule.contactsModel, throwing a NullPointerException if that method returns null.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.ContactsModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ContactsModelFactory implements Factory<ContactsModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  public ModelsModule_ContactsModelFactory(ModelsModule module, Provider<RestAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsModel get() {
    // Nothing is cached, so each get() fetches the API again and calls the module method again.
    return contactsModel(module, apiProvider.get());
  }

  public static ModelsModule_ContactsModelFactory create(
      ModelsModule module, Provider<RestAPI> apiProvider) {
    return new ModelsModule_ContactsModelFactory(module, apiProvider);
  }

  /**
   * Callers that already hold a RestAPI can use this without a provider.
   */
  public static ContactsModel contactsModel(ModelsModule instance, RestAPI api) {
    return Preconditions.checkNotNull(
        instance.contactsModel(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
