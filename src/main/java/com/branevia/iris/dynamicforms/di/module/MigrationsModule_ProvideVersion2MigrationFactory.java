/*
 * Supplies the VersionMigration returned by MigrationsModule.provideVersion2Migration, calling the
 * module method on each get() and throwing a NullPointerException if it returns null.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.db.VersionMigration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationsModule_ProvideVersion2MigrationFactory implements Factory<VersionMigration> {
  private final MigrationsModule module;

  public MigrationsModule_ProvideVersion2MigrationFactory(MigrationsModule module) {
    this.module = module;
  }

  @Override
  public VersionMigration get() {
    return provideVersion2Migration(module);
  }

  public static MigrationsModule_ProvideVersion2MigrationFactory create(MigrationsModule module) {
    return new MigrationsModule_ProvideVersion2MigrationFactory(module);
  }

  /**
   * Both get() and any direct caller go through this method, so both paths get the same null
   * check.
   */
  public static VersionMigration provideVersion2Migration(MigrationsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVersion2Migration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
