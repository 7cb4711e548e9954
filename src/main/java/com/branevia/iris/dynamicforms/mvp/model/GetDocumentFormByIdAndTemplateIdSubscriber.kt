/*
 * Completes each subscription with Unit immediately, and never signals an error.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDocumentFormByIdAndTemplateIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
