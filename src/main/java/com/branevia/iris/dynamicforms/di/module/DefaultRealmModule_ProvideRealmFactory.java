/*
 * Supplies a Realm to Dagger by calling DefaultRealmModule.provideRealm on each get(), and rejects
 * a null result with a NullPointerException.
 */
package com.branevia.iris.dynamicforms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DefaultRealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final DefaultRealmModule module;

  public DefaultRealmModule_ProvideRealmFactory(DefaultRealmModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static DefaultRealmModule_ProvideRealmFactory create(DefaultRealmModule module) {
    return new DefaultRealmModule_ProvideRealmFactory(module);
  }

  /**
   * Lets callers obtain the Realm without a factory object; nothing is cached here, so each call
   * asks the module again.
   */
  public static Realm provideRealm(DefaultRealmModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
