/*
 * Screen contract for loading a DocumentForm: a loading signal, then either the form or an error
 * message, each command kept once for replay to a reattached view.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ColumnsView : MvpView {

    fun onLoading()

    fun onLoadedSuccess(form: DocumentForm)

    fun onLoadedFailed(error: String)
}
