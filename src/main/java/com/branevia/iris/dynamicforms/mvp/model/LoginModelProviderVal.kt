/*
 * Each call builds a new Injector and returns its loginModel.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.extension.Injector

internal val loginModelProvider = { Injector().loginModel }
