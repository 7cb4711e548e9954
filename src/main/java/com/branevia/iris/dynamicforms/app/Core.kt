/*
 * Starts the app process and owns its dependency-injection graph: onCreate opens the preferences,
 * builds the default Realm configuration, then builds the app component, which needs that
 * configuration. A second, per-instance Realm component is built later on demand through
 * createRealmComponent and is dropped whenever the app component is rebuilt. Preference flags make
 * the Realm wipe happen at most once per realm kind. The sign-out and user-switch methods rebuild
 * both components and then restart the login screen as a fresh task.
 */
package com.branevia.iris.dynamicforms.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.bumptech.glide.request.target.ViewTarget
import com.facebook.stetho.Stetho
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.db.MigrationService
import com.branevia.iris.dynamicforms.di.component.AppComponent
import com.branevia.iris.dynamicforms.di.component.DaggerAppComponent
import com.branevia.iris.dynamicforms.di.component.RealmComponent
import com.branevia.iris.dynamicforms.di.module.ContextModule
import com.branevia.iris.dynamicforms.di.module.DataModule
import com.branevia.iris.dynamicforms.di.module.ModelsModule
import com.branevia.iris.dynamicforms.di.module.RealmModule
import com.branevia.iris.dynamicforms.di.module.RetrofitModule
import com.branevia.iris.dynamicforms.di.module.StoreModule
import com.branevia.iris.dynamicforms.di.module.UtilsModule
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.branevia.iris.dynamicforms.utils.CryptoUtils
import com.uphyca.stetho_realm.RealmInspectorModulesProvider

import io.realm.Realm
import io.realm.RealmConfiguration

import net.danlew.android.joda.JodaTimeAndroid

class Core : MultiDexApplication() {

    var coreComponent: AppComponent? = null
    var realmComponent: RealmComponent? = null
    private lateinit var defaultRealmConfiguration: RealmConfiguration
    private lateinit var defaultSharedPreferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        // Set first so that code reached through the companion object during the following setup
        // can already use the instance.
        instance = this

        // Must come before setupRealmConfiguration, which reads the wipe flags from these
        // preferences.
        defaultSharedPreferences = getSharedPreferences("iris_default", Context.MODE_PRIVATE)

        setupRealmConfiguration()
        // Runs after setupRealmConfiguration because ModelsModule is handed the lateinit
        // defaultRealmConfiguration, which would throw if it were still unset.
        initializeComponents()

        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        CryptoUtils.initializeKeyGeneratorAndKeyStore()

