/*
 * Registers LinkDocumentActivity's single presenter field with Moxy. Moxy calls providePresenter
 * to create a LinkDocumentPresenter, then bind to store it in the activity's lateinit presenter
 * field.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `LinkDocumentActivity$$PresentersBinder` : moxy.PresenterBinder<LinkDocumentActivity>(){

    inner class PresenterBinder : PresenterField<LinkDocumentActivity>("presenter", null, LinkDocumentPresenter::class.java){

        override fun bind(target: LinkDocumentActivity,presenter: MvpPresenter<*>){
            // The cast holds because providePresenter always returns a LinkDocumentPresenter.
            target.presenter = presenter as LinkDocumentPresenter

        }

        override fun providePresenter(delegateTarget: LinkDocumentActivity): MvpPresenter<*>{
            return delegateTarget.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in LinkDocumentActivity>>{
        // The list has one entry, matching the activity's one @InjectPresenter field.
        return mutableListOf<PresenterField<in LinkDocumentActivity>>(
            PresenterBinder()
        )
    }
}
