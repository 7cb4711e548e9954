package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.branevia.iris.dynamicforms.utils.extension.Injector

/**
 * A TextView that shows a font icon. Its text is an icon class such as "far fa-edit": the class
 * picks the icon font from the assets and the glyph from the icon map (R.xml.font_awesome_icons_map).
 * A text that is no known icon class is shown as it is, in the icon font.
 */
class IconTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val iconClass = text?.toString().orEmpty()
        val resources = Injector().resourcesHelper
        typeface = resources.getTypefaceFromIconClass(iconClass)
        if (iconClass.isNotEmpty()) {
            resources.getFontAwesomeIconCodeByClass(iconClass)?.let {
                text = Html.fromHtml(it).toString()
            }
        }
    }
}
