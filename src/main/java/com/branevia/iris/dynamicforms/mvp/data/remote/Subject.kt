/*
 * Renders a project id as a fixed JSON array string with two entries: a Project entry carrying the
 * id, and a Document entry.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

data class Subject(val projectId: Long) {

    override fun toString(): String {
        return "[{\"name\":\"Project\",\"subjectId\":" + this.projectId +
                "}, {\"name\":\"Document\", \"isSecured\": false, \"folderName\":\"mobile_upload\"}]"
    }
}
