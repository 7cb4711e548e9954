/*
 * Holds six document view slots, top, middle and bottom in an A set and a B set. Each slot pairs a
 * DocumentForm with its Realm list of MobileListConfigValue entries.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue
import io.realm.RealmList

data class DocumentViewData(
    val topAView: Pair<DocumentForm, RealmList<MobileListConfigValue>>,
    val midAView: Pair<DocumentForm, RealmList<MobileListConfigValue>>,
    val botAView: Pair<DocumentForm, RealmList<MobileListConfigValue>>,
    val topBView: Pair<DocumentForm, RealmList<MobileListConfigValue>>,
    val midBView: Pair<DocumentForm, RealmList<MobileListConfigValue>>,
    val botBView: Pair<DocumentForm, RealmList<MobileListConfigValue>>
)
