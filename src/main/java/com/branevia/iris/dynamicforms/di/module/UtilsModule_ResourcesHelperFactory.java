/*
 * Builds a ResourcesHelper by resolving a Context and passing it to UtilsModule.resourcesHelper;
 * it has the same shape as the NetworkUtils factory, differing only in the module method and the
 * result type.
 */
package com.branevia.iris.dynamicforms.di.module;

import android.content.Context;

import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ResourcesHelperFactory implements Factory<ResourcesHelper> {
  private final UtilsModule module;

  /**
   * Read only inside get, so each ResourcesHelper request resolves the Context again.
   */
  private final Provider<Context> appContextProvider;

  public UtilsModule_ResourcesHelperFactory(UtilsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ResourcesHelper get() {
    return resourcesHelper(module, appContextProvider.get());
  }

  public static UtilsModule_ResourcesHelperFactory create(UtilsModule module,
      Provider<Context> appContextProvider) {
    return new UtilsModule_ResourcesHelperFactory(module, appContextProvider);
  }

  /**
   * A null helper from the module is turned into a NullPointerException with the message shown
   * rather than returned.
   */
  public static ResourcesHelper resourcesHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.resourcesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
