/*
 * Handles a scanned QR string for the document list. A string that splits on "#" into at least six
 * parts is read as a document link. If its host matches the current user's instance, the document
 * is opened. Otherwise a dialog offers to switch instance. A string with fewer parts is passed to
 * the presenter as a key-field value for the currently selected template; a null template id
 * reaches the presenter as the text "null".
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.OnQrScannedListener
import java.net.MalformedURLException
import java.net.URL

class DocumentListQrScannedListener(
    private val fragment: DocumentListFragment
) : OnQrScannedListener {
    override fun onQrScanned(qrString: String) {
        // if link is valid
        val urlValues = qrString.split("#".toRegex()).toTypedArray()
        // For example, "u#7#3#a#b#d9" splits into six parts and gives url "u", formId "7",
        // projectId "3" and docId "d9". Parts 3 and 4 are not read.
        if (urlValues.isNotEmpty() && urlValues.size > 5) {
            val url = urlValues[0]
            val formId = urlValues[1]
            val projectId = urlValues[2]
            val docId = urlValues[5]
            // compare url from QR-Code with current url
            var hasSameUrl = try {
                // Only the hosts are compared, so links that differ only in path, port or scheme
                // count as the same instance.
                URL(url).host == URL(
                    fragment.presenter.getCurrentUser()?.instanceUrl
                ).host
            } catch (e: MalformedURLException) {
                // An unparsable QR url or instance url counts as a different instance and leads to
                // the switch dialog.
                false
            }
            if (hasSameUrl) {
                // open desired document
                Log.d("DocumentList", "Same IDs in QR-Code")
                // projectId and formId must be numeric, otherwise the document is not opened.
                val formIdValue = formId.toLongOrNull()
                val projectIdValue = projectId.toLongOrNull()
                if (formIdValue != null && projectIdValue != null) {
                    fragment.openDocument(
                        fragment.bundle,
                        docId,
                        null,
                        formIdValue,
                        projectIdValue
                    )
                } else {
                    Log.w("DocumentList", "Non-numeric IDs in QR-Code")
                }
            } else {
                // call dialog for instance selection
                Log.d("DocumentList", "Another instance in QR-Code")
                // Assumes the fragment is attached to a BaseActivity; a detached fragment makes
                // the !! below throw.
                val activity = fragment.activity as BaseActivity<*>?
                activity!!.showAlertDialog(fragment.activity as Context,
                    fragment.getString(R.string.wrong_instance_title), String.format(
                        fragment.getString(R.string.wrong_instance_subtitle),
                        url.substringBefore(".iris-4")
                            .substringAfter("https://")),
                    fragment.getString(R.string.switch_instance),
                    fragment.getString(android.R.string.no),
                    object : DialogTripleListener<DialogInterface> {
                        override fun onPositiveClick(dialog: DialogInterface?) {
                            fragment.presenter.getCurrentUser()?.run{
                                fragment.presenter.switchUser(this,
                                    url.substringBefore("/ui/")
                                )}
                        }
                        override fun onNegativeClick(dialog: DialogInterface?) {
                            dialog?.dismiss()
                        }
                        override fun onNeutralClick(dialog: DialogInterface?) {
                        }
                    })
            }
        } else {
            // try to find QR_keyField in the currently selected template
            fragment.presenter.findDocumentByKeyField(
                fragment.currentPathFilter?.template?.id.toString(),
                qrString
            )
        }
    }
}
