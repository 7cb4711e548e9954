/*
 * Succeeds with Unit as soon as subscribed, so no error is possible.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getTasksByFilterSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
