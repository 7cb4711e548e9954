/*
 * Supplies an Android Context from StoreModule.context; get forwards to the static context method,
 * which rejects a null Context with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ContextFactory implements Factory<Context> {
  private final StoreModule module;

  public StoreModule_ContextFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  /**
   * create only stores the module; no Context is fetched until get runs.
   */
  public static StoreModule_ContextFactory create(StoreModule module) {
    return new StoreModule_ContextFactory(module);
  }

  public static Context context(StoreModule instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
