/*
 * A function value that builds a new Injector on each call and returns its prefs.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.utils.extension.Injector

val DocumentActivityPrefsProvider = { Injector().prefs }
