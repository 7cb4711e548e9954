/*
 * Upgrades a Realm database's schema in place through the untyped DynamicRealm API, one schema
 * version at a time. The single migrate method walks every version between the stored one and the
 * target and runs that version's branch. Each branch adds, renames or removes fields and creates
 * or drops object types. Existing types are looked up through objectSchema by their model class's
 * simple name, and new types are created by string name. Most steps first check whether a field or
 * type already exists, so re-running them on a schema that already has the change leaves it
 * unchanged.
 */
package com.branevia.iris.dynamicforms.db

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.TableColumn
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import java.util.Date
import kotlin.reflect.KClass

/**
 * Applies the schema changes of every version after oldVersion up to and including newVersion, in
 * order, so a jump across several versions applies each one's changes. Versions with no
 * branch, such as 14, 17 and 18, change nothing.
 */
class MigrationService : RealmMigration {

    /**
     * The order inside each branch matters. A type must be created before another type can link to
     * it, so every link target is created or fetched before addRealmObjectField or
     * addRealmListField is called.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // When newVersion is not greater than oldVersion, nothing runs. Otherwise, upgrading from
        // 10 to 13 gives the range 11..13 and runs branches 11, 12 and 13 in that order.
        if (newVersion > oldVersion) {
            // Each branch applies only the changes introduced by its own schema version
            for (version in (oldVersion + 1)..newVersion) when (version) {

                // The rename runs only if the old name is still present. Branch 9 later renames
                // the same field again, so a realm upgraded from 4 to 9 goes fingerprintData, then
                // authData, then hashInfo.
                5L -> {
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        if (hasField("fingerprintData")) renameField("fingerprintData", "authData")
                    }
                }

                6L -> {
                    // IrisInstance is keyed by instanceId as its primary key, and the URL and name
                    // fields are plain nullable strings.
                    val instanceDataSchema = realm.schema.create("IrisInstance")
                    instanceDataSchema.addField(
                        "instanceId",
                        String::class.java,
                        FieldAttribute.PRIMARY_KEY
                    )
                    instanceDataSchema.addField("instanceUrl", String::class.java)
                    instanceDataSchema.addField("instanceName", String::class.java)
                }

                7L -> {
                    objectSchema(realm, User::class)?.run {
                        addField("updatedOn", String::class.java)
                    }
                }

                8L -> {
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        // Boolean::class.java maps to the primitive boolean, which Realm stores as
                        // a non-nullable field. This differs from the boxed javaObjectType fields
                        // added further down.
                        if (!hasField("immediateLoginEnabled"))
                            addField("immediateLoginEnabled", Boolean::class.java)
                    }

                    // The old attachment type is dropped along with all its stored objects, and
                    // nothing is copied into the new AttachmentData type.
                    if (realm.schema.contains("UploadedAttachment"))
                        realm.schema.remove("UploadedAttachment")

                    // AttachmentData must exist before the Attachments schema can link to it in
                    // the lookup below.
                    realm.schema.create("AttachmentData")
                        .addField("fileId", String::class.java, FieldAttribute.PRIMARY_KEY)
                        .addField("versionId", String::class.java)
                    objectSchema(realm, Attachments::class)?.apply {
                        // javaObjectType yields the boxed java.lang.Integer and java.lang.Boolean
                        // types, so these new fields accept null, while createdBy is a number and
                        // updatedBy is a string.
                        addField("createdBy", Int::class.javaObjectType)
                        addField("updatedBy", String::class.java)
                        addField("isSecured", Boolean::class.javaObjectType)
                        addField("isLocked", Boolean::class.javaObjectType)
                        addField("thumbId", String::class.java)
                        addField("previewId", String::class.java)
                        addField("isPreviewReady", Boolean::class.javaObjectType)
                        addField("localMobilePath", String::class.java)
                        // This fetches the type created just above. If that lookup fails, the
                        // attachmentData link is skipped while the other new fields remain.
                        realm.schema.get("AttachmentData")?.let {
                            addRealmObjectField("attachmentData", it)
                        }
                    }
                }

                9L -> {
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        if (hasField("authData")) renameField("authData", "hashInfo")
                    }
                }

                10L -> {
                    // The new type has no primary key. It is fetched again right after creation so
                    // DocumentListConfig can hold a list of these values.
                    realm.schema.create("MobileListConfigValue")
                        .addField("fieldType", String::class.java)
                        .addField("value", String::class.java)
                        .addField("prefix", String::class.java)
                        .addField("postfix", String::class.java)
                        .addField("color", String::class.java)
                        .addField("bold", Boolean::class.javaObjectType)
                        .addField("italic", Boolean::class.javaObjectType)
                    realm.schema.get("MobileListConfigValue")?.let { schema ->
                        objectSchema(realm, DocumentListConfig::class)?.run {
                            addRealmListField("value", schema)
                        }
                    }
                }

                11L -> {
                    // Each addition in this version is guarded by hasField, so a field that
                    // already exists is left as it is rather than added twice.
                    objectSchema(realm, Filter::class)?.also { schema ->
                        if (!schema.hasField("isFavorite")) {
                            schema.addField("isFavorite", Boolean::class.java)
                        }
                    }
                    /*DocSettingsWrapper*/
                    objectSchema(realm, DocSettingsWrapper::class)?.also { schema ->
                        if (!schema.hasField("pageCode")) {
                            schema.addField("pageCode", String::class.java)
                        }
                    }

