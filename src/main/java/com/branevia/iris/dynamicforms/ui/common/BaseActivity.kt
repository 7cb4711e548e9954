/*
 * Base activity for the app's screens. It inflates a data-bound layout, sets up the toolbar and
 * restarts at login when the system language changes. It also offers helpers for launching the
 * task management app, result callbacks, NFC checks, popups, snackbars, dialogs and storage
 * permissions. Callbacks for results and permissions live in instance state (the request-code map
 * and the callback field). They are matched to replies in onActivityResult and
 * onRequestPermissionsResult. The nested listener and Runnable classes forward UI events to the
 * caller's listener objects, or run the per-second countdowns that drive timed snackbars.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.nfc.NfcManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.mvp.model.PermissionResponseListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.ui.activity.LoginActivity
import com.branevia.iris.dynamicforms.ui.adapter.StringListAdapter
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicInteger
import moxy.MvpAppCompatActivity

/**
 * Subclasses give the layout resource and its binding type B. They must call super.onCreate before
 * touching binding or toolbar, because both are assigned there.
 */
abstract class BaseActivity<B : ViewDataBinding> : MvpAppCompatActivity() {

    /**
     * Source of request codes for the lambda-based startActivityForResult; incrementAndGet makes
     * the first code 1, the next 2, and so on.
     */
    private val reqCodeSeed = AtomicInteger()
    // Success callbacks keyed by the generated request code
    private val reqCodeSuccess = mutableMapOf<Int, ((data: Intent) -> Unit)>()
    /**
     * Assigned in onCreate from the layout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    /**
     * Stays null when the layout has no view with id toolbar; the action bar is then left as the
     * theme provides it.
     */
    var toolbar: Toolbar? = null
    /**
     * Non-null once onCreate has registered it; onDestroy uses that to decide whether to
     * unregister.
     */
    private var mLangReceiver: BroadcastReceiver? = null
    /**
     * Main-thread handler used by the undo countdown; onDestroy removes everything posted to it,
     * so a pending undo countdown stops and its onTimeDone never fires after destruction.
     */
    private val timerHandler = Handler(Looper.getMainLooper())

    /**
     * Both colours are hex strings parsed with Color.parseColor each time a snackbar is styled, so
     * a malformed value throws at show time.
     */
    enum class SnackBarColor(val bgColor: String, val textColor: String) {
        DESTRUCTURED("#C0392B", "#FFFFFF"),
        POSITIVE("#26BD86", "#FFFFFF"),
        NEUTRAL("#7e98b0", "#FFFFFF"),
    }

    /**
     * Registers at most once per instance: a second call finds mLangReceiver set and returns the
     * existing receiver.
     */
    private fun setupLangReceiver(): BroadcastReceiver? {
        if (mLangReceiver == null) {
            mLangReceiver = LangReceiver()
            // Same action string as Intent.ACTION_LOCALE_CHANGED.
            val filter = IntentFilter("android.intent.action.LOCALE_CHANGED")
            registerReceiver(mLangReceiver, filter)
        }
        return mLangReceiver
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in onCreate; registration and unregistration are
        // paired per instance.
        mLangReceiver?.let { unregisterReceiver(it) }
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Layout passed to DataBindingUtil.setContentView, so it must be a data-binding layout whose
     * generated binding class is B.
     */
    @get:LayoutRes
    abstract val layout: Int

    /**
     * Defaults to none; screens that hold a document presenter override it so shared code can
     * reach that presenter.
     */
    open val currentDocumentPresenter: DocumentPresenter?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first because it sets the content view; findViewById for the toolbar only
        // works after that.
        binding = DataBindingUtil.setContentView(this, layout)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        // Shows the activity's own title, whether it comes from the manifest label or from
        // setTitle.
        supportActionBar?.title = title
        setupLangReceiver()
    }

