/*
 * Builds an OkHttpClient by resolving an AuthInterceptor and a ConnectivityInterceptor from their
 * providers and passing both to RetrofitModule.provideApiClient. The two providers are stored at
 * construction and read only in get, so each client request resolves both interceptors again. The
 * static provideApiClient lets the same step run with interceptors already at hand.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.AuthInterceptor;
import com.branevia.iris.dynamicforms.mvp.model.ConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideApiClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  public RetrofitModule_ProvideApiClientFactory(RetrofitModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  /**
   * The auth provider is resolved before the connectivity provider, following argument order.
   */
  @Override
  public OkHttpClient get() {
    return provideApiClient(module, authInterceptorProvider.get(), connectivityInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideApiClientFactory create(RetrofitModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new RetrofitModule_ProvideApiClientFactory(module, authInterceptorProvider, connectivityInterceptorProvider);
  }

  /**
   * The module must return a client: a null result makes checkNotNull throw instead of returning.
   */
  public static OkHttpClient provideApiClient(RetrofitModule instance,
      AuthInterceptor authInterceptor, ConnectivityInterceptor connectivityInterceptor) {
    return Preconditions.checkNotNull(instance.provideApiClient(authInterceptor, connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