                    // The templates list is added only when a TemplateWrapper type exists. Branch
                    // 21 removes this field again once templateInfoList is in place.
                    realm.schema.get("TemplateWrapper")?.also { templateWrapperSchema ->
                        objectSchema(realm, PageWrapper::class)?.also { schema ->
                            if (!schema.hasField("templates")) {
                                schema.addRealmListField("templates", templateWrapperSchema)
                            }
                        }
                    }

                    // This type is created here and deleted in branch 21. Upgrading straight from
                    // 10 to 21 therefore creates it and then removes it with its data. Its id is a
                    // long primary key.
                    realm.schema.create("PagesWithSettings").also { schema ->
                        if (!schema.hasField("id")) {
                            schema.addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
                        }
                        // The module link points to the PageWrapper type, fetched by string name
                        // here rather than through objectSchema.
                        realm.schema.get("PageWrapper")?.also { pageModuleSchema ->
                            if (!schema.hasField("module")) {
                                schema.addRealmObjectField("module", pageModuleSchema)
                            }
                        }
                        realm.schema.get("TemplateWrapper")?.also { schemaTemplateWrapper ->
                            if (!schema.hasField("settings")) {
                                schema.addRealmListField("settings", schemaTemplateWrapper)
                            }
                        }
                    }
                    // Removing translations and linkedDocumentTemplateId drops their stored
                    // values, and the new documentTemplateIdTo field is not filled from them.
                    objectSchema(realm, LinkTemplateConfig::class)?.also { schema ->
                        if (!schema.hasField("documentTemplateIdTo")) {
                            schema.addField("documentTemplateIdTo", Int::class.javaObjectType)
                        }
                        if (schema.hasField("translations")) {
                            schema.removeField("translations")
                        }
                        if (schema.hasField("linkedDocumentTemplateId")) {
                            schema.removeField("linkedDocumentTemplateId")
                        }
                    }


                    objectSchema(realm, TableColumn::class)?.also { schema ->
                        if (!schema.hasField("backendId")) {
                            schema.addField("backendId", String::class.java)
                        }
                    }

                    // Both filters and filtersMeta are lists of the same DocumentFilter type.
                    // Neither list is added if that type is missing.
                    realm.schema.get("DocumentFilter")?.also { documentFilterSchema ->

                        objectSchema(realm, DocumentTemplate::class)?.apply {
                            if (!hasField("filters")) {
                                addRealmListField("filters", documentFilterSchema)
                            }
                            if (!hasField("filtersMeta")) {
                                addRealmListField("filtersMeta", documentFilterSchema)
                            }
                        }
                    }

