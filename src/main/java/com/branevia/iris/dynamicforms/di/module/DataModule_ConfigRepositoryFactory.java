/*
 * Supplies a ConfigRepository to Dagger. get() takes an RxSharedPreferences from the injected
 * provider and hands it to DataModule.configRepository, and a null result is rejected with a
 * NullPointerException before it reaches any consumer.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.branevia.iris.dynamicforms.utils.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final DataModule module;

  private final Provider<RxSharedPreferences> prefsProvider;

  public DataModule_ConfigRepositoryFactory(
      DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigRepository get() {
    // Resolves the preferences on each call and keeps no copy, so every get() runs the module
    // method again.
    return configRepository(module, prefsProvider.get());
  }

  public static DataModule_ConfigRepositoryFactory create(
      DataModule module, Provider<RxSharedPreferences> prefsProvider) {
    return new DataModule_ConfigRepositoryFactory(module, prefsProvider);
  }

  public static ConfigRepository configRepository(
      DataModule instance, RxSharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.configRepository(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
