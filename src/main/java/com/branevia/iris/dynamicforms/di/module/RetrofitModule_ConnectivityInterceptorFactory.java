/*
 * Supplies the ConnectivityInterceptor from RetrofitModule.connectivityInterceptor; get calls the
 * module on every request and nothing is held between calls, so whether the same interceptor comes
 * back depends on the module alone.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ConnectivityInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityInterceptor get() {
    return connectivityInterceptor(module);
  }

  public static RetrofitModule_ConnectivityInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ConnectivityInterceptorFactory(module);
  }

  /**
   * The null check makes a missing interceptor fail here, with the message shown, rather than
   * reaching the caller.
   */
  public static ConnectivityInterceptor connectivityInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.connectivityInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
