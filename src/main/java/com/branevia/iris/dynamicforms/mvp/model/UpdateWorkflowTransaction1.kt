package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper
import io.realm.Realm

/**
 * Used to insert a new/update workflow in local db
 * @param workflow workflow that should be inserted
 */
class UpdateWorkflowTransaction1(private val workflow: WorkflowWrapper) :
        Realm.Transaction {
    /**
     * Nested objects of the wrapper are inserted or updated along with the workflow.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(workflow)
    }
}
