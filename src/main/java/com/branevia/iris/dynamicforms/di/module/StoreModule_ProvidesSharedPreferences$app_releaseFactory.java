/*
 * Supplies plain SharedPreferences from StoreModule's providesSharedPreferences$app_release
 * method, with no inputs besides the module. The class and its static method both call that exact
 * method name, so renaming the module method breaks this file until both are renamed. A null
 * result throws a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvidesSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final StoreModule module;

  public StoreModule_ProvidesSharedPreferences$app_releaseFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences$app_release(module);
  }

  public static StoreModule_ProvidesSharedPreferences$app_releaseFactory create(StoreModule module) {
    return new StoreModule_ProvidesSharedPreferences$app_releaseFactory(module);
  }

  public static SharedPreferences providesSharedPreferences$app_release(StoreModule instance) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
