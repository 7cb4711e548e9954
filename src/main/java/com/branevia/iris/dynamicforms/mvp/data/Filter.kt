/*
 * A Realm-stored record of a user's filter choices (page, template, project), identified by a key
 * built from their ids. buildCombinedKey must be called after those references change, because
 * nothing refreshes the key on its own. clear puts in new empty page, project and template objects
 * and empties the linked project list, but leaves the key as it is.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date

open class Filter : RealmObject(), Serializable {

    @PrimaryKey
    var combinedKey: String? = ""
    var userId: Long? = null
    var page: PageWrapper? = null
    var template: DocumentTemplate? = null
    var project: ProjectWrapper? = null
    var linkedProjectIds: RealmList<String>? = null
    var isFavorite = false
    var updatedDate: Date? = null
    var isSelectPlaceholder = false

    fun buildCombinedKey(){
         // A missing part is written as the text "null". For example, user 7, page 3, no template
         // and project 5 give "7-3-null-5".
         combinedKey="${userId?.toString()}-${page?.id?.toString()}-${template?.id?.toString()}-${project?.id?.toString()}"
         updatedDate = Date()
    }

    fun clear(){
        page = PageWrapper()
        project = ProjectWrapper()
        template = DocumentTemplate()
        linkedProjectIds?.clear()
    }

    /**
     * Tries to find translated template name for current page settings
     */
    fun findTemplateNameInPage(): String? {
        var templateName: String? = null
        // Uses the first document setting whose documentTemplateId equals the template id as text.
        // If there is no match, or the match has no translation, templateName stays null and the
        // template's own name is used.
        page?.settings?.value?.documentSettings?.apply {
            templateName =
                this.firstOrNull { documentSettings -> documentSettings.documentTemplateId == template?.id?.toString() }?.translatedTemplateName
        }
        if (templateName == null)
            templateName = template?.name
        return templateName
    }
}
