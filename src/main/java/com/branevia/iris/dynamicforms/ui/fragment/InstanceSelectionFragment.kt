/*
 * Lets the user choose the backend instance to connect to, either by typing or picking a name in a
 * dropdown filled from the presenter's known instances, or by scanning a QR code. A typed name is
 * wrapped with the prefix and suffix text views to form a URL, while a scanned code is split into
 * a URL and an optional username. Both paths end in onSaveUrl. Once read/write permissions are
 * accepted, it checks the URL and makes sure it ends in "restful/". It then stores the result as
 * the base URL, reloads the app components and navigates to the credentials screen. The username
 * field is the only state shared between the two paths: the scan sets it and navigation reads it.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Intent
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.Gravity
import android.view.View
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.navArgs
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.integration.android.IntentIntegrator
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.FragmentInstanceSelectionBinding
import com.branevia.iris.dynamicforms.mvp.model.PermissionResponseListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.onTextChanged
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class InstanceSelectionFragment : BaseNavigationFragment<FragmentInstanceSelectionBinding>(), SettingsView {

    @InjectPresenter
    lateinit var presenter: SettingsPresenter
    /**
     * Holds the "hideQrPopup" flag that decides whether scanQRCode shows its explanatory popup.
     */
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    override val layoutId: Int get() = R.layout.fragment_instance_selection
    private val args: InstanceSelectionFragmentArgs by navArgs()
    /**
     * Used to turn a scanned URL back into an instance name and to store the chosen base URL.
     */
    val config: ConfigRepository by lazy { Injector().configRepository }

    @ProvidePresenter
    fun providePresenter(): SettingsPresenter = SettingsPresenter()

    override fun init() {
        binding.view = this
        binding.presenter = this.presenter


        //list of accounts
        val lastUsers = presenter.fetchLastUsers()
        // With no stored past users there is nothing to switch to, so the button is removed from
        // the layout.
        if (lastUsers.isNullOrEmpty()) {
            binding.switchAccountsButton.visibility = View.GONE
        }

        val irisInstances = presenter.getIrisInstances()
        // Blank names are dropped; the list is null when the presenter returns null, and empty
        // when every name is blank.
        val instanceList =
            irisInstances?.filter { !it.instanceName.isNullOrBlank() }?.map { it.instanceName }

        // Without any names the dropdown arrow is removed, so the field works as plain text entry.
        if (instanceList.isNullOrEmpty()) {

            requireView().findViewById<TextInputLayout>(R.id.dropDownMenuLayoutSelector).apply {
                endIconMode = TextInputLayout.END_ICON_NONE
            }

        }

        // Prefills the field with the instance requested through navigation arguments, or leaves
        // it empty.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector).setText(
            args.switchToInstanceName ?: ""
        )


        instanceList?.let {
            val adapter = ArrayAdapter(requireActivity(),
                R.layout.material_spinner_item,
                it)
            (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector).setAdapter(
                adapter))
        }

        // setting the minumum characters in the spinner
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector).threshold =
            0

        // Clicking or focusing the field opens the full list, so known instances can be picked
        // without typing.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector)
            .setOnClickListener {
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector)
                .showDropDown()
        }

        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector)
            .setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector)
                    .showDropDown()
                // Sent each time the field gains focus, not only the first time.
                Core.firebaseAnalytics.sendEvent("INSTANCE_MANUALLY")
            }

        }
        // Any edit clears the error set by displayInputError.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector).onTextChanged {
            requireView().findViewById<TextInputLayout>(R.id.dropDownMenuLayoutSelector).error =
                null
        }

    }


    fun onEnterUrlClicked() {
        val url =
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextViewSelector).text.toString()

        // Empty or whitespace-only input fails here, before any permission request is made.
        if (url.trim().isEmpty()) {
            displayInputError()
            return
        }
        val fullUrl = binding.urlPrefix.text.toString() + url + binding.urlSuffix.text
        onSaveUrl(fullUrl)
    }

    /**
     * Intentionally empty; the instance name is handled through the dropdown field instead.
     */
    override fun setInstanceName(instanceName: String) {}

    /**
     * Set only by a scan that carries a username. Manual entry does not reset it, so a username
     * from an earlier scan is still passed to the credentials screen.
     */
    var username: String? = null
    private val REQ_READ_PERMISSION = 17
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns null for request codes other than the scanner's; contents is null when the scan
        // is cancelled, and both cases fall through to super.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        result?.contents?.let {
            var instanceUrl = it.removePrefix("irisBackendConnect#")
                .split("#").toTypedArray()
                .also { sequence -> if (sequence.size > 1) username = sequence.last() }
                .first()

            // A trailing slash is added before the URL is turned into an instance name and before
            // it is saved.
            if (!instanceUrl.endsWith("/")) {
                instanceUrl += "/"
            }

            binding.autoCompleteTextViewSelector.setText(config.getInstanceNameFromUrl(instanceUrl))

            onSaveUrl(instanceUrl)

        } ?: super.onActivityResult(requestCode, resultCode, data)
    }


    fun scanQRCode() {
        // Skips the popup entirely once the user has opted out through the popup's switch.
        if (prefs.getBoolean("hideQrPopup", false).get()) {
            openScanQrFragment()
            return
        }

        val baseactivity = requireActivity() as BaseActivity<*>

        baseactivity.createPopupWindowView(R.layout.qr_popup).let { qrPopupView ->

            val descriptionText = resources.getString(R.string.qr_popup_body)
            val descriptionTextBullet = SpannableString(descriptionText)

            // A first-line margin of 0 and a rest margin of 32 pixels give the body text a hanging
            // indent.
            descriptionTextBullet.setSpan(LeadingMarginSpan.Standard(0, 32),
                                          0,
                                          descriptionText.length,
                                          0)

            qrPopupView.findViewById<TextView>(R.id.qrPopupSubtitle).text =
                descriptionTextBullet

            baseactivity.createPopupWindow(qrPopupView, 0f, 0f).apply {

                // OK closes the popup, saves the opt-out only if the switch is checked, and then
                // starts the scanner.
                qrPopupView.findViewById<AppCompatTextView>(R.id.okButton).setOnClickListener {
                    dismiss()

                    val doNotShow = qrPopupView.findViewById<SwitchMaterial>(R.id.doNotShowSwitch)
                    if (doNotShow.isChecked) {
                        prefs.getBoolean("hideQrPopup").set(true)
                    }

                    openScanQrFragment()
                }

                showAtLocation(qrPopupView, Gravity.CENTER, 10, 0)

                // Dims the content behind the popup.
                baseactivity.tweakDimAmountOfPopup(this, .9f)

            }
        }

    }

    fun openScanQrFragment() {

        Core.firebaseAnalytics.sendEvent("INSTANCE_SCAN")

        // The scan is limited to QR codes with the beep turned off; its result comes back through
        // onActivityResult.
        IntentIntegrator.forSupportFragment(this)
            .apply {
                setPrompt(resources.getString(R.string.qr_prompt))
                setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                setBeepEnabled(false)
            }
            .initiateScan()
    }

    /**
     * Nothing is validated or saved until permissions are accepted; declining leaves everything
     * unchanged.
     */
    fun onSaveUrl(url: String) {
        Core.firebaseAnalytics.sendEvent("INSTANCE_APPLY")
        (requireActivity() as BaseActivity<*>).checkReadWritePermissions(object :
                                                                             PermissionResponseListener {
            override fun onAccept() {
                // An invalid URL sets the input error instead of saving.
                if (url.trim().isNotEmpty() && URLUtil.isValidUrl(url)) {
                    val baseUrl = url.takeIf { it.endsWith("/") } ?: "$url/"
                    config.setBaseUrl(baseUrl.takeIf { it.endsWith("restful/") } ?: "${baseUrl}restful/")
                    // Runs after the new base URL is stored, so the reload sees the new value.
                    Core.instance.reloadComponents()
                    // Passes the scanned username, which may be null.
                    navController.navigate(InstanceSelectionFragmentDirections.actionInstanceSelectionFragmentToCredentialsFragment(
                        username))
                    return
                }
                displayInputError()
            }

            override fun onDecline() {

            }
        })

    }

    fun displayInputError() {
        requireView().findViewById<TextInputLayout>(R.id.dropDownMenuLayoutSelector).error =
            resources.getString(R.string.error_invalid_url)
    }

    /**
     * Returns whether a back-stack entry was popped.
     */
    fun popBackStack() = navController.popBackStack()

}
