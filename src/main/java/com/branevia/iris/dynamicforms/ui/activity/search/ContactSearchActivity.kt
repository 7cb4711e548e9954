/*
 * Runs the shared search screen for Contacts and returns the chosen contact or contacts to the
 * calling activity. It supplies only the hint, item layout, Contacts class and the presenter
 * factory Moxy uses. Each selection path saves through the presenter, sets an OK result carrying
 * the alias, then finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemContactBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ContactSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ContactSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ContactSearchActivity : SearchActivity<Contacts, ItemContactBinding>(), ContactSearchView {

    @InjectPresenter
    override lateinit var presenter: ContactSearchPresenter

    /**
     * Evaluated on first use rather than at construction, when getString could not yet reach
     * resources.
     */
    override val hint: String by lazy {
        Injector()
        getString(R.string.search_contacts)
    }
    override val itemLayout = R.layout.item_contact
    override val clazz = Contacts::class.java

    @ProvidePresenter
    fun providePresenter() = ContactSearchPresenter()

    override fun onSingleRealmResultSelected(result: Contacts) {
        presenter.saveSelectedContact(result)
        // For a single pick the extras carry contactId and alias; the result is set before finish
        // so the caller gets it.
        setResult(Activity.RESULT_OK, Intent().apply {
            try {
                putExtra("contactId", result.id)
                putExtra("alias", currentAlias)
            } catch (e: NotSerializableException) {
                e.printStackTrace()
            }
        })

        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<Contacts>) {
        presenter.saveMultipleSelectedContacts(result)
        val contactsList = arrayListOf<String>()
        // Earlier preselected ids stay in front of the new choices, e.g. preselected 7 and chosen
        // 2 give 7, 2; duplicates are kept.
        preselectedIds?.let { contactsList.addAll(it) }
        contactsList.addAll(result.map { it.id.toString() })

        setResult(Activity.RESULT_OK, Intent().apply {
            putStringArrayListExtra("contactsIds", contactsList)
            putExtra("alias", currentAlias)
        })

        finish()
    }

    companion object {
        fun getStartIntent(context: Context, multiSelect: Boolean = false) =
                Intent(context, ContactSearchActivity::class.java).apply {
                    putExtra("multiSelect", multiSelect)
                }

        /**
         * Unlike getStartIntent, this also passes the alias and preselected ids; a null
         * preselectedIds list is stored as a null extra.
         */
        fun getIntent(context: Context, multiSelect: Boolean = false, alias: String, preselectedIds: ArrayList<String>?) = Intent(context, ContactSearchActivity::class.java).apply {
            putExtra("alias", alias)
            putExtra("multiSelect", multiSelect)
            putStringArrayListExtra("preselectedIds", preselectedIds)
        }
    }
}
