/*
 * Succeeds straight away with Unit on every subscription, doing no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getLastUserInputSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
