/*
 * Succeeds immediately with Unit for every subscriber, with no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentByKeyFieldSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
