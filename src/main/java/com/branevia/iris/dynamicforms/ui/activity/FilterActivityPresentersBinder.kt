/*
 * Connects FilterActivity to its presenter for Moxy. It declares the filterPresenter field and
 * creates that field's presenter through the activity's providePresenter. bind then writes that
 * instance into the field.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.FilterPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

public class `FilterActivity$$PresentersBinder` : PresenterBinder<FilterActivity>() {

    public override fun getPresenterFields(): MutableList<PresenterField<in FilterActivity>> =
    arrayListOf(FilterPresenterBinder())

    public inner class FilterPresenterBinder() : PresenterField<FilterActivity>(
        "filterPresenter", null,
        FilterPresenter::class.java
    ) {
        public override fun bind(host: FilterActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns a FilterPresenter.
            host.filterPresenter = presenter as FilterPresenter
        }

        public override fun providePresenter(host: FilterActivity): MvpPresenter<*> =
                host.providePresenter()
    }
}
