/*
 * Persisted set of boolean flags that configure a workflow state, each defaulting to false until
 * set. Plain accessors expose each flag, while showInMobileUI() and canEditForm() combine a flag
 * with onlyWebUI, so a web-only state never reports mobile visibility or form editing.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject
import java.io.Serializable

open class WorkflowStateSettings : RealmObject(), Serializable {
    private var allowEditForm: Boolean = false
    private var autoAssign: Boolean = false
    private var autoSign: Boolean = false
    private var autoUnassign: Boolean = false
    private var increaseMajorVersion: Boolean = false
    private var onlyWebUI: Boolean = false
    private var requireVersionComment: Boolean = false
    private var showInMobileUI: Boolean = false

    fun getAutoUnassign(): Boolean {
        return autoUnassign
    }

    fun setAutoUnassign(autoUnassign: Boolean) {
        this.autoUnassign = autoUnassign
    }

    fun getAutoAssign(): Boolean {
        return autoAssign
    }

    fun setAutoAssign(autoAssign: Boolean) {
        this.autoAssign = autoAssign
    }

    fun getAllowEditForm(): Boolean {
        return allowEditForm
    }

    fun setAllowEditForm(allowEditForm: Boolean) {
        this.allowEditForm = allowEditForm
    }

    fun getShowInMobileUI(): Boolean {
        return showInMobileUI
    }

    fun setShowInMobileUI(showInMobileUI: Boolean) {
        this.showInMobileUI = showInMobileUI
    }

    fun getOnlyWebUI(): Boolean {
        return onlyWebUI
    }

    fun setOnlyWebUI(onlyWebUI: Boolean) {
        this.onlyWebUI = onlyWebUI
    }

    fun getRequireVersionComment(): Boolean {
        return requireVersionComment
    }

    fun setRequireVersionComment(requireVersionComment: Boolean) {
        this.requireVersionComment = requireVersionComment
    }

    fun getIncreaseMajorVersion(): Boolean {
        return increaseMajorVersion
    }

    fun setIncreaseMajorVersion(increaseMajorVersion: Boolean) {
        this.increaseMajorVersion = increaseMajorVersion
    }

    fun getAutoSign(): Boolean {
        return autoSign
    }

    fun setAutoSign(autoSign: Boolean) {
        this.autoSign = autoSign
    }

    /**
     * True unless the state is limited to the web UI; it gates both combined checks below.
     */
    private val isMobile: Boolean
        get() = !onlyWebUI

    /**
     * Differs from getShowInMobileUI: with showInMobileUI true and onlyWebUI true, this returns
     * false.
     */
    fun showInMobileUI(): Boolean {
        return isMobile && showInMobileUI
    }

    /**
     * With allowEditForm true and onlyWebUI false this gives true; setting onlyWebUI to true makes
     * it false regardless of allowEditForm.
     */
    fun canEditForm(): Boolean {
        return isMobile && allowEditForm
    }
}
