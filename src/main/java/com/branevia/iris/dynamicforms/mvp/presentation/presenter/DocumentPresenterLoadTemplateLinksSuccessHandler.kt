package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig

import io.realm.RealmList

import retrofit2.Response

/**
 * Action which is executed when [callback] get template links for requested template.
 * Handles success by replacing the link configs of the current template.
 */
internal class DocumentPresenterLoadTemplateLinksSuccessHandler(private val callback: DocumentPresenterLoadTemplateCallback) : (Response<RealmList<LinkTemplateConfig>>?) -> Unit {
    override fun invoke(response: Response<RealmList<LinkTemplateConfig>>?) {
        // A null response or body leaves the current template's link configs untouched.
        response?.body()?.let { linkTemplateConfigs ->
            callback.presenter.documentModel.currentTemplate?.linkConfigs = RealmList()
            // The fresh list set just above makes this a replace, not an append; nothing happens
            // without a current template.
            callback.presenter.documentModel.currentTemplate?.linkConfigs?.addAll(linkTemplateConfigs)
        }
    }
}
