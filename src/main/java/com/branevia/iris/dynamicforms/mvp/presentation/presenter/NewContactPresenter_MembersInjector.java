/*
 * Supplies a NewContactPresenter with its Context via Dagger members injection. The instance path
 * pulls from the provider, and the static path accepts a caller-given Context. Both end in the
 * same single field assignment.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewContactPresenter_MembersInjector implements MembersInjector<NewContactPresenter> {
  private final Provider<Context> contextProvider;

  public NewContactPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewContactPresenter> create(Provider<Context> contextProvider) {
    return new NewContactPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NewContactPresenter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NewContactPresenter instance, Context context) {
    // No validation happens, so a null from the provider is stored as null.
    instance.context = context;
  }
}
