/*
 * A form field that holds one or more users as a JSON value and shows them as chips in a
 * ChipGroup. The working list lives in userTemp and is mirrored into userMap under this field's
 * alias, the string form of valueView.tag. setValue parses the incoming JSON. It then either
 * fetches the current user through the activity's presenter or draws the chips. Tapping the field
 * opens UserSearchActivity, and handleActivityResult loads the chosen users and feeds them back
 * through setValue. userMap and documentActivity are lateinit and set only in onInit, so onInit
 * must run before any value, click or result handling.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.search.UserSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import moxy.MvpAppCompatActivity

class UserPropertyView(
        context: Context,
        property: JsonProperty,
        root: JsonObject,
        documentForm: DocumentForm,
        formStructure: FormStructure
) : PropertyView<JsonElement, LinearLayout, UserPropertyView.Settings>(
        context,
        property,
        root,
        documentForm,
        formStructure,
        UserPropertyView.Settings::class.java,
        R.layout.view_user_property
) {
    /**
     * Set by setViewOnlyMode and read by drawUserCells, which hides each new chip's close icon
     * while it is true.
     */
    var isViewOnly = false

    /**
     * Every read and write here uses the key valueView.tag.toString(), so in practice the map
     * holds this field's own entry.
     */
    lateinit var userMap: MutableMap<String, MutableList<User>>

    /**
     * Working list of selected users; after adjustUsersList or populateMap it is the same list
     * object stored in userMap.
     */
    var userTemp: MutableList<User>? = null
    lateinit var documentActivity: MvpAppCompatActivity

    /**
     * Normalizes first, so duplicates are gone before serializing: users with ids [4, 4] come out
     * as a one-element JSON array. An empty or missing map entry yields JsonNull.
     */
    override fun getValue(): JsonElement {
            adjustUsersList()

            val usersIdsList: MutableList<User>? = userMap[valueView.tag.toString()]
            return if (usersIdsList.isNullOrEmpty()) {
                JsonNull.INSTANCE
            } else {
                Gson().toJsonTree(this.userTemp)
            }
        }
    /**
     * A JsonObject becomes a single-user list without normalization, and a JsonArray is parsed and
     * normalized. A parse failure is printed and leaves the previous list. Null, JsonNull and
     * primitives leave userTemp unchanged.
     */
    override fun setValue(value: JsonElement?) {
            if (value is JsonObject) {
                val user : User = Gson().fromJson(value, User::class.java)
                val list = mutableListOf<User>()
                list.add(user)

                this.userTemp = list

                userMap[valueView.tag.toString()] = list
            } else if (value is JsonArray) {
                try {
                    val listType = object : TypeToken<List<User>>() {}.type
                    val users: List<User> = Gson().fromJson(value.toString(), listType)

                    this.userTemp = users.toMutableList()

                    adjustUsersList()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The current user is filled in only when no users were given, the setting asks for
            // it, and a global flag marks a new document or a new inline row. In that path
            // populateMap later redraws the chips and pushes the value.
            if (this.userTemp.isNullOrEmpty() && settings.isTakeCurrentUserByDefault && (Core.isCreateDocument || Core.isNewInlineRow)) {
                retrieveMeAsUser()
            } else {
                drawUserCells()

                updatePropertyInnerJsonValue(value)
            }
        }

    override fun onInit() {
        super.onInit()

        this.userMap = mutableMapOf()

        this.userTemp = mutableListOf()

        // The cast throws if the hosting context is not an MvpAppCompatActivity.
        this.documentActivity = context as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        val userView: FrameLayout = findViewById(R.id.userView)
        // The search screen receives the current selection and the group filter, which falls back
        // to teamId when no userGroupId is set. The alias travels with the request so that the
        // result can be matched back to this field.
        userView.setOnClickListener {
            val isMultiple = settings.isMultipleChoice

            val alias = valueView.tag.toString()

            val hideAvatar = settings.isHideAvatar

            val userGroupId = settings.userGroupId ?: settings.teamId

            // If userTemp is null, or the mapped list is not an ArrayList, an empty list is passed
            // instead.
            val viewedUsersIds = this.userTemp?.map { user ->
                user.id.toString()
            } as? ArrayList ?: arrayListOf()

            val intent = UserSearchActivity.getIntent(
                    this.context,
                    isMultiple,
                    alias,
                    hideAvatar,
                    userGroupId,
                    viewedUsersIds
            )

            (this.context as AppCompatActivity).startActivityForResult(intent, Constants.USER_REQUEST)
        }

        // The comparison with true treats an unset disabled setting as editable.
        val isViewOnly = settings.isDisabled == true

        setViewOnlyMode(isViewOnly)
    }

    /**
     * Does nothing unless the host is a BaseActivity with a presenter, so in that case no chips
     * are drawn.
     */
    private fun retrieveMeAsUser(){
        val baseActivity = this.context as MvpAppCompatActivity
        if (baseActivity is BaseActivity<*>) {
            baseActivity.currentDocumentPresenter?.getMeAsUser(object: ResultListener<User>{
                override fun onSuccess(currentUser: User) {
                    // Checks the list again because a value may have arrived while the request was
                    // pending. Clearing the inline-row flag stops that condition in setValue from
                    // triggering the default again.
                    if(this@UserPropertyView.userTemp.isNullOrEmpty()) {
                        Core.isNewInlineRow = false

                        this@UserPropertyView.updateData(currentUser.id)
                    }
                }

                override fun onError(error : String) {
                    this@UserPropertyView.drawUserCells()
                }

            })
        }
    }

    /**
     * A null id or a host that is not a BaseActivity does nothing. A failed lookup just redraws
     * the chips from the current state.
     */
    private fun updateData(userId: Long?) {
        val baseActivity = this.context as MvpAppCompatActivity
        if (baseActivity is BaseActivity<*> && userId != null) {
            baseActivity.currentDocumentPresenter?.getUserById(userId, object: ResultListener<User>{
                override fun onSuccess(user: User) {
                    this@UserPropertyView.populateMap(user)
                }

                override fun onError(error : String) {
                    this@UserPropertyView.drawUserCells()
                }

            })
        }
    }

    /**
     * The id fallbacks run before _id is cleared. For example, with id 0, userId 0 and _id 7, both
     * ids become 7.
     */
    private fun populateMap(user: User) {

        if(this.userTemp.isNullOrEmpty()) this.userTemp = mutableListOf()

        if (user.id == 0L) user.id = user._id ?: user.userId

        if (user.userId == 0L) user.userId = user._id ?: user.id

        user._id = null

        // A user whose id is already listed is neither added nor redrawn, but the value is still
        // pushed below.
        if(this.userTemp?.firstOrNull { it.id == user.id } == null){
            this.userTemp?.add(user)

            this.userMap[valueView.tag.toString()] = this.userTemp!!

            drawUserCells()
        }

        updatePropertyInnerJsonValue(getValue())
    }

    private fun drawUserCells() {
        // Chips are rebuilt only when the map entry holds users. An empty or missing entry clears
        // the current chips.
        val usersFromTemp = this.userMap[valueView.tag.toString()]

        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
        if (!usersFromTemp.isNullOrEmpty()) {

            // The check above reads the map entry, but the chips are built from userTemp, which
            // normally holds the same list.
            userTemp?.let { users ->
                users.forEach { user ->
                    val chip = Chip(context)
                    chip.text = user.name
                    chip.isClickable = false
                    chip.isCheckable = false
                    chip.setEnsureMinTouchTargetSize(false)
                    chip.isCloseIconVisible = !isViewOnly

                    if (!settings.isHideAvatar) {
                        chip.isChipIconVisible = true
                        // The avatar URL combines the configured base URL, the user's avatar file
                        // id and the access token as a query parameter. A failed load shows the
                        // ic_assignee fallback, cropped to a circle.
                        Glide.with(findViewById<ChipGroup>(R.id.chipGroup))
                                .load(configRepository.getBaseUrl() + "dms/files/" + user.avatar + "/content?download=false&token=" + accountModel.accessToken.get())
                                .apply(RequestOptions().circleCrop().error(R.drawable.ic_assignee).circleCrop())
                                .into(object : SimpleTarget<Drawable?>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                                        chip.chipIcon = resource
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        chip.chipIcon = errorDrawable
                                    }

                                })
                    } else {
                        chip.isChipIconVisible = false
                    }

                    // Removing a chip drops that user from the list and pushes the new value.
                    // Removing the last one makes getValue return JsonNull.
                    chip.setOnCloseIconClickListener {
                        findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)

                        userTemp?.remove(user)

                        userTemp?.let {  this.userMap[valueView.tag.toString()] = it  }

                        updatePropertyInnerJsonValue(getValue())
                    }

                    findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
                }
            }
        }
    }

    /**
     * Updates the close icons of chips that already exist. Chips drawn later read isViewOnly
     * instead.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)

        isViewOnly = viewOnly
        valueView.isEnabled = !viewOnly

        findViewById<FrameLayout>(R.id.userView).isEnabled = !viewOnly

        findViewById<ImageView>(R.id.arrow).visibility = if (viewOnly) View.GONE else View.VISIBLE

        for (childIndex in 0 until findViewById<ChipGroup>(R.id.chipGroup).childCount) {
            // The cast assumes the group holds only chips, which drawUserCells guarantees for
            // chips it adds.
            val chip = findViewById<ChipGroup>(R.id.chipGroup).getChildAt(childIndex) as Chip
            chip.isCloseIconVisible = !isViewOnly
        }
    }

    override fun isViewOnlyMode(): Boolean = isViewOnly

    override fun handleActivityResult(requestCode: Int, resultCode: Int, result : Intent): Boolean {
        // The alias check lets several user fields on one screen each accept only their own search
        // result.
        if (requestCode == Constants.USER_REQUEST && resultCode == Activity.RESULT_OK && result.getSerializableExtra("alias") == valueView.tag.toString()) {
            try {
                val currentDocumentPresenter = (this.documentActivity as? BaseActivity<*>)?.currentDocumentPresenter

                if(result.hasExtra("userId")) {
                    try {
                        val id = result.getLongExtra("userId", 0)
                        // An id of 0 counts as no selection, but the result is still reported as
                        // handled.
                        if (id != 0.toLong()) {
                            currentDocumentPresenter?.getUserFromRealmById(id)?.let {
                                // A single selection replaces the whole list rather than adding to
                                // it.
                                this.userTemp = mutableListOf()
                                this.userTemp?.add(it)

                                adjustUsersList()

                                setValue(Gson().toJsonTree(this.userTemp))
                            }
                        }
                    } catch (e: ClassCastException) {
                        return false
                    }
                    return true
                } else if (result.hasExtra("usersIds")) {
                    try {
                        result.getStringArrayListExtra("usersIds")?.let { ids ->
                            val userIds = mutableListOf<Long>()

                            ids.forEach {
                                userIds.add(it.toLong())
                            }

                            // Keeps the first occurrence in order, so ids ["5", "3", "5"] become
                            // [5, 3].
                            val noDuplicates = userIds.distinct()

                            currentDocumentPresenter?.getUsersListFromRealmByIds(noDuplicates)?.let {
                                this.userTemp = ArrayList(it)

                                adjustUsersList()

                                setValue(Gson().toJsonTree(this.userTemp))
                            }
                        } ?: return false
                    } catch (e: ClassCastException) {
                        return false
                    }
                    return true
                }
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
        }

        return false
    }

    // Normalizes the user ids and drops users with a repeated id
    private fun adjustUsersList(){
        if (this.userTemp.isNullOrEmpty()) this.userTemp = mutableListOf()

        this.userTemp?.forEach { user ->
            if (user.id == 0L) user.id = user._id ?: user.userId

            if (user.userId == 0L) user.userId = user._id ?: user.id

            user._id = null
        }

        // Keeps the first user for each id, so ids [4, 4, 9] become [4, 9].
        this.userTemp = this.userTemp?.distinctBy { it.id }?.toMutableList()

        // Storing the same list object keeps getValue, drawUserCells and onValidate in step with
        // userTemp.
        this.userTemp?.let {  this.userMap[valueView.tag.toString()] = it  }
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)

        if (property.settings.isRequired) {
            // A JsonNull value fails straight away. Null or any other value passes only if the map
            // entry holds at least one user.
            if (value == null || !value.isJsonNull) {
                val usersIds = userMap[valueView.tag.toString()]

                if (!usersIds.isNullOrEmpty()) {
                    return
                }
            }
            errors.add(context.getString(R.string.property_view_error_required, property.name))
        }
    }

    /**
     * The nullable fields hold the raw setting values. The is* getters turn an unset value into
     * false, and the options getter returns an empty list in place of null.
     */
    inner class Settings : PropertyView.Settings() {
        val isMultipleChoice: Boolean
            get() = isMultiple ?: false

        val isHideAvatar: Boolean
            get() = hideAvatar ?: false

        val isTakeCurrentUserByDefault: Boolean
            get() = takeCurrentUserByDefault ?: false

        var isMultiple: Boolean? = null

        var options: List<String>? = null
            get() = field ?: ArrayList()

        var hideAvatar: Boolean? = null

        var userGroupId: Long? = null

        var teamId: Long? = null

        var takeCurrentUserByDefault: Boolean? = null
    }
}
