/*
 * Immutable, serializable tag with an id, a name and a value.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.tasks

import java.io.Serializable

data class Tag(
    val id: Long,
    val name:String,
    val  value:String
) : Serializable
