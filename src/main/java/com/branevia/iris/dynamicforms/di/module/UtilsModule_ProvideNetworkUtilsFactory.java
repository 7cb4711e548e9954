/*
 * Builds NetworkUtils by resolving a Context from its provider and passing it to
 * UtilsModule.provideNetworkUtils. The Context is fetched on every get call, not at construction,
 * so the context provider can be wired before any Context exists. A null result throws a
 * NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import android.content.Context;

import com.branevia.iris.dynamicforms.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final UtilsModule module;

  private final Provider<Context> appContextProvider;

  public UtilsModule_ProvideNetworkUtilsFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, appContextProvider.get());
  }

  public static UtilsModule_ProvideNetworkUtilsFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ProvideNetworkUtilsFactory(module, appContextProvider);
  }

  /**
   * Usable directly with a Context already in hand, skipping the provider.
   */
  public static NetworkUtils provideNetworkUtils(UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