                    // Units are keyed by their unit string. possibleConvert is a list of plain
                    // strings rather than of linked objects.
                    realm.schema.create("UnitsWrapper").apply {
                        addField("unit", String::class.java, FieldAttribute.PRIMARY_KEY)
                        addField("i18nUnitLong", String::class.java)
                        addField("i18nUnitShort", String::class.java)
                        addField("unitColorName", String::class.java)
                        addField("unitColorHEX", String::class.java)
                        addField("digits", Int::class.javaObjectType)
                        addRealmListField("possibleConvert", String::class.java)
                    }
                }
                12L -> {
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        if (!hasField("pinCode")) {
                            addField("pinCode", String::class.java)
                        }
                    }
                    objectSchema(realm, User::class)?.run {
                        if (!hasField("mobileNumber")) {
                            addField("mobileNumber", String::class.java)
                        }
                    }
                }
                // The first and last name fields are each guarded on their own, so a schema
                // holding only one of them still gains the other.
                13L -> {
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        if (!hasField("firstName")) {
                            addField("firstName", String::class.java)
                        }
                    }
                    objectSchema(realm, AuthorizationHistory::class)?.run {
                        if (!hasField("lastName")) {
                            addField("lastName", String::class.java)
                        }
                    }
                }
                // PropertyTranslation gains both placeholderString and placeholder, while
                // JsonPropertySettings gains only placeholder. All three are nullable strings.
                15L -> {
                    objectSchema(realm, PropertyTranslation::class)?.run {
                        if (!hasField("placeholderString")) {
                            addField("placeholderString", String::class.java)
                        }
                    }
                    objectSchema(realm, PropertyTranslation::class)?.run {
                        if (!hasField("placeholder")) {
                            addField("placeholder", String::class.java)
                        }
                    }
                    objectSchema(realm, JsonPropertySettings::class)?.run {
                        if (!hasField("placeholder")) {
                            addField("placeholder", String::class.java)
                        }
                    }
                }
                // Attachments gains a versionId field of its own here, separate from the versionId
                // stored on the AttachmentData type created in branch 8.
                16L -> {
                    objectSchema(realm, Attachments::class)?.run {
                        if (!hasField("versionId")) {
                            addField("versionId", String::class.java)
                        }
                    }
                }
                // LastUserInput is keyed by combinedKey. REQUIRED makes createdOn non-nullable,
                // and the attachments list is added only when the Attachments type exists.
                19L -> {
                    realm.schema.create("LastUserInput").apply {
                        addField("combinedKey", String::class.java, FieldAttribute.PRIMARY_KEY)
                        addField("createdOn", Date::class.java, FieldAttribute.REQUIRED)
                        addField("value", String::class.java)
                        realm.schema.get("Attachments")?.let {
                            addRealmListField("attachments", it)
                        }
                    }
                    objectSchema(realm, JsonProperty::class)?.run {
                        if(!hasField("isRememberLastInput")) {
                            // Boolean::class.java makes isRememberLastInput a non-nullable
                            // primitive field.
                            addField("isRememberLastInput", Boolean::class.java)
                        }
                    }
                    objectSchema(realm, RuleAction::class)?.run {
                        if(!hasField("valueString")) {
                            addField("valueString", String::class.java)
                        }
                    }
                }
                // timeZone is a nullable string added only when ProjectWrapper lacks it.
                20L -> {
                    objectSchema(realm, ProjectWrapper::class)?.run {
                        if(!hasField("timeZone")) {
                            addField("timeZone", String::class.java)
                        }
                    }
                }
                21L -> {
                    // templates is removed only in the same step that adds templateInfoList. A
                    // schema that already has templateInfoList keeps whatever templates field it
                    // has. Values in templates are not carried over into the new list.
                    objectSchema(realm, PageWrapper::class)?.run {
                        if (!hasField("templateInfoList")) {
                            realm.schema.get("DocumentTemplate")?.let {
                                addRealmListField("templateInfoList", it)
                            }
                            if (hasField("templates")) {
                                removeField("templates")
                            }
                        }
                    }
                    objectSchema(realm, DocumentTemplate::class)?.run {
                        if (!hasField("projectIds")) {
                            // projectIds is a list of boxed Long values rather than links to
                            // another type.
                            addRealmListField("projectIds", Long::class.javaObjectType)
                        }
                    }
                    objectSchema(realm, DocSettingsWrapper::class)?.run {
                        if (!hasField("translationsString")) {
                            addField("translationsString", String::class.java)
                        }
                    }
                    // Deleting PagesWithSettings also deletes every stored object of that type.
                    // The null check keeps this step from failing on a realm that never had the
                    // type.
                    val moduleWithSettingsSchemaName = "PagesWithSettings"
                    if(realm.schema.get(moduleWithSettingsSchemaName) != null){
                        realm.schema.remove(moduleWithSettingsSchemaName)
                    }
                }
            }
        }
    }

    /**
     * The type is looked up by the Kotlin class's simple name, so this works only while that name
     * matches the Realm type name. When no type has that name, the result is null, and every
     * caller's ?. then skips that change.
     */
    private fun objectSchema(realm: DynamicRealm, nameOfTable: KClass<*>): RealmObjectSchema? {
        return realm.schema.get(nameOfTable.simpleName ?: "")
    }

    /**
     * Every instance returns the same hash, so all MigrationService instances hash alike, in line
     * with equals accepting any MigrationService.
     */
    override fun hashCode() = MigrationService::class.java.hashCode()
    override fun equals(other: Any?) = (other is MigrationService || other == this)
}
