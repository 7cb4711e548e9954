/*
 * Supplies Moxy with the one presenter slot of BuildingsListActivity, a field named "presenter" of
 * type BuildingListPresenter. The instance comes from the activity's own providePresenter, and
 * bind then writes it back into the activity's presenter property.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.BuildingListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BuildingsListActivity$$PresentersBinder` : moxy.PresenterBinder<BuildingsListActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BuildingsListActivity>> {
        val presenters = ArrayList<PresenterField<in BuildingsListActivity>>(1)
        val presenterField = PresenterBinder()
        presenters.add(presenterField)
        return presenters
    }

    inner class PresenterBinder : PresenterField<BuildingsListActivity>("presenter", null, BuildingListPresenter::class.java) {
        override fun bind(target: BuildingsListActivity, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails here with a ClassCastException.
            target.presenter = presenter as BuildingListPresenter
        }

        override fun providePresenter(target: BuildingsListActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
