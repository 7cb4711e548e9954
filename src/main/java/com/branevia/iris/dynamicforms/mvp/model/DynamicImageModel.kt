/*
 * Keeps one DynamicImageModel per integer tag in a shared companion map. createModel builds or
 * reuses the model for a tag, getModel looks it up and throws when the tag is absent, and
 * removeModel drops the model again.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DynamicImage
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings

class DynamicImageModel private constructor(val dynamicImage: DynamicImage, val markerSettings : List<MarkerSettings>) {

    companion object {
        private val storage = mutableMapOf<Int, DynamicImageModel>()

        fun createModel(tag: Int, dynamicImage: DynamicImage?, markerSettings: List<MarkerSettings>): DynamicImageModel {
            // For a tag that is already stored, the existing model is returned and the new image
            // and marker settings are ignored.
            return storage.getOrPut(tag) {
                DynamicImageModel(dynamicImage ?: DynamicImage(), markerSettings)
            }
        }

        fun getModel(tag: Int) = storage[tag]
                ?: throw NullPointerException("model by key not exists")
    }

    fun removeModel(): Boolean {
        return storage.values.remove(this)
    }
}
