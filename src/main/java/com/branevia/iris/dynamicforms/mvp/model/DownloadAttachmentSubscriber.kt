/*
 * Hands each subscriber an immediate Unit success, doing no other work first.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val downloadAttachmentSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
