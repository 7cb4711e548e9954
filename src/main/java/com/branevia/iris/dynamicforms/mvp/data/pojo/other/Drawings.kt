/*
 * Holds one SVG-style path, with its drawing data, line cap, style and transform kept as raw
 * strings.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.google.gson.annotations.SerializedName

data class Drawings(
    val path: Path
) {
    data class Path(
        val d: String,
        @SerializedName("stroke-linecap")
        val stroke_linecap: String,
        val style: String,
        val transform: String
    )
}
