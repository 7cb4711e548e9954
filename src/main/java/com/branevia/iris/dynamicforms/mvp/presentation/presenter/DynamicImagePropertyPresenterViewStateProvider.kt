/*
 * Supplies the presenter's view state: each call returns a new DynamicImagePropertyView$$State
 * that queues and forwards commands.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DynamicImagePropertyPresenter$$ViewStateProvider`: ViewStateProvider(){

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DynamicImagePropertyView$$State`()
    }
}
