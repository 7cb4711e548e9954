/*
 * Completes the subscriber with Unit straight away, with no other work.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getCompanyByIdSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
