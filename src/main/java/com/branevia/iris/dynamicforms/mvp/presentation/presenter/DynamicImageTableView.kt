/*
 * Declares the single view operation the image-table presenter uses to build one section of the
 * table. The interface-wide strategy appends each call to the stored history.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup

import io.realm.RealmList

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy keeps every createView command, so a re-attached view is replayed all groups.
 */
@StateStrategyType(AddToEndStrategy::class)
interface DynamicImageTableView: MvpView {
    /**
     * Called once per matched marker setting, with the setting's form, its alias and title, the
     * matching group, and collections that may be null.
     */
    fun createView(property: JsonObject, alias: String, markerGroup: MarkerGroup,
                   title: String, collections: RealmList<DCollections>?)
}
