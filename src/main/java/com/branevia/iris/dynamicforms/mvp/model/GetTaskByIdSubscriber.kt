/*
 * Completes every subscription with Unit at once, with no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getTaskByIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
