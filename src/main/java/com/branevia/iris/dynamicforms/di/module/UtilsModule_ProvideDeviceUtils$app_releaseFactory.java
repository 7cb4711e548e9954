/*
 * Supplies DeviceUtils from UtilsModule's provideDeviceUtils$app_release method, with no other
 * inputs. get calls the static method, which calls the module each time and throws a
 * NullPointerException if the module returns null, so no DeviceUtils is stored here.
 */
package com.branevia.iris.dynamicforms.di.module;

import com.branevia.iris.dynamicforms.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideDeviceUtils$app_releaseFactory implements Factory<DeviceUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideDeviceUtils$app_releaseFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DeviceUtils get() {
    return provideDeviceUtils$app_release(module);
  }

  public static UtilsModule_ProvideDeviceUtils$app_releaseFactory create(UtilsModule module) {
    return new UtilsModule_ProvideDeviceUtils$app_releaseFactory(module);
  }

  public static DeviceUtils provideDeviceUtils$app_release(UtilsModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceUtils$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
