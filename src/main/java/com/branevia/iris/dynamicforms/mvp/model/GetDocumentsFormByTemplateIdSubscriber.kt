/*
 * Signals success with Unit straight away on each subscribe call.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentsFormByTemplateIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
