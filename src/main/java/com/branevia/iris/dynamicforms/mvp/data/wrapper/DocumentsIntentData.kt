package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig

import java.io.Serializable

/**
 * This is a helper Class that holds the information of
 * Document's List
 *
 *@param collectionAlias - The alias of DocumentCollection
 *@param isPlaceholderView - A flag indicates whether this list is
 * A placeholder typed list
 *
 * @param projectId The id of project
 * @param pageCode The document PageCode
 * @param mobileListConfig The list config to show preference info in document list
 *
 */
data class DocumentsIntentData(
        val templateId: Long = 0L,
        val collectionAlias: String = "",
        val isPlaceholderView : Boolean = false,
        val projectId: Long = 0L,
        val pageCode: String?,
        var mobileListConfig: List<DocumentListConfig>?
) : Serializable
