/*
 * Extends DialogListener with a neutral-button callback that receives the clicked dialog.
 */
package com.branevia.iris.dynamicforms.mvp.model;

import android.content.DialogInterface;

public interface DialogTripleListener<T> extends DialogListener<T> {
    void onNeutralClick(DialogInterface dialogInterface);
}
