package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper
import io.realm.Realm

/**
 * Used to insert a new/update workflow in local db
 * @param workflow workflow that should be inserted
 */
class UpdateWorkflowTransaction2(private val workflow: WorkflowWrapper) :
        Realm.Transaction {
    /**
     * A null field in the wrapper overwrites the stored value instead of keeping it.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(workflow)
    }
}
