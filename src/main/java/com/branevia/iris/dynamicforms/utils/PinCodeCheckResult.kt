/*
 * Callback for a PIN check; handling cancellation is optional and does nothing by default.
 */
package com.branevia.iris.dynamicforms.utils

interface PinCodeCheckResult{
    fun onCorrectPinReceived()

    fun onPinCancelled(){}
}
