/*
 * Always succeeds with Unit right away, so chained steps start on subscription.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object RemoveDocumentOnSubscribe : SingleOnSubscribe<Unit> {

    override fun subscribe(emitter: SingleEmitter<Unit>) {
        emitter.onSuccess(Unit)
    }
}
