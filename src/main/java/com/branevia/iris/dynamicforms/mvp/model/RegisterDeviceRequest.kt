/*
 * Registration payload: the device serial plus a fixed app name and version and the running
 * Android release.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.os.Build

class RegisterDeviceRequest(var serialNo: String?) {

	val app: String = "DYNAMIC_FORMS_ANDROID"
	val appVersion: String = "2.4.8"
	val osVersion: String = Build.VERSION.RELEASE
}
