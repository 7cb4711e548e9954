/*
 * Emits Unit straight away to every subscriber and never reports an error.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val createDocumentSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
