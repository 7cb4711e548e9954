/*
 * Row model for one task entry, bundling display text, resolved color ints, optional assignee
 * avatar and short name, and resolved/rejected flags.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.tasks

data class TaskItemWrapper(
    val id: Long,
    val taskId: String,
    val title: String,
    val updatedOn: String,
    val priorityColor: Int,
    val workflowColor: Int,
    val workflowStateColor: Int,
    val workflowStateName: String,
    val assigneeName: String,
    val assigneeAvatar: String?,
    val assigneeShortName: String?,
    val isResolved: Boolean,
    val isRejected: Boolean
)
