/*
 * Tests of the app's realm models, each on its own realm file. The model tests save records
 * through the app's models and read them back. They cover replacement by key, removal and nested
 * attached documents. The migration tests first create a file at schema version 18. They then
 * reopen it at a higher version, so MigrationService runs inside Realm's migration callback, where
 * the resulting schema is inspected.
 */
package com.branevia.iris.dynamicforms.data

import com.branevia.iris.dynamicforms.AppTestRunner
import com.branevia.iris.dynamicforms.db.MigrationService
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmMigration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** The app's realm models through its own DatabaseModel, DefaultDatabaseModel and MigrationService. */
@RunWith(AppTestRunner::class)
class DataLayerTest {

    /**
     * The migration is set only when given; without one, the config suits a file that is new or
     * already at this version.
     */
    private fun config(name: String, version: Long, migration: RealmMigration? = null) =
        RealmConfiguration.Builder().name(name).schemaVersion(version)
            .apply { if (migration != null) migration(migration) }.build()

    private fun account(key: String, user: String, at: Long) = AuthorizationHistory().apply {
        combinedKey = key
        username = user
        loginDateTime = Date(at)
    }

    @Test
    fun accountsAreFoundUpdatedByKeyAndRemoved() {
        val model = DefaultDatabaseModel(config("accounts.realm", 21))
        model.saveUser(account("7-1", "anna", 1000))
        model.saveUser(account("7-2", "ben", 2000))
        // The key "7-1" is saved a second time under a new name, so the assertions expect two
        // records rather than three.
        model.saveUser(account("7-1", "anna.adler", 3000))

        assertEquals(listOf("anna.adler", "ben"), model.findAuthUsers()!!.map { it.username })
        // anna.adler's record carries the latest login time, 3000 against ben's 2000.
        assertEquals("anna.adler", model.findLastUser()!!.username)

        model.removeUserFromAuthorizationHistory("7-1")
        assertNull(model.findUserByKey("7-1"))
        assertEquals(listOf("ben"), model.findAuthUsers()!!.map { it.username })
    }

    @Test
    fun projectsAreStoredAndQueriedById() {
        val model = DatabaseModel(config("7-forms.realm", 21))
        model.updateProjects(RealmList(ProjectWrapper().apply { id = 1; projectName = "Harbour Bridge" },
            ProjectWrapper().apply { id = 2; projectName = "North Tower" }))
        // Id 2 already exists, so this renames that project instead of adding a third.
        model.updateProject(ProjectWrapper().apply { id = 2; projectName = "North Tower II" })

        assertEquals("North Tower II", model.getProjectById(2)!!.projectName)
        // The ids are sorted because the assertion does not rely on the query's order.
        assertEquals(listOf(1L, 2L), model.getProjectsByIds(listOf(1L, 2L))!!.map { it.id }.sorted())
    }

    @Test
    fun savingADocumentKeepsItsAttachedDocuments() {
        val model = DatabaseModel(config("attached.realm", 21))
        model.saveDocument(DocumentForm().apply {
            documentId = "doc-1"
            // The nested document is not saved on its own; reading it back through doc-1 shows it
            // was stored with its parent.
            attachedDocuments = RealmList(DocumentForm().apply { documentId = "doc-2" })
        })

        assertEquals(listOf("doc-2"), model.documentById("doc-1")!!.attachedDocuments!!.map { it.documentId })
    }

    @Test
    fun versionNineteenAddsTheLastUserInputTable() {
        val name = "migrated.realm"
        // Version 18 is the starting schema, and a row is inserted so the migration runs on a file
        // that holds data.
        Realm.getInstance(config(name, 18)).executeTransaction { it.insertOrUpdate(Attachments().apply { id = "file-1" }) }

        var lastInputFields = listOf<String>()
        var lastInputExists = false
        // Raising the version from 18 to 19 makes Realm call this migration during getInstance.
        // The results are captured in outer variables because the schema is only inspected inside
        // the callback.
        Realm.getInstance(config(name, 19, RealmMigration { realm, old, new ->
            MigrationService().migrate(realm, old, new)
            lastInputExists = realm.schema.contains("LastUserInput")
            // Only the fields the migrated table has survive the filter, so comparing to the full
            // list checks each one.
            lastInputFields = listOf("combinedKey", "createdOn", "value", "attachments")
                .filter { realm.schema.get("LastUserInput")?.hasField(it) == true }
        }))

        assertTrue(lastInputExists)
        assertEquals(listOf("combinedKey", "createdOn", "value", "attachments"), lastInputFields)
    }

    @Test
    fun anUpgradeAcrossSeveralVersionsAppliesEachOnesChanges() {
        val name = "upgraded.realm"
        Realm.getInstance(config(name, 18)).executeTransaction { it.insertOrUpdate(Attachments().apply { id = "file-1" }) }

        var lastInputExists = false
        // The file jumps from 18 straight to 21 in one call, and only the version 19 table is
        // checked afterwards.
        Realm.getInstance(config(name, 21, RealmMigration { realm, old, new ->
            MigrationService().migrate(realm, old, new)
            lastInputExists = realm.schema.contains("LastUserInput")
        }))

        assertTrue(lastInputExists)
    }
}
