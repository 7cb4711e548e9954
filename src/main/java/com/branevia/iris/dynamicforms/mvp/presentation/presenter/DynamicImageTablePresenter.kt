/*
 * Builds the image-table screen when the first view attaches. The presenter pairs each marker
 * setting from the tag's image model with the marker group of the same id, then sends one
 * createView command per pair. It also passes the current template's collections. Commands go
 * through the view state, so a later view receives them again.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerSettings
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.DynamicImageModel
import com.branevia.iris.dynamicforms.utils.extension.Injector

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DynamicImageTablePresenter(tag: Int) : MvpPresenter<DynamicImageTableView>() {
    /**
     * Each tag selects its own image model, so presenters with different tags read different
     * settings and groups.
     */
    private val dynamicImageModel = DynamicImageModel.getModel(tag)
    /**
     * Resolved only on first use, which happens inside onFirstViewAttach.
     */
    private val documentsModel: DocumentsModel by lazy {
        Injector().documentModel
    }
    val markerGroups: List<MarkerGroup>?
        get() = dynamicImageModel.dynamicImage?.markerGroups
    val markerSettings: List<MarkerSettings>
        get() = dynamicImageModel.markerSettings

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val settings = dynamicImageModel.markerSettings
        // With no current template, collections stays null and each view gets null.
        val currentTemplate = documentsModel.currentTemplate
        val collections = currentTemplate?.formInfo?.collections
        // One view per marker setting that has a matching marker group
        settings.forEach{ s ->
            val alias = s.form.get("alias").asString
            // Settings with ids 1 and 2 and one group with uid 2 produce one view, for setting 2.
            // A null group list produces none.
            markerGroups?.find { m ->
                m.uid == s.id
            }?.let { markerGroup ->
                viewState.createView(s.form, alias, markerGroup, s.title, collections)
            }
        }

    }

}
