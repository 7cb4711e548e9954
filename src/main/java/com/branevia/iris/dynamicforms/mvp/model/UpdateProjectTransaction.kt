package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import io.realm.Realm

/**
 * Used to save a project in local db(Prevents projects repetition)
 * @param project project that should be inserted
 */
class UpdateProjectTransaction(private val project: ProjectWrapper) :
        Realm.Transaction {
    /**
     * Overwriting by primary key is what keeps the same project from being stored twice.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(project)
    }
}
