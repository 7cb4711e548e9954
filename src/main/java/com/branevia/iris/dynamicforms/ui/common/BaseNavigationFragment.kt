/*
 * Inflates a data-bound layout, then, once the view exists, finds the navigation controller and
 * hands control to the subclass through init, so init can rely on both binding and navController.
 * The helpers build intents for the path selection, document list and sign-on screens. The others
 * forward progress, logout and listener registration to the host activity when it is a
 * BaseActivity, and do nothing otherwise.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.ui.activity.DocumentListActivity
import com.branevia.iris.dynamicforms.ui.activity.PathSelectionActivity
import com.branevia.iris.dynamicforms.ui.activity.SingleSignOnActivity
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import moxy.MvpAppCompatActivity
import moxy.MvpAppCompatFragment
import java.security.PrivateKey
import java.security.PublicKey

abstract class BaseNavigationFragment<B : ViewDataBinding> : MvpAppCompatFragment() {

  lateinit var binding: B
  /**
   * Assigned only in onViewCreated, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navController: NavController
    protected set

  /**
   * The cast runs on first access and is then cached, so first use must come while attached; a
   * host that is not an MvpAppCompatActivity throws ClassCastException.
   */
  val mvpActivity: MvpAppCompatActivity by lazy {
    context as MvpAppCompatActivity
  }

  protected var ecPrivateKey: PrivateKey? = null
  protected var ecPublicKey: PublicKey? = null

  /**
   * Read once per onCreateView to choose the layout to inflate.
   */
  protected abstract val layoutId: Int

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
    Log.d("CHECK_ME", javaClass.canonicalName + " created")
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Looks up the NavController from this view's hierarchy, so the fragment must sit inside a
    // navigation host or this throws.
    navController = Navigation.findNavController(view)
    init()
  }

  /**
   * Unlike the FromProject, FromPage and FromTemplate variants, this one clears the task, so back
   * cannot return to the current screens.
   */
  protected fun startPathSelectionActivity() {
    val intent = Intent(mvpActivity, PathSelectionActivity::class.java)
    addFlagsAndStartActivity(intent)
  }

  protected fun startPathSelectionActivityFromProject(fromDocumentList: Boolean) {
    val intent = Intent(mvpActivity, PathSelectionActivity::class.java)
    intent.putExtra("navigatedFromDocumentList", fromDocumentList)
    intent.putExtra("startFromProject", true)
    startActivity(intent)
  }

  /**
   * The ids are nullable, so a null id is stored as a null extra rather than being left out.
   */
  protected fun startPathSelectionActivityFromPage(projectId: Long?, fromDocumentList: Boolean) {
    val intent = Intent(mvpActivity, PathSelectionActivity::class.java)
    intent.putExtra("navigatedFromDocumentList", fromDocumentList)
    intent.putExtra("projectId", projectId)
    startActivity(intent)
  }

  protected fun startPathSelectionActivityFromTemplate(projectId: Long?, pageId: Long?, fromDocumentList: Boolean) {
    val intent = Intent(mvpActivity, PathSelectionActivity::class.java)
    intent.putExtra("navigatedFromDocumentList", fromDocumentList)
    intent.putExtra("projectId", projectId)
    intent.putExtra("pageId", pageId)
    startActivity(intent)
  }

  private fun addFlagsAndStartActivity(intent: Intent) {
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  /**
   * Parts missing from the filter become null extras, and the task is cleared as in
   * addFlagsAndStartActivity.
   */
  fun startDocumentListActivity(filter: Filter) {
    Core.firebaseAnalytics.sendEvent("SELECT_SHOW_DOCUMENTS")
    val intent = Intent(mvpActivity, DocumentListActivity::class.java)
    intent.putExtra("isPlaceholderView", false)
    intent.putExtra("combinedKey", filter.combinedKey)
    intent.putExtra("templateId", filter.template?.id)
    intent.putExtra("projectId", filter.project?.id)
    intent.putExtra("pageCode", filter.page?.code)
    intent.putExtra("pageName", filter.page?.name)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
  }

  protected fun startSSOActivity(email: String) {
    val intent = SingleSignOnActivity.getStartIntent(mvpActivity, email, "")
    // The result comes back to onActivityResult with Constants.SSO_REQUEST as its request code.
    startActivityForResult(intent, Constants.SSO_REQUEST)
  }

  /**
   * Like the forwarders below it, this silently does nothing when the host is not a BaseActivity.
   */
  protected open fun hideProgress() {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).hideProgressBarIfAccessible()
    }
  }

  protected open fun showProgress() {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).showProgressBarIfAccessible()
    }
  }

  protected open fun logout() {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).logoutIfAccessible()
    }
  }

  /**
   * Registration is held by the activity, not this fragment, and nothing here unregisters it.
   */
  protected open fun registerOnQrScannedListener(onQrScannedListener: OnQrScannedListener) {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).registerOnQrScannedListener(onQrScannedListener)
    }
  }

  protected open fun registerOnTouchListener(onTouchListener: CustomOnTouchListener) {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).registerOnTouchListener(onTouchListener)
    }
  }

  protected open fun registerOnNewIntentListener(onNewIntentListener: OnNewIntentListener) {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).registerOnNewIntentListener(onNewIntentListener)
    }
  }

  protected open fun registerOnBackPressedListener(onBackPressedListener: OnBackPressedListener) {
    if (mvpActivity is BaseActivity<*>) {
      (mvpActivity as BaseActivity<*>).registerOnBackPressedListener(onBackPressedListener)
    }
  }

  /**
   * Called from onViewCreated after navController is set, so it runs again each time the view is
   * recreated.
   */
  protected abstract fun init()
}
