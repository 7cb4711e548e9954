/*
 * Delivers Unit at once to whoever subscribes; no identifiers are produced here.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDeletedDocumentsIdsSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
