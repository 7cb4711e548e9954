/*
 * Image payload that pairs a stored file reference with drawing overlays and marker groups, each
 * defaulting empty.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

data class DynamicImage(
    val dmsImage: DmsImage? = DmsImage(),
    val drawings: MutableList<Drawing> = ArrayList(),
    val markerGroups: MutableList<MarkerGroup> = ArrayList()
) {
    data class DmsImage(
        var fileId: String? = null
    )

    data class Drawing(
        val left: Float,
        val scaleX: Float,
        val scaleY: Float,
        val svg: String,
        val top: Float
    )
}
