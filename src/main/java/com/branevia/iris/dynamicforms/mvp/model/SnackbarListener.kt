/*
 * Single-method callback that receives the possibly null View of a click.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.view.View

interface SnackbarListener {
    fun onClickButton(view: View?)
}
