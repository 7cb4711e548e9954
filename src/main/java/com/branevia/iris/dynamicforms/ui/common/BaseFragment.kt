package com.branevia.iris.dynamicforms.ui.common

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branevia.iris.dynamicforms.R
import moxy.MvpAppCompatFragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base fragment with data binding, an optional toolbar and result callbacks.
 */
abstract class BaseFragment<B : ViewDataBinding> : MvpAppCompatFragment() {

  /**
   * Assigned in onCreateView; reading it before the view is created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: B

  private var loading: ProgressDialog? = null
  var toolbar: Toolbar? = null
  var supportActionBar: ActionBar? = null
  /**
   * Request codes start at 1, since the first incrementAndGet returns 1.
   */
  private val reqCodeSeed = AtomicInteger()
  private val reqCodeSuccess = mutableMapOf<Int, (Intent) -> Unit>()

  abstract fun getLayout(): Int

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // attachToParent is false because the fragment manager adds the returned view to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
    // The toolbar is optional. It is only installed when the layout has a view with R.id.toolbar.
    toolbar = binding.root.findViewById(R.id.toolbar)
    // The host activity must be a BaseActivity, or this cast throws ClassCastException.
    if (toolbar != null) {
      (activity as BaseActivity<*>).setSupportActionBar(toolbar)
    }
    // Read after setSupportActionBar, so it reflects this fragment's toolbar when the layout has
    // one.
    supportActionBar = (activity as BaseActivity<*>).getSupportActionBar()
    return binding.root
  }

  /**
   * Helper method to set the title which will be displayed on the Toolbar.
   */
  fun setTitle(title: String) {
    // Does nothing when the activity has no action bar.
    supportActionBar?.title = title
  }

  fun toast(messageId: Int) {
    Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
  }

  /**
   * Show a [ProgressDialog] with a default message.
   */
  fun showLoadingDialog() {
    hideLoadingDialog()
    val message = resources.getString(R.string.please_wait)
    // Indeterminate and not cancelable, so back cannot dismiss it; hideLoadingDialog must be
    // called.
    loading = ProgressDialog.show(context, null, message, true, false)
  }

  /**
   * Hide the [ProgressDialog] used for loading.
   */
  fun hideLoadingDialog() {
    // Does nothing when no dialog was ever shown or it is already dismissed.
    if (loading != null && loading!!.isShowing) {
      loading!!.dismiss()
    }
  }

  override fun onDestroyView() {
    hideLoadingDialog()
    super.onDestroyView()
  }

  /**
   * This helper method will help Fragments set actions by using only 1 class to handle all results.
   * Cleans us from the tedious process of adding a new onActivityResult callback in the class
   * for every activity which should return a result.
   *
   * @param intent the Intent to start the activity.
   * @param onSuccess a callback function executed on result success.
   */
  fun startActivityForResult(intent: Intent, onSuccess: (data: Intent) -> Unit) {
    val reqCode = reqCodeSeed.incrementAndGet()
    reqCodeSuccess[reqCode] = onSuccess
    startActivityForResult(intent, reqCode)
  }

  /**
   * Receives the result of an activity started through startActivityForResult.
   *
   * Checks to see that the resultCode is Activity.RESULT_OK and if so calls a lambda action
   * registered by the requestCode when startActivityForResult called.
   *
   * @param requestCode the requestCode corresponding to the lambda to be called.
   * @param resultCode the resultCode used to define for success or failure.
   * @param data the returned Intent.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request codes registered through the helper have an action; super has already handled
    // the others.
    val actionToExecute = reqCodeSuccess[requestCode]
    // Only an OK result runs the callback, so a cancelled result is dropped. An OK result without
    // an Intent gets an empty one.
    if (actionToExecute != null && resultCode == Activity.RESULT_OK) {
      actionToExecute(data ?: Intent())
    }
  }

  override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
    return when (menuItem.itemId) {
      // The Up button finishes the whole host activity rather than popping a back stack.
      android.R.id.home -> {
        activity?.finish()
        true
      }
      else -> super.onOptionsItemSelected(menuItem)
    }
  }

  /**
   * Defaults to the simple class name, so two instances of one class share a tag unless this is
   * overridden.
   */
  open val replaceTag: String
    get() = this::class.java.simpleName

}
