/*
 * Form screen for creating a contact. onCreate reads the optional alias extra, marks the three
 * required inputs and attaches watchers that clear or restore each mark as the user types.
 * saveContact validates the fields, builds a Contacts object and hands it to the presenter. The
 * ContactView callbacks onLoadedSuccess and onLoadedFailed handle the outcome: success returns the
 * new id and the alias to the caller and finishes, and failure shows a red snackbar.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityAddContactBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ContactView
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class NewContactActivity : BaseActivity<ActivityAddContactBinding>(), ContactView {
    /**
     * Read from the start intent and echoed back unchanged in the result intent; stays empty when
     * the extra is absent or null.
     */
    var alias: String = ""

    companion object {
        /**
         * Uses the key "alias", the same key onCreate reads and onLoadedSuccess writes back.
         */
        fun getStartIntent(context: Context, alias: String): Intent {
            val intent = Intent(context, NewContactActivity::class.java)
            intent.putExtra("alias", alias)
            return intent
        }
    }

    override val layout: Int = R.layout.activity_add_contact

    @InjectPresenter
    lateinit var presenter: NewContactPresenter

    @ProvidePresenter
    fun providePresenter() = NewContactPresenter()

    /**
     * Checks run in order and stop at the first failure: an empty first name, last name or email
     * marks all three and shows the required-fields error, then a bad email shows the
     * invalid-email error. For example, "Ann", "Lee", "ann@" passes the first check, fails the
     * pattern and sends no request. Optional fields are copied as they are, so they may be empty
     * strings.
     */
    fun saveContact() {
        if (binding.firstName.text.isNullOrEmpty() || binding.email.text.isNullOrEmpty() || binding.lastName.text.isNullOrEmpty()) {
            // All three inputs are re-marked, including filled ones; a filled field's mark clears
            // only when its watcher fires on the next edit.
            setRequiredFields()

            val errorText = resources.getString(R.string.error_required_fields_empty)
            showSnackBar(errorText, "#C0392B", "#FFFFFF")
            return
        } else if (!isValidEmail(binding.email.text.toString())) {
            val errorText = resources.getString(R.string.invalid_email)
            showSnackBar(errorText, "#C0392B", "#FFFFFF")
            return
        } else {

            val contact = Contacts()
            contact.email = binding.email.text.toString()
            contact.firstName = binding.firstName.text.toString()
            contact.lastName = binding.lastName.text.toString()
            contact.state = binding.state.text.toString()
            contact.zip = binding.zip.text.toString()
            contact.address = binding.address.text.toString()
            contact.city = binding.city.text.toString()
            contact.country = binding.country.text.toString()
            contact.company = binding.company.text.toString()
            contact.phone = binding.phone.text.toString()



            presenter.createCompany(contact)

        }
    }

    private fun isValidEmail(text: String?): Boolean {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text!!).matches()
    }

    private fun setRequiredFields() {
        // The watchers in onCreate undo this by passing (null, false).
        binding.emailnput.setFieldState(getString(R.string.error_field_required), true)
        binding.lastNameInput.setFieldState(getString(R.string.error_field_required), true)
        binding.firstNameInput.setFieldState(getString(R.string.error_field_required), true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes the activity to the layout's binding expressions.
        binding.view = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.title = resources.getString(R.string.create_new_contact)

        if (intent.hasExtra("alias")) {
            alias = intent.getStringExtra("alias") ?: ""
        }


        // Required inputs start out marked before the user types anything.
        setRequiredFields()



        // Only afterTextChanged acts: an empty field gets the required message and a non-empty one
        // is cleared. The last-name and first-name watchers below repeat this for their own
        // inputs.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.emailnput.setFieldState(getString(R.string.error_field_required), true)
                } else {
                    binding.emailnput.setFieldState(null, false)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })
        binding.lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.lastNameInput.setFieldState(getString(R.string.error_field_required), true)
                } else {
                    binding.lastNameInput.setFieldState(null, false)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })
        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    binding.firstNameInput.setFieldState(getString(R.string.error_field_required), true)
                } else {
                    binding.firstNameInput.setFieldState(null, false)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }
        })
    }

    override fun onLoading() {

    }

    override fun onLoadedSuccess(contacts: Contacts) {
        // The id is copied into _id before the object is passed to saveCreatedContact.
        contacts._id = contacts.id
        presenter.saveCreatedContact(contacts)

        // The caller receives RESULT_OK with contactId and alias; the toast is shown before finish
        // closes the screen.
        val resIntent = Intent()
        Toast.makeText(this, R.string.is_create_new_contact, Toast.LENGTH_SHORT).show()
        resIntent.putExtra("contactId", contacts.id)
        resIntent.putExtra("alias", alias)
        setResult(Activity.RESULT_OK, resIntent)
        finish()
    }

    override fun onLoadedFailed(error: String) {
        showSnackBar(error, "#C0392B", "#FFFFFF")
    }

    /**
     * Colours are "#RRGGBB" strings; Color.parseColor throws IllegalArgumentException on a
     * malformed value. The text colour is set through the snackbar's own snackbar_text view.
     */
    private fun showSnackBar(msg: String, bgColog: String, textColor: String) {

        val snackbar: Snackbar = Snackbar.make(
            binding.scrollView, msg,
            Snackbar.LENGTH_LONG
        )
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(Color.parseColor(bgColog))
        val textView: TextView =
            snackbarView.findViewById(R.id.snackbar_text)
        textView.setTextColor(
            Color.parseColor(
                textColor
            )
        )
        snackbar.show()
    }
}
