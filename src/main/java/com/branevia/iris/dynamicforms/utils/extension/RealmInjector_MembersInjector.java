/*
 * Sets the databaseModel field of a RealmInjector from one stored provider, calling get on it once
 * per injectMembers call.
 */
package com.branevia.iris.dynamicforms.utils.extension;

import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealmInjector_MembersInjector
    implements MembersInjector<RealmInjector> {
  private final Provider<DatabaseModel> databaseModelProvider;

  public RealmInjector_MembersInjector(Provider<DatabaseModel> databaseModelProvider) {
    this.databaseModelProvider = databaseModelProvider;
  }

  public static MembersInjector<RealmInjector> create(
      Provider<DatabaseModel> databaseModelProvider) {
    return new RealmInjector_MembersInjector(databaseModelProvider);
  }

  @Override
  public void injectMembers(RealmInjector instance) {
    injectDatabaseModel(instance, databaseModelProvider.get());
  }

  /**
   * Assigns directly with no null check, and can be called alone without any provider.
   */
  public static void injectDatabaseModel(
      RealmInjector instance, DatabaseModel databaseModel) {
    instance.databaseModel = databaseModel;
  }
}
