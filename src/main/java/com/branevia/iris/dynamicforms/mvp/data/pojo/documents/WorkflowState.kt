/*
 * Realm-persisted, serializable model of one workflow state, holding its id, alias, type, color,
 * id lists, merged users and per-language names. Display values are computed on read: getName
 * prefers the translation for the device language. The helper flags read from the settings object
 * and are false when no settings object is set. The constructor gives every list an empty
 * RealmList and a default settings object, so a new instance has non-null collections until a
 * setter replaces them. toShortState copies the display fields into a lighter ShortWorkflowState.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import android.graphics.Color
import com.fasterxml.jackson.annotation.JsonIgnore
import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Profile
import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.Transient

open class WorkflowState : RealmObject(), Serializable, StringFilterable, Named {
    @PrimaryKey
    private var id: Long = 0
    private var alias: String? = null
    private var type: String? = null
    private var name: String? = null
    private var color: String? = null
    private var workflowId: Long? = null
    private var colorInt: Int = 0
    private var settings: WorkflowStateSettings? = null
    private var toIds: RealmList<Int>? = null
    private var resolutionType: String? = null
    private var userGroupIds: RealmList<Int>? = null
    private var mergedUsers: RealmList<Profile>? = null
    private var nameTranslations: RealmList<KeyValue>? = null

    /**
     * Selection flag kept only in memory: Realm ignores it, Jackson skips it and Java
     * serialization leaves it out, so a reloaded or deserialized copy starts at false.
     */
    @JsonIgnore
    @Transient
    @Ignore
    var isChecked: Boolean = false

    init {
        workflowId = 0L
        // Runs while color is still null, so colorFromHex returns Color.BLACK here; this field is
        // not recomputed when setColor is called later.
        colorInt = colorFromHex(color)
        settings = WorkflowStateSettings()
        toIds = RealmList()
        userGroupIds = RealmList()
        mergedUsers = RealmList()
        nameTranslations = RealmList()
    }

    fun getId(): Long {
        return id
    }

    fun setId(id: Long) {
        this.id = id
    }

    fun getAlias(): String? {
        return alias
    }

    fun setAlias(alias: String?) {
        this.alias = alias
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getName(): String? {
        // Prefers the translation for the device language and falls back to the stored name; with
        // default language "fr" and a translation keyed "fr", that translation is returned.
        return localeTranslation() ?: name
    }

    fun getColor(): String? {
        return color
    }

    fun setColor(color: String?) {
        this.color = color
    }

    fun getWorkflowId(): Long? {
        return workflowId
    }

    fun setWorkflowId(workflowId: Long?) {
        this.workflowId = workflowId
    }

    /**
     * Returns the stored value, which setColor does not update; colorInt() below derives the value
     * from the current color instead.
     */
    fun getColorInt(): Int {
        return colorInt
    }

    fun setColorInt(colorInt: Int) {
        this.colorInt = colorInt
    }

    fun getSettings(): WorkflowStateSettings? {
        return settings
    }

    fun setSettings(settings: WorkflowStateSettings?) {
        this.settings = settings
    }

    fun getToIds(): RealmList<Int>? {
        return toIds
    }

    fun setToIds(toIds: RealmList<Int>?) {
        this.toIds = toIds
    }

    fun getResolutionType(): String? {
        return resolutionType
    }

    fun setResolutionType(resolutionType: String?) {
        this.resolutionType = resolutionType
    }

    fun getUserGroupIds(): RealmList<Int>? {
        return userGroupIds
    }

    fun setUserGroupIds(userGroupIds: RealmList<Int>?) {
        this.userGroupIds = userGroupIds
    }

    fun getMergedUsers(): RealmList<Profile>? {
        return mergedUsers
    }

    fun setMergedUsers(mergedUsers: RealmList<Profile>) {
        this.mergedUsers = mergedUsers
    }

    fun getNameTranslations(): RealmList<KeyValue>? {
        return nameTranslations
    }

    fun setNameTranslations(nameTranslations: RealmList<KeyValue>?) {
        this.nameTranslations = nameTranslations
    }

    // Background color: highlighted for rejected states, white otherwise.
    val isRejected: Int
        get() = if (resolutionType != null && resolutionType == "REJECTED") {
            // The match is case-sensitive, so a resolutionType of "rejected" falls through to
            // white.
            Color.parseColor("#FFE4E1")
        } else {
            Color.WHITE
        }

    fun colorInt(): Int {
        return ColorsUtils.colorFromHex(color)
    }

    fun colorFromHex(hex: String?): Int {
        // Null gives black; a string that Color.parseColor rejects, such as "not-a-color", is
        // caught and replaced with a fixed fallback color.
        return if (hex != null) {
            try {
                Color.parseColor(hex)
            } catch (e: Exception) {
                Color.parseColor("#757575")
            }
        } else {
            Color.BLACK
        }

    }

    fun toShortState(): ShortWorkflowState {
        val shortState = ShortWorkflowState()
        shortState.id = id
        // Uses getName, so the short state carries the translated name rather than the raw one.
        shortState.name = getName()
        shortState.color = color
        shortState.resolutionType = resolutionType
        shortState.alias = alias
        return shortState
    }

    /**
     * Never null: an unset color becomes a black hex string.
     */
    val workflowColor: String
        get() = color ?: "#000000"

    fun isMergedUser(currentUserId: Long): Boolean {
        // Expects mergedUsers to be non-null; the constructor supplies an empty list and
        // setMergedUsers accepts only non-null lists, so an empty list yields false.
        val mergeUserIds = mergedUsers!!.map { it.id }
        return mergeUserIds.contains(currentUserId)
    }

    fun autoSign(): Boolean {
        // Each flag helper returns false when no settings object is set.
        return if (settings != null) {
            settings?.getAutoSign() == true
        } else {
            false
        }
    }

    fun autoAssign(): Boolean = settings != null && settings?.getAutoAssign() == true

    fun autoUnassign(): Boolean {
        return if (settings != null) {
            settings?.getAutoUnassign() == true
        } else {
            false
        }
    }

    fun increaseMajorVersion(): Boolean {
        return if (settings != null) {
            settings?.getIncreaseMajorVersion() == true
        } else {
            false
        }
    }

    fun localeTranslation(): String? {
        var value: String? = null
        if (nameTranslations != null) {
            // The first entry whose key equals the default locale's language code wins, so later
            // duplicates are ignored; region is not compared, and no match returns null.
            value = nameTranslations!!
                    .firstOrNull {
                        it.key == Locale.getDefault().language
                    }?.value
        }
        return value
    }

    override fun getObjectName(): String? {
        return getName()
    }

    override fun filter(query: String): Boolean {
        // Case-insensitive substring match in the default locale; a null name never matches, and
        // an empty query matches every state that has a name.
        return getName()?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) ?: false
    }
}
