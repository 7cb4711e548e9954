/*
 * Callback contract for data retrieval: progress updates, a success signal, or an error message.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

interface RetrieveDataListener {
    fun onProgressChanged(progress: Int)
    fun onSuccess()
    fun onError(error: String)
}
