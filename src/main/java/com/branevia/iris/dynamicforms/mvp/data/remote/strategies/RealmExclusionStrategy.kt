/*
 * Gson exclusion rule that drops fields declared on RealmObject itself, so only fields of its
 * subclasses are serialized or parsed.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote.strategies

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

import io.realm.RealmObject

/**
 * Custom ExclusionStrategy that excludes [RealmObject]'s logic when parsing
 */
class RealmExclusionStrategy : ExclusionStrategy {
    
    /**
     * No whole class is skipped; filtering happens per field only.
     */
    override fun shouldSkipClass(clazz: Class<*>?) = false

    override fun shouldSkipField(f: FieldAttributes) = f.declaringClass == RealmObject::class.java
}
