/*
 * Passes each Building emitted by an Rx source straight to the listener's onSuccess, with no
 * change or check on the way.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import io.reactivex.functions.Consumer

internal class BuildingSuccessConsumer(
        private val result: ResultListener<Building>
) : Consumer<Building> {
    override fun accept(building: Building) {
        result.onSuccess(building)
    }
}
