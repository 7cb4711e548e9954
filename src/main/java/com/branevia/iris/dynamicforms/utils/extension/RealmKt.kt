/*
 * Wraps common Realm work: blocking transaction blocks, find-or-create, async transaction objects,
 * bulk copy-or-update, and detaching managed objects into plain copies.
 */
@file:JvmName("RealmKt")

package com.branevia.iris.dynamicforms.utils.extension

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Returns the same Realm so that further calls can be chained after the block commits.
 */
inline fun Realm.transaction(block: Realm.() -> Unit): Realm {
    beginTransaction()
    block()
    commitTransaction()
    return this
}

fun <T: RealmModel> Realm.findFirstOrCreate(clazz: Class<T>, id: Any): T? {

    return where(clazz).findFirst() ?: run {

        // Inside an open transaction the new object is returned at once; otherwise it gets its own
        // transaction and is then queried again.
        if (isInTransaction)
            createObject(clazz, id)
        else {
            beginTransaction()
            createObject(clazz, id)
            commitTransaction()
            where(clazz).findFirst()
        }
    }
}

fun Realm.asyncTransaction (block: Realm.() -> Unit): AsyncTransaction {
    return object : AsyncTransaction(this) {
        override fun execute(realm: Realm?) {
            block(realm!!)
        }
    }
}

fun Realm.copyToRealmOrUpdate(vararg objects: RealmObject): Realm {
    objects.forEach { copyToRealmOrUpdate(it) }
    return this
}

fun Realm.copyToRealmOrUpdate(vararg objects: List<RealmObject>): Realm {
    objects.forEach { copyToRealmOrUpdate(it) }
    return this
}

/**
 * Managed proxies are copied out through their own Realm into unmanaged objects, while unmanaged
 * instances come back unchanged.
 */
fun <T: RealmObject> T.detach (): T {

    if (this is RealmObjectProxy) {
        val realm = this.`realmGet$proxyState`().`getRealm$realm`() as Realm
        return realm.copyFromRealm(this)
    }

    return this
}
