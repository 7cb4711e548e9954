/*
 * Finds the WorkflowWrapper that matches both a project id and a workflow id, and hands its
 * detach() result back through the Ref holder.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class GetLastWorkflowByIdAndProjectIdTransaction(private val projectId: Long?, private val workflowId: Long?, private val workflow: Ref.ObjectRef<WorkflowWrapper?>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      // Both conditions must match, so a workflow stored under another project is not returned
      // even when its id matches.
      workflow.element = realm.where(WorkflowWrapper::class.java)
          .equalTo("projectId", projectId)
          .equalTo("id", workflowId)
          .findFirst()
          ?.detach()
    } catch (e: Exception) {
      println(e)
    }
  }
}
