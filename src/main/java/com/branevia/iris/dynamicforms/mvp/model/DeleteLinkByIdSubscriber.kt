/*
 * Completes immediately with Unit; the subscriber receives success and no other value.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val deleteLinkByIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