    /**
     * Launches the login activity of the separate task management app by explicit class name,
     * passing the URL, token and task id for deep linking. If startActivity throws, for example
     * because that app is not installed, a dialog offering its store page is shown instead.
     */
    fun presentTaskManagementApp(taskId: Long, url: String, token: String) {
        try {
            val intent = Intent()
            intent.putExtra("url", url)
            intent.putExtra("isDeepLinking", true)
            intent.putExtra("auth_token", token)
            intent.putExtra("taskId", taskId)
            intent.setClassName(
                "space.upsilon.iristasks",
                "space.upsilon.iristasks.ui.activity.LoginActivity"
            )
            // Needed because the target belongs to another app and should run in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CommonDialogs.openLink(
                this,
                R.string.install_tm_title,
                R.string.missing_tm_app,
                R.string.iris_google_play_link,
                R.string.package_name_gp
            )
                .show()
        }
    }

    /**
     * Builds the same explicit intent as presentTaskManagementApp, with the document, template and
     * project details for task creation, but does not start it. The caller launches the returned
     * intent, and null comes back only if building it threw.
     */
    fun createTaskInTM(
        documentId: String?,
        templateId: Long,
        needOpenCreateFragment: Boolean,
        needToLink: Boolean,
        url: String,
        token: String,
        projectId: Long,
        docName: String
    ): Intent? {
        try {
            val intent = Intent()
            intent.putExtra("url", url)
            intent.putExtra("isDeepLinking", true)
            intent.putExtra("auth_token", token)
            intent.putExtra("needToLink", needToLink)
            intent.putExtra("documentId", documentId)
            intent.putExtra("templateId", templateId)
            intent.putExtra("needOpenCreateFragment", needOpenCreateFragment)
            intent.putExtra("projectId", projectId)
            intent.putExtra("documentName", docName)
            intent.setClassName(
                "space.upsilon.iristasks",
                "space.upsilon.iristasks.ui.activity.LoginActivity"
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun replaceFragment(fragment: BaseFragment<*>) {
        // Uses commit rather than commitAllowingStateLoss, so calling this after
        // onSaveInstanceState throws IllegalStateException.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, fragment.replaceTag).commit()
    }

    /**
     * Registers onSuccess under a fresh code and starts the activity with that code. Example: the
     * first call stores its lambda under 1 and starts with request code 1; onActivityResult later
     * finds 1 in the map.
     */
    fun startActivityForResult(intent: Intent, onSuccess: (data: Intent) -> Unit) {
        val increment = reqCodeSeed.incrementAndGet()
        reqCodeSuccess[increment] = onSuccess
        Log.v("BaseActivity", "startActivityForResult: $increment")
        startActivityForResult(intent, increment)
    }

    /**
     * Only codes issued by the lambda overload are handled here; any other code, such as one from
     * a fragment or the plain overload, goes to super. The lambda runs only for RESULT_OK, so a
     * cancelled result invokes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (reqCodeSuccess.containsKey(requestCode)) {
            Log.v("BaseActivity", "onActivityResult: $requestCode: $resultCode = $data")
            val success = reqCodeSuccess[requestCode]
            if (success != null && resultCode == Activity.RESULT_OK) {
                Log.v("BaseActivity", "onActivityResult: SUCCESS")
                success(data!!)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun hasNfc(): Boolean {
        // The default adapter is null on devices without NFC hardware.
        return (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter != null
    }

    fun isNfcEnabled(): Boolean {
        // False both when NFC is off and when the device has no adapter.
        return (getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter?.isEnabled ?: false
    }

    /**
     * Unlike DialogFragment.show, this also works after onSaveInstanceState; the dialog is then
     * lost if the activity is restored.
     */
    fun showDialogFragmentAllowingStateLoss(dialogFragment: DialogFragment, tag: String) {
        supportFragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss()
    }

    /**
     * No-op hooks; activities that own a progress bar, QR scanner or these listeners override
     * them, and on other screens calls silently do nothing.
     */
    open fun logoutIfAccessible() {}
    open fun showProgressBarIfAccessible() {}
    open fun hideProgressBarIfAccessible() {}
    open fun registerOnQrScannedListener(qrScannedListener: OnQrScannedListener) {}
    open fun registerOnNewIntentListener(onNewIntentListener: OnNewIntentListener) {}
    open fun registerOnBackPressedListener(onBackPressedListener: OnBackPressedListener) {}
    open fun registerOnTouchListener(customOnTouchListener: CustomOnTouchListener) {}

    /**
     * Shows the list of strings in a centred popup sized from the screen, with a title and an OK
     * button that dismisses it. Example: on a 1080×1920 display the defaults give 972 px width and
     * 960 px height.
     */
    fun showStringListPopup(
        context: Context,
        errors: List<String>,
        @StringRes title: Int,
        heightRatio: Float = 0.5f,
        widthRatio: Float = 0.9f,
        onItemClickListener: BaseAdapter.OnItemClickListener<String>? = null,
        xOffset: Int = 10,
        yOffset: Int = 0,
        dimAmount: Float = 0.8f
    ) {
        // Inflated without a parent, so root layout params in the XML are ignored and the popup's
        // size comes from createPopupWindow.
        val popupView = createPopupWindowView(R.layout.string_list_popup)
        popupView.findViewById<TextView>(R.id.popupTitle).text = getString(title)
        val popupWindow = createPopupWindow(popupView, heightRatio, widthRatio)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        val okButton = popupView.findViewById<AppCompatTextView>(R.id.okButton)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = StringListAdapter(errors, onItemClickListener)
        okButton.setOnClickListener(PopupOkListener(popupWindow))
        // Must come before tweakDimAmountOfPopup, because the content view only gets the popup's
        // window as its parent once shown.
        popupWindow.showAtLocation(popupView, Gravity.CENTER, xOffset, yOffset)
        tweakDimAmountOfPopup(popupWindow, dimAmount)
    }

    fun createPopupWindowView(layoutId: Int): View {
        // Inflates with this activity's inflater, so the view uses the activity theme.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(layoutId, null)
    }

    /**
     * With the default ratios of 0 the popup keeps wrap-content size; a ratio is a fraction of the
     * display's pixel size.
     */
    fun createPopupWindow(popupView: View, heightRatio: Float = 0f, widthRatio: Float = 0f): PopupWindow {
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.apply {
            // Focusable so the popup takes key input; outside touches do not dismiss it, which
            // leaves the OK button or back to close it.
            isFocusable = true
            isOutsideTouchable = false
            elevation = 20f
            update()
        }
        val displayMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
        // Size is only applied when both ratios are given
        if (heightRatio != 0f && widthRatio != 0f) {
            // toInt truncates, e.g. 1921 × 0.5 = 960.5 becomes 960.
            popupWindow.height = (displayMetrics.heightPixels * heightRatio).toInt()
            popupWindow.width = (displayMetrics.widthPixels * widthRatio).toInt()
        }
        return popupWindow
    }

    /**
     * Dims the screen behind a popup that is already showing. The content view's parent is the
     * popup's window root, whose params are WindowManager.LayoutParams. Before the popup is shown
     * there is no parent, and the cast fails.
     */
    fun tweakDimAmountOfPopup(popupWindow: PopupWindow, dimAmount: Float) {
        val parent = popupWindow.contentView.parent as View
        val layoutParams: WindowManager.LayoutParams = parent.layoutParams as WindowManager.LayoutParams
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = dimAmount

        // Re-applies the changed flags and dim amount to the live popup window.
        windowManager.updateViewLayout(parent, layoutParams)
    }

    /**
     * Shows an indefinite snackbar that counts down timeDuration seconds and then runs onTimeDone,
     * with a cancel action that stops the countdown. Example: 3 shows msg (3), (2), (1) one second
     * apart, then dismisses and calls back at about 3 s.
     */
    fun showUndoSnackBarWithTimer(
        view: View,
        type: SnackBarColor,
        msg: String,
        timeDuration: Long,
        callback: SnackbarTimerListener
    ) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.let {
            it.setBackgroundColor(Color.parseColor(type.bgColor))
            it.findViewById<TextView>(R.id.snackbar_text).let { txvTest ->
                txvTest.setTextColor(Color.parseColor(type.textColor))
            }
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        // Mutable box shared with the task so each tick can decrement the remaining seconds.
        val timeLeft = Ref.LongRef()
        timeLeft.element = timeDuration
        val handler = timerHandler
        val updateTextTask = UndoUpdateTextTask(timeLeft, snackbar, msg, handler, callback)
        // post runs the first tick at once, so the count appears without a one-second delay.
        handler.post(updateTextTask)
        snackbar.setAction(
            R.string.cancel_uppercase,
            UndoClickListener(handler, updateTextTask, snackbar)
        )
        snackbar.show()
    }

    fun showClosableSnackBar(@StringRes resId: Int, root: View, context: Context) {
        // Custom duration of 5000 ms; the close action dismisses it earlier.
        val snackbar = Snackbar.make(root, resId, 5000)
        snackbar.setTextColor(ContextCompat.getColor(context, R.color.white))
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.accent))
        snackbar.setAction(R.string.drawer_close, CloseClickListener(snackbar))
        snackbar.show()
    }

    /**
     * Same countdown as the undo variant, but the text stays unchanged and there is no cancel
     * action. Example: 2 decrements at 0 s and 1 s, then dismisses and calls onTimeDone at about 2
     * s. Zero or less dismisses on the first run. Its handler is created locally, so onDestroy's
     * clearing of timerHandler does not touch it.
     */
    fun showSnackBarWithTimer(
        view: View, type: SnackBarColor, msg: String, timeDuration: Long, callback: SnackbarTimerListener
    ) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.let {
            it.setBackgroundColor(Color.parseColor(type.bgColor))
            it.findViewById<TextView>(R.id.snackbar_text).let { txvTest ->
                txvTest.setTextColor(Color.parseColor(type.textColor))
            }
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        val timeLeft = Ref.LongRef()
        timeLeft.element = timeDuration
        val handler = Handler(Looper.getMainLooper())
        val updateTextTask = TimerUpdateTextTask(timeLeft, handler, callback, snackbar)
        handler.post(updateTextTask)
        snackbar.show()
    }


    /**
     * Short styled message; text may wrap to three lines.
     */
    fun showSnackBar(view: View, type: SnackBarColor, msg: String) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        try {
            snackbar.view.let {
                it.setBackgroundColor(Color.parseColor(type.bgColor))
                it.findViewById<TextView>(R.id.snackbar_text).let { txvTest ->
                    txvTest.maxLines = 3
                    txvTest.setTextColor(Color.parseColor(type.textColor))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        snackbar.show()
    }

    /**
     * Indefinite snackbar that stays until dismissed, for example by its action button, which
     * Snackbar closes after forwarding the click to actionListener.
     */
    fun showSnackBar(
        view: View,
        type: SnackBarColor,
        msg: String,
        actionButtonText: String,
        actionListener: SnackbarListener
    ) {
        val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        snackbar.view.let {
            it.setBackgroundColor(Color.parseColor(type.bgColor))
            it.findViewById<TextView>(R.id.snackbar_text).let { txvTest ->
                txvTest.setTextColor(Color.parseColor(type.textColor))
            }
        }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.setAction(actionButtonText, SnackBarActionListener(type, actionButtonText, actionListener))
        snackbar.show()
    }

    /**
     * A null title or button label leaves that part out. The negative label goes on the dialog's
     * neutral slot and is wired to onNegativeClick. Either button click closes the dialog, as
     * AlertDialog does by default.
     */
    fun showAlertDialog(
        context: Context, title: String?, message: String, titleForPositiveButton: String?,
        titleForNegativeButton: String?, listener: DialogListener<DialogInterface>
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        if (titleForPositiveButton != null) {
            builder.setPositiveButton(
                titleForPositiveButton,
                AlertPositiveListener(builder, titleForPositiveButton, listener)
            )
        }
        if (titleForNegativeButton != null) {
            builder.setNeutralButton(
                titleForNegativeButton,
                AlertNegativeListener(builder, titleForNegativeButton, listener)
            )
        }
        builder.show()
    }

    /**
     * Button slots and callbacks are crossed as written: the neutral label sits in the negative
     * slot and calls onNeutralClick, the negative label sits in the neutral slot and calls
     * onNegativeClick, and positive maps straight through.
     */
    fun showAlertDialogWithThreeOptions(
        context: Context, title: String?, message: String, titleForPositiveButton: String,
        titleForNeutralButton: String, titleForNegativeButton: String, listener: DialogTripleListener<DialogInterface>
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(
            titleForNeutralButton,
            TripleNeutralListener(listener)
        )
        builder.setPositiveButton(
            titleForPositiveButton,
            TriplePositiveListener(listener)
        )
        builder.setNeutralButton(
            titleForNegativeButton,
            TripleNegativeListener(listener)
        )
        builder.show()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the toolbar's up arrow is handled here; other items go to the default handling.
        if (menuItem.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem)
        }
        // Up behaves exactly like back, including any subclass override of onBackPressed.
        onBackPressed()
        return true
    }

    /**
     * Set by checkReadWritePermissions; each call overwrites it, so only the latest requester is
     * told the result.
     */
    lateinit var callback: PermissionResponseListener

    /**
     * True only when both read and write storage are granted.
     */
    fun hasReadWritePermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Already granted means onAccept runs synchronously. Otherwise the system dialog is shown and
     * the answer arrives later in onRequestPermissionsResult.
     */
    fun checkReadWritePermissions(callback: PermissionResponseListener) {
        this.callback = callback
        if (!hasReadWritePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Constants.REQ_READ_PERMISSION
            )
        } else {
            callback.onAccept()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // The outcome comes from re-checking both permissions rather than from grantResults,
            // so a partial grant counts as a decline.
            Constants.REQ_READ_PERMISSION -> {
                // Returns quietly if no request stored a callback in this instance, such as after
                // the activity was recreated.
                if (!this::callback.isInitialized) return
                if (hasReadWritePermission()) {
                    this.callback.onAccept()
                } else {
                    this.callback.onDecline()
                }
            }
        }
    }

    /**
     * Restarts the app at the login screen when the system language changes; LoginActivity then
     * tells the user about it.
     */
    inner class LangReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Uses the outer activity's startActivity; the receiver's context only builds the
            // intent.
            startActivity(LoginActivity.getStartIntent(context, languageChanged = true))
        }
    }

    /**
     * OK button of showStringListPopup; dismissing is the popup's only close path besides back.
     */
    class PopupOkListener(private val popupWindow: PopupWindow) : View.OnClickListener {
        override fun onClick(view: View) {
            popupWindow.dismiss()
        }
    }

    /**
     * Shows the seconds left after the message, once a second; when they run out the snackbar
     * closes and the callback runs.
     */
    class UndoUpdateTextTask(
        private val timeLeft: Ref.LongRef,
        private val snackbar: Snackbar,
        private val msg: String,
        private val handler: Handler,
        private val callback: SnackbarTimerListener
    ) : Runnable {
        override fun run() {
            // Shows the count before decrementing, so the last visible value is 1 and the callback
            // runs one second after it.
            if (timeLeft.element > 0) {
                snackbar.setText("$msg (${timeLeft.element})")
                timeLeft.element--
                handler.postDelayed(this, 1000)
            } else {
                snackbar.dismiss()
                callback.onTimeDone()
            }
        }
    }

    /**
     * Undo stops the countdown, so the timed action never runs.
     */
    class UndoClickListener(
        private val handler: Handler,
        private val updateTextTask: Runnable,
        private val snackbar: Snackbar
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Removing the posted task stops rescheduling; if the count already reached zero,
            // onTimeDone has already run.
            handler.removeCallbacks(updateTextTask)
            snackbar.dismiss()
        }
    }

    /**
     * Close action of showClosableSnackBar.
     */
    class CloseClickListener(private val snackbar: Snackbar) : View.OnClickListener {
        override fun onClick(view: View) {
            snackbar.dismiss()
        }
    }

    /**
     * Countdown for showSnackBarWithTimer: decrements first and reschedules every second until the
     * count is zero, then dismisses and calls onTimeDone.
     */
    class TimerUpdateTextTask(
        private val timeLeft: Ref.LongRef,
        private val handler: Handler,
        private val callback: SnackbarTimerListener,
        private val snackbar: Snackbar
    ) : Runnable {
        override fun run() {
            if (timeLeft.element > 0) {
                timeLeft.element--
                handler.postDelayed(this, 1000)
            } else {
                snackbar.dismiss()
                callback.onTimeDone()
            }
        }
    }

    class SnackBarActionListener(
        private val type: SnackBarColor,
        private val actionButtonText: String,
        private val actionListener: SnackbarListener
    ) : View.OnClickListener {
        /**
         * Only the clicked view is forwarded; the colour type and label are kept but not passed
         * on.
         */
        override fun onClick(view: View) {
            actionListener.onClickButton(view)
        }
    }

    class AlertPositiveListener(
        private val builder: MaterialAlertDialogBuilder,
        private val title: String,
        private val listener: DialogListener<DialogInterface>
    ) : DialogInterface.OnClickListener {
        /**
         * Forwards the positive click with the dialog so the listener can act on it.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            listener.onPositiveClick(dialog)
        }
    }

    class AlertNegativeListener(
        private val builder: MaterialAlertDialogBuilder,
        private val title: String,
        private val listener: DialogListener<DialogInterface>
    ) : DialogInterface.OnClickListener {
        /**
         * Wired to the neutral slot by showAlertDialog; forwards it as a negative click.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            listener.onNegativeClick(dialog)
        }
    }

    class TripleNeutralListener(private val listener: DialogTripleListener<DialogInterface>) : DialogInterface.OnClickListener {
        /**
         * Attached to the negative slot by showAlertDialogWithThreeOptions.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            listener.onNeutralClick(dialog)
        }
    }

    class TriplePositiveListener(private val listener: DialogTripleListener<DialogInterface>) : DialogInterface.OnClickListener {
        /**
         * Positive slot maps straight to onPositiveClick.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            listener.onPositiveClick(dialog)
        }
    }

    class TripleNegativeListener(private val listener: DialogTripleListener<DialogInterface>) : DialogInterface.OnClickListener {
        /**
         * Attached to the neutral slot by showAlertDialogWithThreeOptions.
         */
        override fun onClick(dialog: DialogInterface, which: Int) {
            listener.onNegativeClick(dialog)
        }
    }

    companion object {
        // Fragment-manager tags of the dialogs shown through showDialogFragmentAllowingStateLoss.
        const val DIALOG_SEARCH_BY_SENSOR = "searchBySensorDialog"
    }
}
