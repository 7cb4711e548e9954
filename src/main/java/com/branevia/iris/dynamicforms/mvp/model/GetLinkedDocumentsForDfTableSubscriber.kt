/*
 * Completes the subscriber with Unit at once and does nothing else.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getLinkedDocumentsForDfTableSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
