/*
 * Supplies the LoginModel from a newly built Injector each time it is invoked.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.extension.Injector

class LoginModelProvider : () -> LoginModel {
  override fun invoke(): LoginModel {
    return Injector().loginModel
  }
}
