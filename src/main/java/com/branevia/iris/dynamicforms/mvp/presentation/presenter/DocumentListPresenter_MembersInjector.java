/*
 * Field injector for DocumentListPresenter. It holds a Context provider and, on injectMembers,
 * writes the provided value into the presenter's context field. No other member is touched.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentListPresenter_MembersInjector implements MembersInjector<DocumentListPresenter> {
  private final Provider<Context> contextProvider;

  public DocumentListPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DocumentListPresenter> create(Provider<Context> contextProvider) {
    return new DocumentListPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DocumentListPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(DocumentListPresenter instance, Context context) {
    // The value is assigned exactly as given, with no null check, so whatever the provider returns
    // is what the presenter sees.
    instance.context = context;
  }
}
