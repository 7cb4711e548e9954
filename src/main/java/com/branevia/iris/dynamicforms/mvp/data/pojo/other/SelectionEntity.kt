package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import androidx.databinding.BaseObservable

/**
 * Entity class for a selection option
 *
 * <p>
 * Holds the option name together with whether it is currently selected
 *
 * <p>
 * eg: Entries of list can be {["con", false], ["lecture", true]}
 *
 */
data class SelectionEntity(
        var isSelected: Boolean,
        val optionName: String
): BaseObservable()
