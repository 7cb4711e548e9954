/*
 * Callback contract for dialog button clicks, with separate negative and positive handlers.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.content.DialogInterface

interface DialogListener<T> {

    fun onNegativeClick(dialog: DialogInterface?)

    fun onPositiveClick(dialog: DialogInterface?)

}
