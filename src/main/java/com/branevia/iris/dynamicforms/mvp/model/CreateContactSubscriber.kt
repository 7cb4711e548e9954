/*
 * Signals success with Unit as soon as anything subscribes; nothing else happens.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val createContactSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
