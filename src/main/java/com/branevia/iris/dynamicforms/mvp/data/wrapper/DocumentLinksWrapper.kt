package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson

/**
 * This Class holds a document link
 *
 * @param documentId The id of document
 * @param linkType The type of link
 * @param meta The meta json that may hold the description of link
 */
data class DocumentLinksWrapper(
        val documentId: String?,
        val linkType: String?,
        var meta: MetaJson?
)
