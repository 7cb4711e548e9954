/*
 * Lets Moxy fill DynamicImageProperty's presenter field. It declares one field named "presenter"
 * with a null tag, gets new presenters from the property's providePresenter, and assigns them to
 * the field through a cast.
 */
package com.branevia.iris.dynamicforms.ui.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImagePropertyPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DynamicImageProperty$$PresentersBinder` : moxy.PresenterBinder<DynamicImageProperty>() {

    inner class PresenterBinder : PresenterField<DynamicImageProperty>(
        "presenter",
        null,
        DynamicImagePropertyPresenter::class.java
    ) {
        override fun bind(field: DynamicImageProperty, presenter: MvpPresenter<*>) {
            field.presenter = presenter as DynamicImagePropertyPresenter
        }

        override fun providePresenter(field: DynamicImageProperty) = field.providePresenter()
    }

    /**
     * The list has one entry, matching the property's single injected presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in DynamicImageProperty>> {
        val presenters = ArrayList<PresenterField<in DynamicImageProperty>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

}
