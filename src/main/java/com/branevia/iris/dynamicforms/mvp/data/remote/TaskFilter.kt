/*
 * Holds a reassignable limit and offset together with five nullable raw Gson arrays, which are
 * fixed once the object is built.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonArray
import java.io.Serializable

data class TaskFilter(var limit: Int?,
                      var offset: Int?,
                      val filter: JsonArray?,
                      val excludesFilter: JsonArray?,
                      val resolution: JsonArray?,
                      val orderBy: JsonArray?,
                      val tags: JsonArray?) : Serializable
