/*
 * Supplies a Retrofit.Builder from RetrofitModule.provideRetrofit, fed with a ConfigRepository and
 * a Gson resolved from their providers. The result is a builder rather than a finished Retrofit;
 * get resolves settings before gson and calls the module anew each time, so whether a fresh
 * builder comes back depends on the module.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.google.gson.Gson;
import com.branevia.iris.dynamicforms.utils.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<ConfigRepository> settingsProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<ConfigRepository> settingsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit(module, settingsProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<ConfigRepository> settingsProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, settingsProvider, gsonProvider);
  }

  /**
   * A null builder from the module makes checkNotNull throw with the message shown.
   */
  public static Retrofit.Builder provideRetrofit(RetrofitModule instance, ConfigRepository settings,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofit(settings, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
