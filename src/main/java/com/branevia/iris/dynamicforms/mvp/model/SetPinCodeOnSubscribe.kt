/*
 * Emits Unit on subscribe; setPinCode flatMaps its request onto this value.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object SetPinCodeOnSubscribe : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        emitter.onSuccess(Unit)
    }
}
