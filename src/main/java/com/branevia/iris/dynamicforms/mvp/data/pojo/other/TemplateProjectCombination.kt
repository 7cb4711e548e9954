package com.branevia.iris.dynamicforms.mvp.data.pojo.other

/**
 * Combination of a page, a template and a project
 *
 * <p>Optionally carries the type of link between them.
 *
 */
data class TemplateProjectCombination(
        val pageId: String?,
        val pageCode: String?,
        val pageName: String?,
        val templateId: String?,
        val templateName: String?,
        val projectId: String?,
        val projectName: String?,
        var linkType : String? = null
)
