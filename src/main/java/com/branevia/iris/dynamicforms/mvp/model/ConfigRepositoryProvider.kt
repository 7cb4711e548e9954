/*
 * Supplies a ConfigRepository as a no-argument function, building a new Injector on every call and
 * returning its configRepository.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.ConfigRepository

class ConfigRepositoryProvider : () -> ConfigRepository {
  override fun invoke(): ConfigRepository {
    return Injector().configRepository
  }
}
