/*
 * Immutable value for one document: workflow id, version, attachments, date, state alias, state
 * and raw value.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

data class MetaWrapper(
        val workflowId: Long,
        val version: String,
        val documentID: String,
        val attachments: Attachments,
        val date: String,
        val workflowStateAlias: String,
        val value: String,
        val workflowState: WorkflowState
)
