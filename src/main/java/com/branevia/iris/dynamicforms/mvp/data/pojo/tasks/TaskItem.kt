/*
 * Immutable task model holding task, workflow, priority, tag and assignee data, with helpers that
 * turn its raw strings into display values. The color helpers parse stored color strings into
 * Android color ints, and updatedOn() builds a localized label from app resources and a formatted
 * time span.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.tasks

import android.graphics.Color

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.Formatters

import java.util.Date

data class TaskItem(
    val id: Long,
    val updatedOn: Date,
    val taskId: String,
    val title: String,
    val description: String?,
    val priority: String,
    //workflows
    val workflowStateColor: String?,
    val workflowStateName: String?,
    val workflowColor: String?,
    val priorityColor: String?,
    val assigneeId: Long?,
    val creatorId: Long?,
    val workGroupId: Long?,
    val projectId: Long?,
    val tags: List<Tag>?,
    val isResolved: Boolean,
    val isRejected: Boolean,
    // users
    val assigneeName: String,
    val assigneeAvatar: String?,
    val assigneeShortName: String?
) {
    fun wfColor(): Int {
        return if (workflowStateColor != null) {
            // A malformed string such as "red!" makes parseColor throw, so the result falls back
            // to black; a null string also yields black.
            try {
                Color.parseColor(workflowStateColor)
            } catch (e: Exception) {
                Color.parseColor("#000000")
            }
        } else {
            Color.BLACK
        }
    }

    fun priorityColor(): Int {
        return if (priorityColor != null) {
            try {
                Color.parseColor(priorityColor)
            } catch (e: Exception) {
                Color.parseColor("#000000")
            }
        } else {
            Color.BLACK
        }
    }

    /**
     * Joins the localized "updated" text and the formatted span directly, with no separator added
     * here.
     */
    fun updatedOn(): String {
        return Core.instance.getResources().getString(R.string.updated) +
                Formatters.formatTimeSpan(updatedOn)
    }
}
