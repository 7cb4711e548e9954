/*
 * Filter field for choosing assigned users, stored in the shared root JSON as an array of user ids
 * under the property alias. On construction it resolves the ids already in root against the
 * supplied users and shows each match as a removable chip with a Glide-loaded avatar. Tapping the
 * container opens user search, and the picked ids come back through handleActivityResult, are
 * loaded through the FilterPresenter, normalised and written back. userTemp holds the current
 * selection and userMap stores that same list under uniqueTag; updateValueView writes it into
 * root, and drawUserCells rebuilds the chips from it.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.FilterPresenter
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.UserSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class AssignedFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?, users:List<User>?) :
    BaseFilterView<LinearLayout>(context, formInfo, property, root, R.layout.view_chip_group_filter) {

    val users: List<User>? = users
    var userTemp: MutableList<User>? = null

    var userMap : MutableMap<String, List<User>> = mutableMapOf()

    init {
        Log.v("AssignedFilterView", "alias = ${property.name}")

        initialize()
    }

    private fun initialize() {
        userMap = mutableMapOf()
        userTemp= mutableListOf()
        // Only an array value is read; any other value leaves the selection empty.
        val element = root?.get(property.alias)
        if (element != null && element is JsonArray) {
            val jsonUsersList = element.asJsonArray
            val userIds = jsonUsersList.map<JsonElement, Long> {
                it.asLong
            }
            // The result follows the order of users, not of the ids, and ids with no matching user
            // are dropped; with users [A(1), B(2)] and ids [2, 1, 9] the selection is [A, B].
            if (users != null) {
                for (i in users.indices) {
                    for (j in userIds.indices) {
                        if (users[i].id == userIds[j]) {
                            userTemp?.add(users[i])
                            break
                        }
                    }
                }
            }
            userTemp?.let { userMap[uniqueTag] = it }
        }

        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {
            // Request code 151 must match the check in handleActivityResult. Current ids are passed as
            // strings, or an empty list if there are none.
            val intent = UserSearchActivity.getIntent(context, true, uniqueTag, false, null, userTemp?.map { it.id.toString() } as? ArrayList<String> ?: arrayListOf())
            (context as AppCompatActivity).startActivityForResult(intent, Constants.USER_REQUEST)
        }
        // This rewrites root from the resolved selection, so the ids [2, 1, 9] above are stored
        // back as [1, 2].
        updateValueView()
        drawUserCells()
    }

    /**
     * The check uses userMap but the chips come from userTemp; both point to the same list after
     * initialize or adjustUsersList.
     */
    private fun drawUserCells() {
        val listOfCells = userMap[uniqueTag]

        // With nothing selected, the chip group is cleared.
        if (listOfCells.isNullOrEmpty()) {
            findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
            return
        } else {
            // Chips are rebuilt from scratch on every call, so repeated calls never duplicate
            // them.
            findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
            userTemp?.forEach { user ->
                val chip = Chip(context)
                chip.text = user.name
                chip.isClickable = false
                chip.isCheckable = false
                chip.setEnsureMinTouchTargetSize(false)
                chip.isCloseIconVisible = true
                chip.isChipIconVisible = true

                // The avatar is requested with the current access token as a query parameter; on
                // failure the ic_assignee error drawable reaches onLoadFailed and becomes the chip
                // icon.
                Glide.with(findViewById<ChipGroup>(R.id.chipGroup))
                    .load(configRepository.getBaseUrl() + "dms/files/" + user.avatar + "/content?download=false&token=" + accountModel.accessToken.get())
                    .apply(
                        RequestOptions().circleCrop()
                            .error(R.drawable.ic_assignee)
                            .circleCrop()
                    ).into(object: SimpleTarget<Drawable>(){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            chip.chipIcon = resource
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            chip.chipIcon = errorDrawable
                        }
                    })


                // Removing a chip updates the selection and root directly without redrawing the
                // other chips.
                chip.setOnCloseIconClickListener {
                    findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                    userTemp?.remove(user)
                    userMap[uniqueTag] = userTemp!!
                    updateValueView()
                }
                findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
            }
        }
    }

    /**
     * Returns true only when the result belongs to this view: the user request code, RESULT_OK, an
     * alias extra equal to uniqueTag (so several assigned filters can share one request code) and
     * a usersIds extra.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        try {
            // The presenter is null unless hosted in FilterActivity; then dbList is null and the
            // selection is left unchanged, yet the result is still reported as handled.
            val filterPresenter : FilterPresenter? = (context as? FilterActivity)?.let { (context as FilterActivity).filterPresenter }

            if (requestCode == Constants.USER_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("alias") == uniqueTag) {
                if (!data.hasExtra("usersIds")) {
                    return false
                }
                try {
                    data.getStringArrayListExtra("usersIds")?.let { list ->
                        val ids = list.map { it.toLong() }.distinct()
                        val dbList = filterPresenter?.getUsersListFromRealmByIds(ids)
                        if (dbList != null) {
                            // The picked users replace the previous selection entirely, in the
                            // order the presenter returns them.
                            userTemp = arrayListOf<User>().apply {
                                addAll(dbList)
                            }
                            // adjustUsersList must run first, because updateValueView and
                            // drawUserCells read the userMap entry it sets.
                            adjustUsersList()
                            updateValueView()
                            drawUserCells()
                        }
                        return true
                    }
                } catch (exception: ClassCastException) {
                    // ignored
                }
            }

        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Users can carry their id in id, _id or userId. Empty fields are filled from the others and
     * _id is cleared: id 0, _id 7, userId 0 becomes id 7, userId 7, _id null.
     */
    private fun adjustUsersList() {
        if (userTemp == null) {
            userTemp = mutableListOf()
        }
        userTemp?.onEach {
            if (it.id == 0L) {
                it.id = it._id ?: it.userId
            }
            if (it.userId == 0L) {
                it.userId = it._id ?: it.id
            }
            it._id = null
        }

        // Duplicates by id are dropped, keeping the first occurrence; the new list then replaces
        // both userTemp and the userMap entry.
        userTemp = userTemp?.distinctBy { user -> user.id
        }?.toMutableList()
        userTemp?.let { userMap[uniqueTag] = it }
    }

    /**
     * With no selection the alias is removed from root so the filter no longer applies; otherwise
     * a fresh array of ids, in selection order, replaces any earlier value.
     */
    fun updateValueView() {

        val listOfCells = userMap[uniqueTag]

        if (listOfCells.isNullOrEmpty()) {
            root?.remove(property.alias)
        } else {
            val idsArray = JsonArray()
            userTemp?.map { user ->
                user.id
            }
                ?.forEach { userId ->
                    idsArray.add(userId)
                }
            root?.add(property.alias, idsArray)
        }

    }
}
