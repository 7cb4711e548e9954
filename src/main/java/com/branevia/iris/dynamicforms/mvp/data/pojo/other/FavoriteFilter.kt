/*
 * Data-binding observable record pairing project, template and page names with a favorite flag.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import androidx.databinding.BaseObservable

data class FavoriteFilter(
    var projectName: String?,
    var templateName: String?,
    var pageName: String?,
    var isFavorite: Boolean
) : BaseObservable()
