/*
 * Immutable holder of a property, its form and a rules-update flag; equality compares all three
 * fields.
 */
package com.branevia.iris.dynamicforms.utils

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

data class UpdateRulesEvent(val isNeedUpdateRule: Boolean,
                            val property: JsonProperty,
                            val documentForm: DocumentForm)
