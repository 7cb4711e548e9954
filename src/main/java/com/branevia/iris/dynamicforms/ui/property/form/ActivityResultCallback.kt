package com.branevia.iris.dynamicforms.ui.property.form

import android.app.Activity
import android.content.Intent
import com.branevia.iris.dynamicforms.app.Constants

//функция обратного вызова, которая принимает intent c результатом выполнения запроса на создание/редактирование
//формы и вызывает метод handleActivityResult
internal class ActivityResultCallback(private val listener: ExistsFormsRowListener): (Intent) -> Unit {
    /**
     * Always reports code 181 with RESULT_OK, so every callback is handled as a saved form.
     */
    override fun invoke(data: Intent) {
        listener.outer.handleActivityResult(
            Constants.INLINE_FORM_REQUEST,
            Activity.RESULT_OK, data)
    }
}
