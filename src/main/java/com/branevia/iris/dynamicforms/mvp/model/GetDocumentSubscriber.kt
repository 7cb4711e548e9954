/*
 * Gives every subscriber an immediate Unit success and does no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
