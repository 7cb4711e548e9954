/*
 * Emits Unit immediately to subscribers; no limit or filter is applied.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getFilterTasksWithLimitSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
