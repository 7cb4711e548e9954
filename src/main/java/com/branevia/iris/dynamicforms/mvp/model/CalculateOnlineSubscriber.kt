/*
 * Completes each subscriber at once with Unit, signalling success with no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val calculateOnlineSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
