/*
 * Builds a Migration from the map of VersionMigration objects keyed by Integer that
 * versionMigrationsProvider supplies. get() asks the provider again and constructs a new Migration
 * on every call. The static create and newInstance methods let callers obtain the factory or a
 * Migration directly.
 */
package com.branevia.iris.dynamicforms.db;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class Migration_Factory implements Factory<Migration> {
  private final Provider<Map<Integer, ? extends VersionMigration>> versionMigrationsProvider;

  public Migration_Factory(
      Provider<Map<Integer, ? extends VersionMigration>> versionMigrationsProvider) {
    this.versionMigrationsProvider = versionMigrationsProvider;
  }

  @Override
  public Migration get() {
    // Nothing is cached here, so each call yields a distinct Migration.
    return newInstance(versionMigrationsProvider.get());
  }

  public static Migration_Factory create(
      Provider<Map<Integer, ? extends VersionMigration>> versionMigrationsProvider) {
    return new Migration_Factory(versionMigrationsProvider);
  }

  public static Migration newInstance(Map<Integer, ? extends VersionMigration> versionMigrations) {
    return new Migration(versionMigrations);
  }
}
