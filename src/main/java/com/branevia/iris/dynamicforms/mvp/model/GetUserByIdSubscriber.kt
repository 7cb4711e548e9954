/*
 * Emits Unit at once to each subscriber and does nothing else.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getUserByIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
