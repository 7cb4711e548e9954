/*
 * Answers resource, display and device queries for the given Context: strings, drawables, fonts,
 * colors, dp sizes, screen height, ringer mode and language. Icon lookups share one map, parsed
 * lazily from an XML resource on first use. getFontAwesomeIconCodeByClass turns a mapped code into
 * an HTML character reference, and getTypefaceFromIconClass chooses the font asset from the class
 * prefix.
 */
package com.branevia.iris.dynamicforms.utils.helper

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.branevia.iris.dynamicforms.R
import org.xmlpull.v1.XmlPullParser
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.text.substringBeforeLast

class ResourcesHelper(val appContext: Context) {

    /**
     * Parsed once, on first access. If parsing fails or an entry lacks a key attribute, it stays
     * null and every icon lookup returns null.
     */
    private val fontAwesomeIconsMap: Map<String?, String?>? by lazy {
        getHashMapFromResource(appContext, R.xml.font_awesome_icons_map)
    }

    /**
     * Returns the parsed ARGB value, or 0 for a null or unparseable hex string.
     */
    fun colorFromHex(hex: String?): Int {
        val parsedColor = try {
            hex?.let { Color.parseColor(it) }
        } catch (e: Exception) {
            Color.parseColor("#000000")
            0
        }
        return parsedColor ?: 0
    }

    fun getFontAwesomeIconCodeByClass(iconClass: String): String? {
        val code = fontAwesomeIconsMap?.get(iconClass)
        // Builds an HTML hex character reference, e.g. a code of "f101" gives "&#xf101;". Unknown
        // classes give null.
        return (if (code != null) "&#x$code" else null)?.plus(";")
    }

    /**
     * Walks the parser events. A start tag of entry remembers its key attribute, text inside the
     * entry is captured, and the end tag stores the pair. An entry without text stores a null map
     * key, and a repeated text keeps the last key seen.
     */
    private fun getHashMapFromResource(context: Context, hashMapResId: Int): Map<String?, String?>? {
        val map: MutableMap<String?, String?> = HashMap()
        val parser = context.resources.getXml(hashMapResId)
        var currentKey: String? = null
        var currentValue: String? = null
        return try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                val name: String
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        name = parser.name
                        if (name == "entry") {
                            val keyAttr: String? = parser.getAttributeValue(null, "key")
                            // One entry without a key discards the whole map.
                            if (keyAttr == null) {
                                parser.close()
                                return null
                            }
                            currentKey = keyAttr
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        name = parser.name
                        if (name == "entry") {
                            // The entry text is stored as the map key, the "key" attribute as its value
                            map[currentValue] = currentKey
                            currentKey = null
                            currentValue = null
                        }
                    }
                    XmlPullParser.TEXT -> {
                        // Text outside an entry is skipped because no key is pending.
                        if (currentKey != null) {
                            currentValue = parser.text
                        }
                    }
                }
                eventType = parser.next()
            }
            map
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            parser.close()
        }
    }

    fun getTypefaceFromIconClass(iconClass: String): Typeface {
        // Drops the last word of the class, so "fas fa-user" gives "fas" and "fas icon-iris x"
        // gives "fas icon-iris". A class with no space is kept whole, and anything unmatched uses
        // the brands font.
        val typefaceName = when(iconClass.substringBeforeLast(" ")) {
            "far" -> "fa_regular_400.ttf"
            "fas" -> "fa_solid_900.ttf"
            "fal" -> "fa_light_300.ttf"
            "fas icon-iris" -> "iris_icons.ttf"
            else -> "fa_brands_400.ttf"
        }
        return Typeface.createFromAsset(appContext.assets, typefaceName)
    }

    fun getDrawable(resId: Int) = ContextCompat.getDrawable(appContext, resId)

    fun getString(
        @StringRes resId: Int,
        vararg formats: Any
    ): String {
        return appContext.getString(
            resId,
            *formats
        )
    }

    fun getString(
        @StringRes resId: Int
    ): String {
        return appContext.getString(
            resId
        )
    }

    fun convertDpToPx(dp: Int): Int {
        // Uses the density bucket scale, as the platform dp conversion does, e.g. density 2.0
        // makes 10dp into 20px.
        val density = appContext.resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Uses the system display height, so a height of 2000 pixels at 25 gives 500f.
     */
    fun calculateHeightByScreenPercentage(screenPercentage: Float): Float {
        return Resources.getSystem().displayMetrics.heightPixels * (screenPercentage / 100.0f)
    }

    /**
     * Returns one of the AudioManager RINGER_MODE constants.
     */
    fun getRingMode(): Int {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.ringerMode
    }

    @Suppress("DEPRECATION")
    fun getLocaleLanguageCode(): String {
        // Gives the default locale's language code, such as "en", and falls back to the full
        // language tag if reading it throws.
        return Locale.getDefault().run {
            try {
                language
            } catch (e: Exception) {
                toLanguageTag()
            }
        }
    }
}
