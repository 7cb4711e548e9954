package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import androidx.annotation.Keep
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Realm entity describing a unit, its display names, color, digits and the units it can be converted to
 */
@Keep
open class UnitsWrapper : RealmObject(), Serializable {
        /**
         * As primary key, each unit string identifies one row.
         */
        @PrimaryKey var unit: String? = null
        var i18nUnitShort: String? = null
        var i18nUnitLong: String? = null
        var digits: Int? = null
        var unitColorHEX: String? = null
        var unitColorName: String? = null
        /**
         * Starts as an empty list rather than null, so it can be iterated without a check.
         */
        var possibleConvert: RealmList<String> = RealmList()
}
