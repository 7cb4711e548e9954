/*
 * Succeeds at once with Unit for every subscriber; checkPinCode chains its request onto it.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object CheckPinCodeOnSubscribe : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        emitter.onSuccess(Unit)
    }
}
