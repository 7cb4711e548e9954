/*
 * Attaches loaded links to the document form given at construction, then hands that same form to
 * the listener.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import io.reactivex.functions.Consumer
import io.realm.RealmList

internal class DocumentLinksSuccessConsumer(
        private val documentForm: DocumentForm,
        private val result: ResultListener<DocumentForm>
) : Consumer<RealmList<Links>> {
    override fun accept(links: RealmList<Links>) {
        // Set before onSuccess so the listener gets the form already holding the links, which
        // replace any earlier value.
        documentForm.links = links
        result.onSuccess(documentForm)
    }
}
