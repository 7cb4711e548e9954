/*
 * Connects the Moxy presenter to the activity through a single field named presenter of type
 * LinkDocumentPresenter. The activity's own providePresenter creates the instance.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ExpandedFormDocumentTableActivity$$PresentersBinder`(): moxy.PresenterBinder<ExpandedFormDocumentTableActivity>() {
    
  override fun getPresenterFields(): kotlin.collections.List<PresenterField<in ExpandedFormDocumentTableActivity>> {
      return arrayListOf<PresenterField<in ExpandedFormDocumentTableActivity>>(PresenterBinder())
  }
  
  inner class PresenterBinder(): PresenterField<ExpandedFormDocumentTableActivity>("presenter", null, LinkDocumentPresenter::class.java) {
    
    override fun bind(target: ExpandedFormDocumentTableActivity, moxyPresenter: MvpPresenter<*>) {
      // The presenter Moxy supplies is cast and stored in the activity's presenter property before
      // the activity uses it.
      target.presenter = moxyPresenter as LinkDocumentPresenter
    }
    
    override fun providePresenter(target: ExpandedFormDocumentTableActivity): MvpPresenter<*> =
        target.providePresenter()
  }
  
}
