/*
 * Routes taps on the inline rows of an InlineFormPropertyView. A row tap records the row id on the
 * view, serializes the current document into default shared preferences under "inlineFormData",
 * sets the new-row flag in Core and launches InlinePropertyActivity. The result reaches
 * outer.handleActivityResult either through ActivityResultCallback or through the host activity's
 * onActivityResult. The delete option asks for confirmation first, and RemoveFormClickListener
 * removes the row and its form data.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.content.Intent
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageTableActivity
import com.branevia.iris.dynamicforms.ui.common.InlineRowClickListener
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity
import moxy.MvpAppCompatActivity

/**
 * Обработчик кликов по строкам инлайн-таблицы.
 * onRowClick открывает экран создания/редактирования инлайн-формы,
 * onOptionClick обрабатывает меню строки (удаление с подтверждением).
 */
internal class ExistsFormsRowListener(val outer: InlineFormPropertyView) : InlineRowClickListener {
    override fun onRowClick(id: String, position: Int, newRow: Boolean) {
        // Kept on the view until the edited form comes back, so handleActivityResult and the next
        // findExistsForms know which row to overwrite and which row id to keep.
        outer.modifiedRowId = id
        //сериализуем документ для передачи на экран инлайн-формы
        val json = PropertyView.gson.toJsonTree(if (outer.documentForm == null) outer.document else outer.documentForm,
                                                                                DocumentForm::class.java)
        // The property alias and path fall back to empty strings when null; isNewForm is passed as
        // a strict true check, so a null flag counts as false.
        val intent = InlinePropertyActivity.getStartIntent(
            outer.context,
            outer.property.alias ?: "",
            position,
            outer.isNewForm == true,
            outer.isViewOnly,
            outer.property.propertyPath ?: ""
        )
        // Hard cast: a context that is not an MvpAppCompatActivity throws ClassCastException
        // before anything is launched.
        val activity = outer.context as MvpAppCompatActivity
        // The form JSON travels through shared preferences instead of intent extras; apply()
        // updates the in-memory preferences at once and writes to disk later, so the next screen
        // can read the value right after it starts.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .apply {
                putString("inlineFormData", json.toString())
                apply()
            }
        Core.isNewInlineRow = newRow
        //на экране DynamicImageTableActivity результат приходит через callback, иначе - через onActivityResult
        val activityResultCallback: (Intent) -> Unit = ActivityResultCallback(this)
        // DynamicImageTableActivity returns the result through a callback; other screens use
        // request code 181, which handleActivityResult checks.
        val dynamicImageActivity = outer.context as? DynamicImageTableActivity
        if (dynamicImageActivity != null) {
            dynamicImageActivity.startActivityForResult(intent, activityResultCallback)
        } else {
            activity.startActivityForResult(intent, Constants.INLINE_FORM_REQUEST)
        }
    }

    //вызов меню инлайн формы
    override fun onOptionClick(optionId: Int, id: String, position: Int): Boolean {
        when (optionId) {
            // The info option is reported as handled but does nothing.
            R.id.info -> { return true }
            R.id.delete -> {
                //формируем диалог запроса на удаление формы
                AlertDialog.Builder(outer.context).apply {
                    setTitle(R.string.remove_form)
                    setMessage("${outer.resources.getString(R.string.remove_form)} ${outer.valueView.tag}")
                    setPositiveButton(R.string.remove,  RemoveFormClickListener(this@ExistsFormsRowListener, id, position))
                    setNegativeButton(R.string.cancel_uppercase,  CancelClickListener)
                    create().show()
                }
                return true
            }
        }
        // Any other option id returns false so the caller can handle it.
        return false
    }
}
