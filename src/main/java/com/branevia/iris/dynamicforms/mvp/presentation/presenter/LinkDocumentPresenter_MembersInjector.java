/*
 * Completes a LinkDocumentPresenter by assigning its context field from a Dagger provider. create
 * and the constructor only store the provider. injectMembers gets the value from it and passes it
 * to injectContext, which performs the assignment.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDocumentPresenter_MembersInjector implements MembersInjector<LinkDocumentPresenter> {
  private final Provider<Context> contextProvider;

  public LinkDocumentPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LinkDocumentPresenter> create(Provider<Context> contextProvider) {
    return new LinkDocumentPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(LinkDocumentPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LinkDocumentPresenter instance, Context context) {
    // A later call replaces any Context assigned earlier, because the field is simply overwritten.
    instance.context = context;
  }
}
