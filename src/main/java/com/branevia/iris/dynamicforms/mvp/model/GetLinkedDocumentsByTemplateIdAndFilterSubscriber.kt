/*
 * Delivers an immediate Unit success to each subscriber, with no error path.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getLinkedDocumentsByTemplateIdAndFilterSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
