/*
 * Emits Unit immediately to the subscriber; nothing is read, filtered or returned.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getCompaniesByFilterSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
