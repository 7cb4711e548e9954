/*
 * Emits Unit at once; subscribers get success and no count value.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentCountSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
