/*
 * Injects a Context into a DocumentPresenter after construction. The provider passed to create or
 * to the constructor is only queried inside injectMembers, which forwards the value to the static
 * setter that writes the field.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentPresenter_MembersInjector implements MembersInjector<DocumentPresenter> {
  private final Provider<Context> contextProvider;

  public DocumentPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DocumentPresenter> create(Provider<Context> contextProvider) {
    return new DocumentPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(DocumentPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(DocumentPresenter instance, Context context) {
    // Writing the field needs package access, which is why this injector shares the presenter's
    // package.
    instance.context = context;
  }
}
