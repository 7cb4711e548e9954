package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.utils.extension.Injector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import moxy.MvpPresenter

/**Presenter for showing buildings list*/
@InjectViewState
class BuildingListPresenter : MvpPresenter<BuildingView>(){
    /**Number of pages that were loaded*/
    var pageCount = 0
    /**Identifier of parent*/
    var parentId: String? = null
    internal val buildingsModel by lazy { Injector().buildingsModel }
    /**List of loaded buildings*/
    var buildings = ArrayList<Building>()
    /**Flag that shows buildings display mode, lazy loading with pagination or common loading,
     * if it set in true if will show special view pagination in end of the buildings list and call from it
     * next page of buildings */
    var isLazyLoading : Boolean = false
    /**Count of loaded buildings*/
    var buildingsCount : Int = 0
    /**Filtered buildings*/
    var filterdBuilding : List<Building> = listOf()
    /**Types of buildings*/
    var buildingTypes: List<String>? = null


    /**
     * Rebuilds filterdBuilding from case-insensitive name matches. An empty query matches every
     * named building.
     */
    fun searchBuildings(query: String){

       val filtered =  mutableListOf<Building>()


        buildings.forEach {
            // a building without a name is skipped
            if (it.name.isNullOrEmpty()) return@forEach
            it.name?.contains(query, true)?.let{contains->if(contains)filtered.add(it)}
        }

        filterdBuilding = filtered
    }

    fun getBuildings() {
        // The pagination indicator shows only when appending to a non-empty lazy list. Otherwise
        // the full loading view is shown.
        if (isLazyLoading && buildings.isNotEmpty()) {
            viewState?.onShowPaginationView()
        } else {
            viewState?.onLoading()
        }
        // pageCount is sent as the page. The filter is built from buildingTypes and parentId.
        buildingsModel.getBuildings(pageCount, buildingsModel.buildingsFilter(buildingTypes, parentId), buildingsModel.buildingsOrder())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isLazyLoading) {
                        viewState?.onHidePaginationView()
                    }
                    // Loaded items are appended to the list the screen shows.
                    buildings.addAll(it)
                    buildingsModel.updateBuildings(it)
                    viewState?.onBuildingsLoaded(it)
                }, {
                    viewState?.onLoadingError(it.localizedMessage ?: it.toString())
                })
    }

    /**Resets page counter and loaded buildings*/
    fun clear(){
        pageCount = 0
        buildings.clear()
    }

    /**Reloads list of buildings from the first page*/
    fun reload(){
        // Clearing first empties buildings, so the first-page load shows the full loading view
        // rather than pagination.
        clear()
        getBuildings()
    }
}
