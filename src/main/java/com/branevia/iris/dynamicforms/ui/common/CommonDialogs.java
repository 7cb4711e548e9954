/*
 * Builds two kinds of AlertDialog without showing them: a list picker and a link prompt.
 * createSelectDialog inflates a template layout and fills a WorkflowAdapter with the items. It
 * routes both item taps and the cancel button to one OnItemSelected callback. openLink offers a
 * single download button that opens a URL from string resources and tries a given app package
 * first.
 */
package com.branevia.iris.dynamicforms.ui.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;

import java.util.List;

public class CommonDialogs {
    /**
     * The caller must call show(). Nothing here dismisses the dialog, so the callback receives it
     * in order to close it.
     */
    public static <T> AlertDialog createSelectDialog(
            Context context,
            int title,
            List<T> items,
            WorkflowAdapter.Mapper<T> mapper,
            OnItemSelected<T> onItemSelected) {
        AlertDialog dialog;

        View dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_template, null);

        // The dialog is created before the adapter and button because their listeners capture it.
        // It is assigned once, so it stays effectively final for those lambdas.
        dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();

        WorkflowAdapter<T> adapter = new WorkflowAdapter<>(mapper);
        adapter.update(items);
        // An item tap reports the tapped item with isCance false.
        adapter.setOnItemClickListener(item -> onItemSelected.onItemSelected(dialog, item, false));

        RecyclerView templatesView = dialogView.findViewById(R.id.templatesView);
        Button buttonCancel = dialogView.findViewById(R.id.button_cancel);
        // Cancel reports a null item with isCance true, so a callback must check the flag before
        // using the item.
        buttonCancel.setOnClickListener(view -> onItemSelected.onItemSelected(dialog, null, true));
        TextView titleView = dialogView.findViewById(R.id.titleView);
        // title is a string resource id, not literal text.
        titleView.setText(title);

        templatesView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        templatesView.setAdapter(adapter);

        return dialog;
    }

    public interface OnItemSelected<T> {
        void onItemSelected(DialogInterface dialogInterface, T template, Boolean isCance);
    }

    /**
     * All four ints are string resource ids: the title, the message, the URL to open, and the
     * package name of the app to try first.
     */
    public static AlertDialog openLink(final Context context, int title, int message, int uri, int linkApp){
        AlertDialog alertDialog = null;
            /*Message Builder to build and show message*/
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Only a positive button is set, and the dialog is returned without being shown.
        alertDialog = builder.setTitle(title).setMessage(message).setPositiveButton(R.string.download,
                (dialog, which) -> {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(context.getResources().getString(uri)));
                        // Binding to one package makes startActivity throw
                        // ActivityNotFoundException when that app is absent. That exception is
                        // caught below, where the link is opened again without the package.
                        i.setPackage(context.getResources().getString(linkApp));
                        context.startActivity(i);
                    } catch (ActivityNotFoundException anfe) {
                       anfe.printStackTrace();
                       // The same URL is retried without a package, so any installed app that
                       // handles ACTION_VIEW for it can respond.
                       try {
                           Intent fallback = new Intent(Intent.ACTION_VIEW,
                                   Uri.parse(context.getResources().getString(uri)));
                           context.startActivity(fallback);
                       } catch (ActivityNotFoundException e) {
                           e.printStackTrace();
                       }
                    }

                }).create();
        return alertDialog;
    }
}
