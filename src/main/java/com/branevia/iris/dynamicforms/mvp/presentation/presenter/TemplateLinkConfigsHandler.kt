/*
 * Puts fetched link configs on the presenter's current template and saves that template to the
 * database. A null response, a null body, or no current template leaves everything unchanged.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig
import io.realm.RealmList
import retrofit2.Response

internal class TemplateLinkConfigsHandler(

    private val parent: TemplateResponseHandler

) : (Response<RealmList<LinkTemplateConfig>>?) -> Unit {

    override fun invoke(response: Response<RealmList<LinkTemplateConfig>>?) {
        response?.body()?.let { list ->
            parent.presenter.documentModel.currentTemplate?.let {
                // A fresh list replaces the old one, so earlier configs are dropped rather than
                // merged.
                it.linkConfigs = RealmList()
                it.linkConfigs?.addAll(list)
                parent.presenter.databaseModel.updateDocumentTemplate(it)
            }
        }
    }
}
