/*
 * Dagger field injector for FilterPresenter, whose only injected member is its Context. The static
 * injectContext does the write, and injectMembers supplies it with a value from the stored
 * provider.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterPresenter_MembersInjector implements MembersInjector<FilterPresenter> {
  private final Provider<Context> contextProvider;

  public FilterPresenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FilterPresenter> create(Provider<Context> contextProvider) {
    return new FilterPresenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FilterPresenter instance) {
    // The Context is fetched here at injection time, not when the injector is built.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FilterPresenter instance, Context context) {
    instance.context = context;
  }
}
