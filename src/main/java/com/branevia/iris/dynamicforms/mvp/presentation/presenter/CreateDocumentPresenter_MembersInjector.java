/*
 * Dagger members injector that fills the context field of a CreateDocumentPresenter that already
 * exists. injectMembers takes a Context from the provider at injection time and hands it to the
 * static injectContext, which can also be called directly with an explicit Context.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateDocumentPresenter_MembersInjector implements MembersInjector<CreateDocumentPresenter> {
  private final Provider<Context> contextProvider;

  public CreateDocumentPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CreateDocumentPresenter> create(Provider<Context> contextProvider) {
    return new CreateDocumentPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CreateDocumentPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CreateDocumentPresenter instance, Context context) {
    // This is a direct field write, so the presenter's context field must stay visible within this
    // package.
    instance.context = context;
  }
}
