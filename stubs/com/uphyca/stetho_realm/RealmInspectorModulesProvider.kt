// Stand-in for stetho-realm (com.uphyca.stetho_realm), not served by the registry: Stetho's Realm
// inspector, not rebuilt here (see the Stetho stand-in).
package com.uphyca.stetho_realm

import android.content.Context
import com.facebook.stetho.InspectorModulesProvider

class RealmInspectorModulesProvider private constructor() : InspectorModulesProvider {

    class Builder internal constructor() {
        fun build(): RealmInspectorModulesProvider = RealmInspectorModulesProvider()
    }

    companion object {
        fun builder(context: Context): Builder = Builder()
    }
}