        ViewTarget.setTagId(R.id.glide_tag)
        JodaTimeAndroid.init(this)
    }

    private fun setupRealmConfiguration() {
        Realm.init(this)

        // With realmSchemeVersion at 21, the check 21 <= 18 fails, so the migration branch is
        // taken. The delete branch is chosen only when the version is at most 18 and the flag is
        // still at its default of true.
        if (shouldRemoveDefaultRealmConfiguration()) {
            defaultRealmConfiguration = RealmConfiguration.Builder()
                .name("iris-default.realm")
                .schemaVersion(realmSchemeVersion)
                .deleteRealmIfMigrationNeeded()
                .build()
            // Clears only the default flag, so the next launch builds the migrating configuration.
            markRealmAsDeleted(shouldRemoveDefault = true, shouldRemoveSpecific = false)
        } else {
            defaultRealmConfiguration = RealmConfiguration.Builder()
                .name("iris-default.realm")
                .schemaVersion(realmSchemeVersion)
                .migration(MigrationService())
                .build()
        }
    }

    // Old schema versions wipe the realm once instead of migrating it
    private fun shouldRemoveDefaultRealmConfiguration() =
        realmSchemeVersion <= 18L &&
                defaultSharedPreferences.getBoolean("shouldRemoveDefaultRealm", true)

    /**
     * Uses its own flag, separate from the default realm's, and that one flag is shared by every
     * instanceId. After one instance's realm gets the delete configuration, all later instances
     * get the migrating one.
     */
    private fun shouldRemoveSpecificRealmConfiguration(): Boolean {
        return realmSchemeVersion <= 18L &&
                defaultSharedPreferences.getBoolean("shouldRemoveSpecificRealm", true)
    }

    private fun markRealmAsDeleted(shouldRemoveDefault: Boolean, shouldRemoveSpecific: Boolean) {
        // The scope-function apply fills the editor and the final Editor.apply() saves the changes
        // asynchronously. A false argument leaves that key untouched.
        defaultSharedPreferences.edit()
            .apply {
                if (shouldRemoveDefault) {
                    putBoolean("shouldRemoveDefaultRealm", false)
                }
                if (shouldRemoveSpecific) {
                    putBoolean("shouldRemoveSpecificRealm", false)
                }
            }
            .apply()
    }

    fun initializeComponents() {
        coreComponent = DaggerAppComponent
            .builder()
            .contextModule(ContextModule(this))
            .dataModule(DataModule())
            .retrofitModule(RetrofitModule(this))
            .modelsModule(ModelsModule(this, defaultRealmConfiguration))
            .storeModule(StoreModule(this))
            .utilsModule(UtilsModule(this))
            .build()

        // Called again on every rebuild through reloadComponents and the unAuthorize methods, not
        // only at startup.
        Stetho.initialize(
            Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .enableWebKitInspector(
                    RealmInspectorModulesProvider.builder(this)
                        .build()
                )
                .build()
        )
    }

    fun unInitializeComponents() {
        // The Realm component is cleared first because it is built from coreComponent's
        // realmComponentBuilder and must not outlive it.
        releaseRealmComponent()
        coreComponent = null
    }

    fun releaseRealmComponent() {
        realmComponent = null
    }

    fun createRealmComponent(instanceId: String) {
        // Does nothing while coreComponent is null, leaving realmComponent unchanged.
        coreComponent?.apply {
            val realmConfiguration =
                if (shouldRemoveSpecificRealmConfiguration()) {
                    RealmConfiguration.Builder()
                        .name("$instanceId-forms.realm")
                        .schemaVersion(realmSchemeVersion)
                        .deleteRealmIfMigrationNeeded()
                        .build()
                        .also {
                            markRealmAsDeleted(
                                shouldRemoveDefault = false,
                                shouldRemoveSpecific = true
                            )
                        }
                } else {
                    RealmConfiguration.Builder()
                        .name("$instanceId-forms.realm")
                        .schemaVersion(realmSchemeVersion)
                        .migration(MigrationService())
                        .build()
                }

            realmComponent = realmComponentBuilder()
                .realmModule(RealmModule(realmConfiguration))
                .build()
        }
    }

    /**
     * After this call realmComponent stays null until createRealmComponent is called again.
     */
    fun reloadComponents() {
        unInitializeComponents()
        initializeComponents()
    }

    fun unAuthorize() {
        unInitializeComponents()
        initializeComponents()

        val intent = LoginActivity.getStartIntent(this)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes every existing activity so login is the only screen left.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The default empty instance name is passed to LoginActivity unchanged.
     */
    fun unAuthorizeAndSwitchUser(
        selectedUser: AuthorizationHistory,
        switchToInstanceName: String = ""
    ) {
        unInitializeComponents()
        initializeComponents()

        val intent = LoginActivity.getStartIntent(
            this,
            selectedUser.combinedKey,
            switchToInstanceName
        )

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun unAuthorize(bundle: Bundle) {
        unInitializeComponents()
        initializeComponents()

        val intent = LoginActivity.getStartIntent(this)
        // The caller's bundle is nested under the single "data" extra, not merged into the
        // intent's extras.
        intent.putExtra("data", bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun presentTaskManagementApp(taskId: Long, url: String, token: String) {
        val intent = Intent()
        intent.putExtra("url", url)
        intent.putExtra("isDeepLinking", true)
        intent.putExtra("auth_token", token)
        intent.putExtra("taskId", taskId)
        // Targets an activity in another package by explicit class name. If that package is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setClassName(
            "space.upsilon.iristasks",
            "space.upsilon.iristasks.ui.activity.LoginActivity"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    companion object {
        /**
         * Runs when the class is first loaded, before any onCreate.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        lateinit var instance: Core
        /**
         * Stays unset until onCreate runs, so reading it earlier throws.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        val firebaseCrashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

        /**
         * These two flags are process-wide mutable state with no synchronization, and they return
         * to false when the process restarts.
         */
        var isCreateDocument = false
        var isNewInlineRow = false
        /**
         * Used by every Realm configuration built here and compared against 18 to decide whether a
         * realm is wiped instead of migrated.
         */
        var realmSchemeVersion = 21L
    }
}
