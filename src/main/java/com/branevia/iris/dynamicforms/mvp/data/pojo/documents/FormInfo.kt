/*
 * Realm-stored description of a form, holding its structure, rules and collections. The init block
 * fills these with an empty FormStructure and empty lists so callers can start from non-null
 * values.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class FormInfo : RealmObject(), Serializable {

    var documentFormStructureId: Long = 0
    var structure: FormStructure? = null
    var rules: RealmList<TemplateRules>? = null
    var collections: RealmList<DCollections>? = null

    init {
        structure = FormStructure()
        rules = RealmList()
        collections = RealmList()
    }

    /**
     * Does a linear search and returns the first collection whose id equals collectionId. It
     * returns null if there is no match or if collections is null.
     */
    fun getCollectionById(collectionId: String) : DCollections? {
        return collections?.find {it.id==collectionId }
    }


}
