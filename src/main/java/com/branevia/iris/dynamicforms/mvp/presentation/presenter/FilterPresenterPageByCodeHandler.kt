/*
 * Sets the given page code on every DocSettingsWrapper in the list. It then has the presenter load
 * the template using the first wrapper whose documentTemplateId equals templateId. If no wrapper
 * matches, nothing is loaded, but every entry has still been updated.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper

import io.realm.RealmList

class FilterPresenterPageByCodeHandler constructor(
    private val pageCode: String,
    private val presenter: FilterPresenter,
    private val templateId: String,
    private val projectId: Long
) : (RealmList<DocSettingsWrapper>) -> Unit {

    override fun invoke(it: RealmList<DocSettingsWrapper>) {
        it.onEach { it.pageCode = pageCode }
            .find { it.documentTemplateId == templateId }
            ?.let { presenter.loadTemplate(templateId, projectId, it) }
    }
}
