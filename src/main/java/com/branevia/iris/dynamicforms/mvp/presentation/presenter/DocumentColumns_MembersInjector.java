/*
 * Sets the context field of an existing DocumentColumns through Dagger's MembersInjector contract.
 * create wraps the provider, and injectMembers resolves it once per call and then delegates to the
 * static injectContext.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentColumns_MembersInjector implements MembersInjector<DocumentColumns> {
  private final Provider<Context> contextProvider;

  public DocumentColumns_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DocumentColumns> create(Provider<Context> contextProvider) {
    return new DocumentColumns_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DocumentColumns instance) {
    // The provider is read on each injection, so each instance gets whatever the binding yields at
    // that moment.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(DocumentColumns instance, Context context) {
    instance.context = context;
  }
}
