/*
 * Holds a Gson JsonArray named filter, created empty with each instance.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.google.gson.JsonArray

class FilterFactory {

    val filter: JsonArray = JsonArray()

    fun initFilter() {


    }

}
