/*
 * Produces the RestAPI by taking an OkHttpClient and a Retrofit.Builder from their providers and
 * handing both to RetrofitModule.provideApiService. Both inputs are resolved only when get runs,
 * the client first and the builder second, and a null result from the module throws a
 * NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<RestAPI> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Despite its name, this provider yields a Retrofit.Builder, not a built Retrofit; the module
   * receives the builder together with the client.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestAPI get() {
    return provideApiService(module, clientProvider.get(), retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, clientProvider, retrofitProvider);
  }

  public static RestAPI provideApiService(RetrofitModule instance, OkHttpClient client,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(client, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
