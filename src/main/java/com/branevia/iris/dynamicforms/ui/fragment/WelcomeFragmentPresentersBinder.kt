/*
 * Connects `WelcomeFragment`'s presenter field to Moxy. `getPresenterFields` returns a single
 * field descriptor for `presenter` of type `AuthHistory`. Its `providePresenter` delegates to the
 * fragment, and `bind` casts the instance and assigns it to the fragment.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WelcomeFragment$$PresentersBinder` : moxy.PresenterBinder<WelcomeFragment>() {
	override fun getPresenterFields(): List<PresenterField<in WelcomeFragment>> {
		val presenters = mutableListOf<PresenterField<in WelcomeFragment>>()

		presenters.add(PresenterBinder())
		return presenters
	}


	inner class PresenterBinder : PresenterField<WelcomeFragment>("presenter", null, AuthHistory::class.java) {
		override fun bind(target: WelcomeFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as AuthHistory
		}


		override fun providePresenter(delegateTarget: WelcomeFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}
	}
}
