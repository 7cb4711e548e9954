/*
 * Allow-or-deny rule for one action, tied to a user group and subject.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

data class Permission(
        val allowed: Boolean,
        val action: String,
        val id: Long,
        val userGroupId: Long,
        val subjectId: Long
)
