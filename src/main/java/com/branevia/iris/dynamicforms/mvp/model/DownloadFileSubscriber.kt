/*
 * Succeeds at once with Unit on subscribe, so no error path exists.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val downloadFileSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
