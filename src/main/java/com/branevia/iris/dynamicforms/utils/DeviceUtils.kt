package com.branevia.iris.dynamicforms.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Facts about this device: the id it registers under and the width the screen offers.
 */
class DeviceUtils(private val context: Context) {

    val uniqueId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    val availableScreenWidth: Int
        get() = context.resources.displayMetrics.widthPixels
}
