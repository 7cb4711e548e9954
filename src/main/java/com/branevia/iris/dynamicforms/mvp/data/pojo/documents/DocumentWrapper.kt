/*
 * Serializable wrapper that lets a list of attachments be passed as one value.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import java.io.Serializable

data class DocumentWrapper(val attachments: List<Attachments>) : Serializable
