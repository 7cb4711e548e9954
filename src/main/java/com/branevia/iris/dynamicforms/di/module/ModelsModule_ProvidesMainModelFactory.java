/*
 * Builds a MainModel for Dagger from two dependencies, a RestAPI and an RxSharedPreferences. Each
 * is taken from its own provider on every get() and passed to ModelsModule.providesMainModel. A
 * null model fails with a NullPointerException instead of being injected.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.branevia.iris.dynamicforms.mvp.model.MainModel;
import com.branevia.iris.dynamicforms.mvp.model.RestAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidesMainModelFactory implements Factory<MainModel> {
  private final ModelsModule module;

  private final Provider<RestAPI> apiProvider;

  private final Provider<RxSharedPreferences> prefsProvider;

  public ModelsModule_ProvidesMainModelFactory(
      ModelsModule module,
      Provider<RestAPI> apiProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainModel get() {
    // The API is resolved before the preferences, in argument order; both are fetched again on
    // each call and nothing is cached.
    return providesMainModel(module, apiProvider.get(), prefsProvider.get());
  }

  public static ModelsModule_ProvidesMainModelFactory create(
      ModelsModule module,
      Provider<RestAPI> apiProvider,
      Provider<RxSharedPreferences> prefsProvider) {
    return new ModelsModule_ProvidesMainModelFactory(module, apiProvider, prefsProvider);
  }

  /**
   * Parameter order matches the module method: module, then API, then preferences.
   */
  public static MainModel providesMainModel(
      ModelsModule instance, RestAPI api, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.providesMainModel(api, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
