/*
 * Success callback for a links query. It stores the received RealmList on the captured
 * DocumentForm, then passes that same form to the ResultListener, so the listener gets the form
 * with its links already attached.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer
import io.realm.RealmList

internal class LinksAssigner(

        private val documentForm: DocumentForm,

        private val result: ResultListener<DocumentForm>

) : Consumer<RealmList<Links>> {

    override fun accept(links: RealmList<Links>) {

        documentForm.links = links

        result.onSuccess(documentForm)

    }

}
