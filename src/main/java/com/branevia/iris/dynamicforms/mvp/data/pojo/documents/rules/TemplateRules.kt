/*
 * Realm-stored rule set whose conditions, joined as conditionsJoin says, drive its actions; both
 * lists start empty, not null.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class TemplateRules : RealmObject(), Serializable {

        var conditionsJoin: String? = null
        var conditions: RealmList<RuleCondition>? = RealmList()
        var actions: RealmList<RuleAction>? = RealmList()
    }
