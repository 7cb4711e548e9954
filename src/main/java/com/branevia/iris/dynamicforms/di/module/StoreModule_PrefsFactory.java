/*
 * Supplies RxSharedPreferences from StoreModule.prefs, taking no inputs besides the module; get
 * delegates to the static prefs method, and a null from the module makes checkNotNull throw a
 * NullPointerException with the message shown.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_PrefsFactory implements Factory<RxSharedPreferences> {
  private final StoreModule module;

  public StoreModule_PrefsFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public RxSharedPreferences get() {
    return prefs(module);
  }

  public static StoreModule_PrefsFactory create(StoreModule module) {
    return new StoreModule_PrefsFactory(module);
  }

  public static RxSharedPreferences prefs(StoreModule instance) {
    return Preconditions.checkNotNull(instance.prefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
