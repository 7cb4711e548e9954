package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import androidx.annotation.Keep
import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Realm entity for a task with its id and title
 *
 * <p>
 * Filtering matches the query against the task id, ignoring case
 *
 */
@Keep
open class Task : RealmObject(), StringFilterable, Serializable  {
        @PrimaryKey
        var id: Long = 0
        var _id: Long? = null
        @Index
        var updatedOn: Date? = null
        var taskId: String? = null
        var title: String? = null

    /**
     * A null taskId or title appears as the text "null".
     */
    val fullNameProperty: String
        get() = "$taskId - $title"

    /**
     * Throws if taskId is null. Matching is a case-insensitive substring test, so the query "ab"
     * matches the taskId "XAB1".
     */
    override fun filter(query: String): Boolean = taskId!!.toLowerCase().contains(query.toLowerCase())

}
