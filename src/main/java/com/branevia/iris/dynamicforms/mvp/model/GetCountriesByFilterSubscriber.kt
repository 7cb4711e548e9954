/*
 * Signals an immediate Unit success on each subscription, and never fails.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getCountriesByFilterSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
