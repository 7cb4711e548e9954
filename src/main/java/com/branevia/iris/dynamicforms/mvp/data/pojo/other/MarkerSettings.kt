/*
 * Describes one kind of marker: its hex color, icon class, attached form JSON, title, tooltip and
 * whether to show its index. The color and icon typeface are resolved through helpers each time
 * they are read.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import android.graphics.Typeface
import android.text.Html
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

data class MarkerSettings(
    val color: String,
    val form: JsonObject,
    val iconClass: String,
    val id: String,
    val showMarkerIndex: Boolean,
    val title: String,
    val tooltip: String,
) {
    val colorInt
        get() = ColorsUtils.colorFromHex(color)

    fun getIcon(resourcesHelper: ResourcesHelper) =
        Html.fromHtml(resourcesHelper.getFontAwesomeIconCodeByClass(iconClass)).toString()

    fun getTypeface(resourcesHelper: ResourcesHelper): Typeface {
        return resourcesHelper.getTypefaceFromIconClass(iconClass)
    }
}
