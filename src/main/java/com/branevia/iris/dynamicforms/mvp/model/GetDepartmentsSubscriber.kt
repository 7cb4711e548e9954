/*
 * Completes right away with Unit, so subscribers receive success and nothing else.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getDepartmentsSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
