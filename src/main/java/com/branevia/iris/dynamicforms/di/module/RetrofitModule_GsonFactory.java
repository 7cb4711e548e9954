/*
 * Supplies the Gson instance from RetrofitModule.gson; get delegates to the static gson method,
 * which throws a NullPointerException with the message shown if the module returns null.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_GsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static RetrofitModule_GsonFactory create(RetrofitModule module) {
    return new RetrofitModule_GsonFactory(module);
  }

  public static Gson gson(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
