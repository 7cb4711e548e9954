/*
 * Completes at once with Unit; no list or error reaches the subscriber.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentsSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
