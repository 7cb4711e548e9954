/*
 * Emits Unit straight away; subscribers see success and no other value.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.reactivex.SingleOnSubscribe

internal val getPermissionsSubscriber = SingleOnSubscribe<Unit> { it.onSuccess(Unit) }
