/*
 * Callback reporting an accepted or a declined permission response.
 */
package com.branevia.iris.dynamicforms.mvp.model

interface PermissionResponseListener {

    fun onAccept()

    fun onDecline()
}
