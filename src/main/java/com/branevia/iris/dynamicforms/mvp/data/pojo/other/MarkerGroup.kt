/*
 * Groups markers with their JSON data under a uid. Each Marker keeps a hex color, an icon class
 * and a movable left/top position, and resolves its color and icon only when they are read.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import android.graphics.Typeface
import android.text.Html
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

data class MarkerGroup(
    val markers: MutableList<Marker>,
    val markersData: MutableList<JsonObject>,
    val uid: String
) {
    data class Marker(
        private val color: String,
        val iconClass: String,
        var left: Float,
        var top: Float,
        val uid: String
    ) {
        /**
         * Builds a marker from a MarkerSettings, taking only its color and icon class.
         */
        constructor(
            markerSettings: MarkerSettings, left: Float, top: Float, uid: String
        ) : this(markerSettings.color, markerSettings.iconClass, left, top, uid)

        val colorInt
            get() = ColorsUtils.colorFromHex(color)

        /**
         * Html.fromHtml decodes the HTML in the icon code looked up for this class and returns it
         * as plain text.
         */
        fun getIcon(resourcesHelper: ResourcesHelper) =
            Html.fromHtml(resourcesHelper.getFontAwesomeIconCodeByClass(iconClass)).toString()

        fun getTypeface(resourcesHelper: ResourcesHelper): Typeface {
            return resourcesHelper.getTypefaceFromIconClass(iconClass)
        }
    }
}
