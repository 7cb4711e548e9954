/*
 * Gives subscribers an immediate Unit success; no identifiers are emitted.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getTaskIdsSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
