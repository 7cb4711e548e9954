/*
 * Template with id, name and a nullable list of per-subject permissions.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

data class TemplatePermissions(
        val id: Long,
        val name: String,
        val subjects: List<SubjectPermission>?
)
