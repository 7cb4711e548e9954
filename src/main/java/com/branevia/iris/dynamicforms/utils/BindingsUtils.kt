/*
 * Data binding adapters that push bound values into views: visibility, icon tints, radio
 * selection, formatted instance names and dates, Glide-loaded avatars, a search query kept in sync
 * with an ObservableString, hex background colors, and styled text built from list display
 * settings. The object holds two lazily created dependencies from Injector. Each is resolved on
 * the first adapter call that reads it and is then shared by all later calls. Every adapter is
 * marked JvmStatic so generated binding code can call it directly.
 */
package com.branevia.iris.dynamicforms.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import com.stepango.rxdatabindings.ObservableString
import io.realm.RealmList
import java.util.Date
import kotlin.jvm.JvmStatic

object BindingsUtils {

    /**
     * Resolved once on first access and used to derive instance names from URLs.
     */
    val config by lazy {
        Injector().configRepository
    }

    val resourcesHelper  by lazy {
        Injector().resourcesHelper
    }

    /**
     * With requireAll false, an attribute left out of the layout arrives as false. visibleIf wins
     * over everything else: for example, visibleIf false with invisibleNotGone true gives
     * INVISIBLE, and both false gives GONE.
     */
    @JvmStatic
    @BindingAdapter("visibleIf","invisibleNotGone", requireAll = false)
    fun setVisibleIf(view: View, visibleIf : Boolean, invisibleNotGone : Boolean){
        view.visibility = when{
            visibleIf -> View.VISIBLE
            invisibleNotGone -> View.INVISIBLE
            else -> View.GONE
        }
    }


    /**
     * Uses a yellow filter on backgrounds that isColorDark rates dark and red otherwise; SRC_ATOP
     * recolors only the icon's drawn pixels.
     */
    @JvmStatic
    @BindingAdapter("tintAboveBackground")
    fun setTintAboveBackground(view: ImageView, backgroundColor : Int) {
        if(ColorsUtils.isColorDark(backgroundColor)) {
         view.setColorFilter(Color.YELLOW, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }else{
            view.setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_ATOP)

        }
    }

    @JvmStatic
    @BindingAdapter("colorTint")
    fun setColorTint(view: ImageView, color : Int) {
        view.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }



    @JvmStatic
    @BindingAdapter("selectedRadioBtn")
    fun setSelectedRadioButton(btn: AppCompatRadioButton, isSelected : Boolean) {
       // Sets the view's selected state, which is separate from the radio button's checked state.
       btn.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter("instanceNameFromUrl")
    fun instanceNameFormUrl(view: TextView, url: String?) {
        // The instance name is extracted by ConfigRepository.getInstanceNameFromUrl and formatted
        // into the iris_instance_name string resource; a null url skips the extraction.
        view.text = String.format(resourcesHelper.getString(R.string.iris_instance_name),url?.let { config.getInstanceNameFromUrl(url) })
    }

    @JvmStatic
    @BindingAdapter("formatDate")
    fun formatDate(view: TextView, date: Date?) {
        // A null date clears the text instead of leaving the previous value.
        view.text = date?.let { DateTimeFormatter.formatDateTimeForMobileConfig(it) } ?: ""
    }

    @JvmStatic
    @BindingAdapter(value = ["avatar"], requireAll = true)
    fun loadAvatar(view: ImageView, fileId: String?) {
        val loginModel: LoginModel by lazy { Injector().loginModel }
        val configRepository: ConfigRepository by lazy { Injector().configRepository }
        if (fileId != null) {
            // The file URL is built from the current base URL and carries the access token, read
            // at the moment of binding, as a query parameter.
            val url = configRepository.getBaseUrl() + "dms/files/$fileId/content?download=false&token=" + loginModel.accessToken.get()
            // Glide crops the image to a circle and shows the default assignee icon while loading
            // and on failure.
            Glide.with(view.context).load(url).apply(
                RequestOptions().circleCrop().placeholder(R.drawable.ic_assignee).error(R.drawable.ic_assignee)
            ).into(view)
        } else {
            // Without a file id, no request is made and the default icon is shown directly.
            view.setImageResource(R.drawable.ic_assignee)
        }
    }

    @JvmStatic
    @BindingAdapter("query")
    fun observeText(view: SearchView, observer: ObservableString) {
        // Shows the current value without submitting it. This runs before the listener is
        // attached, so this initial set does not write back into the observer.
        view.setQuery(observer.get(), false)

        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Copies each text change into the observable, which makes the binding two-way.
            override fun onQueryTextChange(newText: String): Boolean {
                observer.set(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning true marks submission as handled, so the SearchView does not run its
                // default submit action.
                return true
            }
        })
    }

    @JvmStatic
    @BindingAdapter("backgroundColorHex")
    fun backgroundHex(view: View, color : String){
        view.setBackgroundColor(ResourcesHelper(view.context).colorFromHex(color))
    }

    /**
     * Both attributes are required. For each configured value, one colored segment, optionally
     * bold or italic, is appended followed by a space. The TextView's horizontal weight in its
     * ConstraintLayout chain is then set from the result.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:parseValue","app:calculateWeight"], requireAll = true)
    fun parseValue(textView: TextView, data: Pair<DocumentForm,RealmList<MobileListConfigValue>?>?,weight : Float) {
            try {
                val builder = SpannableStringBuilder()
                data?.second?.forEach {
                    // A value without its own color takes the TextView's current text color.
                    val colorValue: Int = when {
                        (it.color != null) -> ColorsUtils.colorFromHex(it.color)
                        else -> textView.currentTextColor
                    }
                    val foregroundColorSpan = ForegroundColorSpan(colorValue)
                    val prefix = it.prefix ?: ""
                    val postfix = it.postfix ?: ""
                    val resultWords = when (it.fieldType) {
                        "TEXT" -> it.value

                        "PLACEHOLDER" -> {

                            // The placeholder names a property or meta value of the document. For
                            // example, prefix No., a value of 42 and no postfix give No. 42 after
                            // trimming. A missing value yields an empty segment, with no prefix or
                            // postfix.
                            PropertyUtils.getPropertyOrMetaValueString(data.first,it.value)?.let { value ->
                                "$prefix $value $postfix".trim()
                            } ?: ""
                        }

                        else -> ""
                    }

                    val spannableString = SpannableString(resultWords)
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Style spans are layered on top of the color span over the same full range.
                    if (it.bold == true) spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (it.italic == true) spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Empty segments still add a separator space, so an all-empty result is only
                    // whitespace. The isBlank check below treats that as no content and gives the
                    // view a weight of zero; otherwise the view receives the bound weight.
                    builder.apply {
                        append(spannableString).append(" ")
                    }
                }
                (textView.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = if (builder.isBlank()) 0f else weight
                textView.text = builder

            } catch (e: Exception) {
                // Any failure is only printed and leaves the text unchanged. This includes a
                // TextView whose layout params are not ConstraintLayout params, because the cast
                // above then throws.
                e.printStackTrace()
            }
    }
}
