/*
 * Exposes RetrofitModule.auth as a Factory of AuthInterceptor: get forwards to the static auth
 * method, which calls the module and throws a NullPointerException if it returns null.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_AuthFactory implements Factory<AuthInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_AuthFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return auth(module);
  }

  /**
   * Equivalent to the constructor; it only stores the module and calls nothing.
   */
  public static RetrofitModule_AuthFactory create(RetrofitModule module) {
    return new RetrofitModule_AuthFactory(module);
  }

  public static AuthInterceptor auth(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.auth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
