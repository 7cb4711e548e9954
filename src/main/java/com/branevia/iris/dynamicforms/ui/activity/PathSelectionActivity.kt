/*
 * Hosts a navigation graph for path selection whose back button never simply leaves the start
 * screen: there it asks whether to log out, switch accounts or cancel, each acted on through the
 * settings presenter. The activity keeps no state of its own beyond the lazily found NavController
 * and reads its launch intent only for the navigatedFromDocumentList flag.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.navigation.Navigation
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.databinding.ActivityPathSelectionBinding
import moxy.presenter.InjectPresenter

class PathSelectionActivity : BaseActivity<ActivityPathSelectionBinding>(), SettingsView {


    override val layout: Int = R.layout.activity_path_selection

    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    private val navController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the Up arrow and title, so leaving goes through the back button logic below.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            title = ""
        }
    }

    override fun logoutIfAccessible() {
        showAlertDialogWithThreeOptions(
            this,
            getString(R.string.switch_users_or_logout_title),
            getString(R.string.switch_users_or_logout_message),
            getString(R.string.logout),
            getString(R.string.switch_accounts),
            getString(android.R.string.cancel),
            object : DialogTripleListener<DialogInterface> {
                override fun onPositiveClick(arg: DialogInterface?) {
                    // Resets the document model's current filter to null, then logs out.
                    presenter.documentModel.currentFilter = null
                    presenter.logout()
                }

                override fun onNeutralClick(arg: DialogInterface?) {
                    presenter.unAuthorizeWithoutLogout()
                }

                override fun onNegativeClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }
            })
    }

    override fun onBackPressed() {
        val graph = navController.graph
        val startDestination = graph.startDestination
        val currentDestination = navController.currentDestination

        // At the graph's start destination, back offers the logout dialog instead of closing the
        // activity.
        if (currentDestination?.id == startDestination) {
            logoutIfAccessible()
        } else if (intent.getBooleanExtra(
                "navigatedFromDocumentList",
                false
            ) && startDestination == currentDestination?.parent?.startDestination
        ) {
            // Go back to the document list in a fresh task with its left drawer open
            val i = Intent(this, DocumentListActivity::class.java)
            // Example: with root start A, current B in the root graph and the extra set, B's
            // parent start is A, so this runs; in a nested graph starting elsewhere it falls to
            // super. NEW_TASK with CLEAR_TASK drops this activity and the rest of the task.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            i.putExtra("openLeftDrawer", true)
            startActivity(i)
        } else super.onBackPressed()
    }
}
