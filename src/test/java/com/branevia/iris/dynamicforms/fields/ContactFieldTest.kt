/*
 * Checks the contact field of INS-0002 through the two screens its buttons open. FieldSupport
 * opens the document and the picker screen, hands the picker's result back as Android would, and
 * saves. Each test then reads the saved contact id from the server's new version. The create path
 * first tries an invalid email and requires the form to stay open.
 */
package com.branevia.iris.dynamicforms.fields

import android.widget.TextView
import com.branevia.iris.dynamicforms.AppHarness
import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity
import com.branevia.iris.dynamicforms.ui.activity.search.ContactSearchActivity
import formsserver.FormsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** G: the CONTACT field picks contacts in the contact search or creates one on the server. */
@RunWith(AppTestRunner::class)
class ContactFieldTest {

    private val server: FormsServer = AppHarness.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun contactPickedInContactSearch() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val picker = FieldSupport.openPicker<ContactSearchActivity>(doc, "contact", R.id.contactView)
        FieldSupport.tapRow(picker, "Emil Egger")
        shadowOf(picker).clickMenuItem(R.id.apply)
        FieldSupport.handBack(doc, picker)
        FieldSupport.assertShows(doc, "contact", "Emil Egger")
        // The first element of the saved contact array must carry the fixture's id for the picked
        // row.
        assertEquals(302L, FieldSupport.save(server, doc).getAsJsonArray("contact")[0].asJsonObject.get("id").asLong)
    }

    @Test
    fun contactCreatedOnTheServer() {
        val doc = FieldSupport.openDocument<DocumentActivity>(server)
        val form = FieldSupport.openPicker<NewContactActivity>(doc, "contact", R.id.addButton)
        AppHarness.type(form.findViewById<TextView>(R.id.firstName), "Nina")
        AppHarness.type(form.findViewById<TextView>(R.id.lastName), "Nowak")
        AppHarness.type(form.findViewById<TextView>(R.id.email), "nina-at-nowhere")
        AppHarness.click(form.findViewById(R.id.saveButton))
        AppHarness.idle()
        // The idle call lets the click's handling run before the form is checked for still being
        // open.
        assertFalse("an invalid email must not be sent", form.isFinishing)

        AppHarness.type(form.findViewById<TextView>(R.id.email), "nina@nowak.test")
        AppHarness.click(form.findViewById(R.id.saveButton))
        FieldSupport.handBack(doc, form)
        FieldSupport.assertShows(doc, "contact", "Nina Nowak")
        // The new id is not known beforehand, so it is taken from the saved document and looked up
        // in the server's contact list.
        val id = FieldSupport.save(server, doc).getAsJsonArray("contact")[0].asJsonObject.get("id").asLong
        val created = AppHarness.get(server, "contacts").asJsonArray.map { it.asJsonObject }.first { it.get("id").asLong == id }
        assertEquals("nina@nowak.test", created.get("email").asString)
    }
}
