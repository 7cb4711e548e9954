/*
 * Lets the user search for users, pick one or several, and returns their ids with the current
 * alias as an activity result. The companion factories put the launch extras. Moxy builds the
 * presenter through createPresenter, which reads only filterId from the Intent. Each selection
 * callback saves through the presenter first, then sets RESULT_OK and finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemProjectBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class UserSearchActivity :
    SearchActivity<User, ItemProjectBinding>(),
    UserSearchView
{

    companion object {
        /**
         * Only the multi-select flag is stored, so createPresenter then reads filterId as 0.
         */
        fun getStartIntent(
            context: Context,
            multiSelect: Boolean = false
        ): Intent {
            val intent = Intent(context, UserSearchActivity::class.java)
            intent.putExtra("multiSelect", multiSelect)
            return intent
        }

        fun getIntent(
            context: Context,
            multiSelect: Boolean = false,
            alias: String,
            isHideAvatar: Boolean,
            filterId: Long?,
            preselectedIds: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, UserSearchActivity::class.java)
            intent.putExtra("alias", alias)
            intent.putExtra("multiSelect", multiSelect)
            // isHideAvatar is stored here but is not read anywhere in this class.
            intent.putExtra("isHideAvatar", isHideAvatar)
            // filterId is put only when it is non-null; a null id leaves the key absent.
            filterId?.let {
                intent.putExtra("filterId", it)
            }
            intent.putStringArrayListExtra("preselectedIds", preselectedIds)
            return intent
        }
    }
    
    @InjectPresenter
    override lateinit var presenter: UserSearchPresenter

    @ProvidePresenter
    fun createPresenter(): UserSearchPresenter {
        // A missing filterId reads as 0L, so both getStartIntent and getIntent with a null
        // filterId give the presenter 0.
        return UserSearchPresenter(intent.getLongExtra("filterId", 0L))
    }

    // The string is resolved lazily, on first read, once the activity has a context.
    override val hint: String by lazy {
        Injector()
        getString(R.string.search_user)
    }

    override val itemLayout: Int = R.layout.item_user

    override val clazz: Class<User> = User::class.java

    // The result key is userId; the presenter saves the user before the result is set.
    override fun onSingleRealmResultSelected(result: User) {
        presenter.saveSelectedUser(result)
        val intent = Intent()
        try {
            intent.putExtra("userId", result.id)
            intent.putExtra("alias", currentAlias)
        } catch (e: NotSerializableException) {
            e.printStackTrace()
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<User>) {
        presenter.saveMultipleSelectedUsers(result)
        val resultList = arrayListOf<String>()
        // Preselected ids come first and duplicates are kept: preselected ["1"] plus selected user
        // ids 1 and 8 give ["1", "1", "8"] under usersIds.
        preselectedIds?.let { resultList.addAll(it) }
        resultList.addAll(result.map { it.id.toString() })
        val intent = Intent()
        intent.putStringArrayListExtra("usersIds", resultList)
        intent.putExtra("alias", currentAlias)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
