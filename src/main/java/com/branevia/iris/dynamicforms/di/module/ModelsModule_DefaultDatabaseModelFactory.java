/*
 * Supplies a DefaultDatabaseModel from ModelsModule.defaultDatabaseModel, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsModule_DefaultDatabaseModelFactory implements Factory<DefaultDatabaseModel> {
  private final ModelsModule module;

  public ModelsModule_DefaultDatabaseModelFactory(ModelsModule module) {
    this.module = module;
  }

  @Override
  public DefaultDatabaseModel get() {
    return defaultDatabaseModel(module);
  }

  public static ModelsModule_DefaultDatabaseModelFactory create(ModelsModule module) {
    return new ModelsModule_DefaultDatabaseModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null; otherwise
   * returns the module's value unchanged, on every call.
   */
  public static DefaultDatabaseModel defaultDatabaseModel(ModelsModule instance) {
    return Preconditions.checkNotNull(
        instance.defaultDatabaseModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
