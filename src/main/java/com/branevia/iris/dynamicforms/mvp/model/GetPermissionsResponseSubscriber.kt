/*
 * Signals Unit success immediately whenever subscribed, and never reports an error.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getPermissionsResponseSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
