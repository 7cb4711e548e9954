/*
 * Describes a default field value as a kind, a time part and a shift. It is either absolute or
 * relative, and its raw value is held as a Gson JsonElement.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.google.gson.JsonElement
import com.branevia.iris.dynamicforms.R

data class DefaultPlaceholder(
    var part: String?,
    var shift: Int?,
    var type: String?,
    var `val`: JsonElement? = null,
    var valueType: String?
) {

    /**
     * Each constant carries an Android string resource id for its display label, not a numeric
     * code. Parts works the same way, while ValueTypes holds literal strings.
     */
    enum class Types(val type: Int) {
        START(R.string.relative_kind_start),
        END(R.string.relative_kind_end),
        ADD(R.string.relative_kind_add),
        NOW(R.string.relative_kind_now)
    }

    enum class Parts(val part: Int) {
        DAY(R.string.relative_periods_day),
        HOUR(R.string.hour),
        WEEK(R.string.relative_periods_week),
        YEAR(R.string.relative_periods_year),
        MONTH(R.string.relative_periods_month)
    }

    enum class ValueTypes(val valueType: String) {
        ABS("ABS"),
        REL("REL")
    }
}
