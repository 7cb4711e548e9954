/*
 * Named subject with a string subject id and its list of permission rules.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

data class SubjectPermission(
        val id: Long,
        val name: String,
        val permissions: List<Permission>,
        val subjectId: String
)
