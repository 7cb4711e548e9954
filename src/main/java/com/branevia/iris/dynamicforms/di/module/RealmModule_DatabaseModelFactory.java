/*
 * Hands out the DatabaseModel made by RealmModule.databaseModel, which takes no arguments, so get
 * needs no providers and simply delegates to the static databaseModel method.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealmModule_DatabaseModelFactory implements Factory<DatabaseModel> {
  private final RealmModule module;

  public RealmModule_DatabaseModelFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public DatabaseModel get() {
    return databaseModel(module);
  }

  public static RealmModule_DatabaseModelFactory create(RealmModule module) {
    return new RealmModule_DatabaseModelFactory(module);
  }

  /**
   * A null from the module is not passed on: checkNotNull throws with the message shown.
   */
  public static DatabaseModel databaseModel(RealmModule instance) {
    return Preconditions.checkNotNull(instance.databaseModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
