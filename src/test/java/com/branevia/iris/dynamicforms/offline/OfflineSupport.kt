package com.branevia.iris.dynamicforms.offline

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.document.DocumentSteps
import com.branevia.iris.dynamicforms.list.ListSupport
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.SyncDocumentsActivity
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity
import formsserver.FormsServer
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog

/** Steps the offline and profile tests share: reaching the profile, working offline, the server's answers as JSON. */
object OfflineSupport {

    /** The profile as the list's drawer opens it, showing the signed-in user. */
    fun openProfile(list: Activity, user: String = "anna"): UserProfileActivity {
        AppHarness.click(AppHarness.find(list, R.id.userAccountContainer))
        val profile = DocumentSteps.open<UserProfileActivity>(list)
        DocumentSteps.waitForText(profile, "$user@forms.test")
        return profile
    }

    /** The keys (top left texts) of the document rows in [rows], top to bottom. */
    fun rowKeys(activity: Activity, rows: Int): List<String> {
        val view = AppHarness.find<RecyclerView>(activity, rows)
        return (0 until (view.adapter?.itemCount ?: 0)).map { ListSupport.key(ListSupport.rowAt(view, it)) }
    }

    /** The document row whose key is [key], once shown. */
    fun row(activity: Activity, rows: Int, key: String): View {
        val view = AppHarness.find<RecyclerView>(activity, rows)
        AppHarness.waitUntil("row $key") { key in rowKeys(activity, rows) }
        return ListSupport.rowAt(view, rowKeys(activity, rows).indexOf(key)).findViewById(R.id.documentCard)
    }

    /**
     * From the list: opens the row [row], loses the network, changes the text [old] to [new] and
     * saves (after [more] changes), which keeps the version on the device; back at the list, the
     * network is [onlineAfter].
     */
    fun editOffline(list: Activity, row: String, old: String, new: String, onlineAfter: Boolean = true, more: (DocumentActivity) -> Unit = {}) {
        val doc = DocumentSteps.openDocument(list, row)
        DocumentSteps.waitForText(doc, old)
        AppHarness.setOnline(false)
        AppHarness.type(AppHarness.viewWithText(doc, old) as TextView, new)
        more(doc)
        DocumentSteps.save(doc)
        AppHarness.waitUntil("the document saved and closed") { doc.isFinishing }
        AppHarness.setOnline(onlineAfter)
        DocumentSteps.backTo(list, doc)
    }

    /**
     * From the list: opens a new document, loses the network, fills the [fields] (by their names)
     * and saves it on the device; back at the list, the network returns.
     */
    fun createOffline(list: Activity, fields: Map<String, String>) {
        AppHarness.waitUntil("the add button") { list.findViewById<View>(R.id.actionMenuItem)?.isShown == true }
        AppHarness.click(AppHarness.find(list, R.id.actionMenuItem))
        val create = DocumentSteps.open<Activity>(list)
        AppHarness.waitUntil("the new document's form") { DocumentSteps.fieldIn(create.window.decorView, fields.keys.first()) != null }
        AppHarness.setOnline(false)
        fields.forEach { (name, value) -> AppHarness.type(DocumentSteps.field(create, name) as TextView, value) }
        DocumentSteps.save(create)
        AppHarness.waitUntil("the document saved and closed") { create.isFinishing }
        AppHarness.setOnline(true)
        DocumentSteps.backTo(list, create)
    }

    /** The list reloaded shows its banner of unsynchronized documents; tapping it opens them. */
    fun openUnsynchronized(list: Activity): SyncDocumentsActivity {
        val banner = AppHarness.find<View>(list, R.id.showUnsyncDocumentsView)
        AppHarness.waitUntil("the unsynchronized documents banner") { banner.isShown }
        AppHarness.click(banner)
        return DocumentSteps.open(list)
    }

    /** Taps the sync action of the unsynchronized documents and confirms it. */
    fun synchronizeAll(sync: SyncDocumentsActivity) {
        val action = AppHarness.find<Toolbar>(sync, R.id.toolbar).menu.findItem(R.id.documents_sync).actionView!!
        AppHarness.click(action)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        AppHarness.click(AppHarness.viewWithText(dialog, "Sync")!!)
    }

    /** The object GET [path] answers with [token]. */
    fun json(server: FormsServer, path: String, token: String): JSONObject = JSONObject(AppHarness.get(server, path, token).toString())
}
