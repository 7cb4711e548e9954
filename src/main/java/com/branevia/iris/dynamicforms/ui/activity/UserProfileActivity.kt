/*
 * Android screen that shows the user's profile and lets them download offline data, change the
 * PIN, replace the avatar and log out. Moxy fills the presenter field, and onCreate hands the
 * activity and presenter to the data binding so layout handlers can call the public methods. The
 * presenter answers through the UserProfileView callbacks, which fill the binding or show snack
 * bars. An avatar change takes two result round trips: a gallery pick, then a square crop whose
 * image is decoded and passed to the presenter.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityUserProfileBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfileView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.fragment.ResetPinCodeFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.theartofdev.edmodo.cropper.CropImage

import java.io.FileNotFoundException
import java.io.IOException

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class UserProfileActivity : BaseActivity<ActivityUserProfileBinding>(), UserProfileView, PinCodeCheckResult {

    override val layout: Int
        get() = R.layout.activity_user_profile

    /**
     * Assigned through UserProfileActivity$$PresentersBinder, which gets the instance from
     * providePresenter; it must be set before onCreate stores it in the binding.
     */
    @InjectPresenter
    lateinit var userProfilePresenter: UserProfilePresenter

    @ProvidePresenter
    fun providePresenter(): UserProfilePresenter {
        return UserProfilePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout expressions reach this activity's public methods and the presenter through these
        // two binding variables.
        binding.view = this
        binding.presenter = userProfilePresenter

        // Fills the version format string with the app name, the version resource and a literal
        // build label.
        binding.appVersion.text = this.getString(R.string.app_version_full, getString(R.string.app_name), getString(R.string.app_version), "2.4.8")
    }

    override fun onUserDataLoaded(user: User, authData: AuthorizationHistory?) {
        binding.authData = authData
        binding.userData = user
    }

    override fun onUserDataSaved() {
        showSnackBar(binding.userSettingsList, SnackBarColor.POSITIVE, this.getString(R.string.user_profile_data_saved))
    }

    override fun onLoadingUserDataFailed() {
        showSnackBar(binding.userSettingsList, SnackBarColor.DESTRUCTURED, this.getString(R.string.user_profile_data_failed))
    }

    override fun onSaveAvatarFailed() {
        showSnackBar(binding.userSettingsList, SnackBarColor.DESTRUCTURED, this.getString(R.string.user_profile_avatar_failed))
    }

    override fun onOfflineDataDownloaded() {
        // Replaces the in-progress title with the success title; the progress bar and the disabled
        // switch are left as they are.
        binding.downloadDataLayout.succeededProgressTitleView.visibility = View.VISIBLE
        binding.downloadDataLayout.progressTitleView.visibility = View.GONE
    }

    override fun onOfflineDataFailed() {
        // Undoes what startDownloadingProcess set, turning the switch off and enabling it again so
        // the user can retry.
        binding.downloadDataLayout.offlineModeSwitch.isChecked = false
        binding.downloadDataLayout.offlineModeSwitch.isEnabled = true
        binding.downloadDataLayout.progressTitleView.visibility = View.GONE
        binding.downloadDataLayout.progressBar.visibility = View.GONE
        showSnackBar(binding.root, SnackBarColor.DESTRUCTURED, "error")
    }

    override fun onDownloadingProgressBarChanged(progress: Int) {
        // The same percentage drives both the text and the bar, e.g. progress 40 formats 40 into
        // the string and sets the bar to 40.
        binding.downloadDataLayout.downloadProgressTextView.text = this.getString(R.string.downloaded_data_progress).format(progress)
        binding.downloadDataLayout.progressBar.progress = progress
    }

    override fun onCorrectPinReceived() {}

    fun startDownloadingProcess() {
        // The switch stays disabled so a second retrieveAllData cannot start while one runs; only
        // the failure callback enables it again.
        binding.downloadDataLayout.offlineModeSwitch.isEnabled = false
        binding.downloadDataLayout.progressTitleView.visibility = View.VISIBLE
        binding.downloadDataLayout.progressBar.visibility = View.VISIBLE
        userProfilePresenter.retrieveAllData()
    }

    fun startChangePinCodeView() {
        val fragment = ResetPinCodeFragment()
        // The fragment reports a correct PIN back through onCorrectPinReceived, which does nothing
        // here.
        fragment.pinCodeCheckResult = this
        fragment.show(supportFragmentManager, "reset_pin")
    }

    fun startGalleryActivity() {
        val pickIntent = Intent(Intent.ACTION_PICK)
        // Picks from the external image store; the result comes back to onActivityResult under
        // PICK_IMAGE.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.putExtra(Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE)
        pickIntent.type = "image/*"
        startActivityForResult(galleryIntent, PICK_IMAGE)
    }

    fun logout() {
        // Only the positive button logs out; the negative button just closes the dialog.
        showAlertDialog(this, getString(R.string.logout), getString(R.string.logout_message), getString(R.string.yes), getString(android.R.string.no), object : DialogListener<DialogInterface>{
            override fun onPositiveClick(dialog: DialogInterface?) {
                userProfilePresenter.logout()
            }

            override fun onNegativeClick(dialog: DialogInterface?) {
                dialog?.dismiss()
            }
        })
    }

    fun cancelDownloadingProcess() {
        userProfilePresenter.cancelRetrieveData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // First leg: a picked URI is sent to the cropper with a 1:1 aspect ratio, and its result
        // returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE. Null data or a null URI does nothing.
        if (requestCode == PICK_IMAGE && data != null) {
            var uri: Uri?
            try {
                uri = data.data
                if (uri != null) {
                    CropImage.activity(uri)
                            .setAspectRatio(1, 1)
                            .start(this)
                }
            } catch (e: FileNotFoundException) {
                showSnackBar(binding.userSettingsList, SnackBarColor.DESTRUCTURED, this.getString(R.string.user_profile_data_failed))
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // Second leg: only a successful crop with a URI is decoded, and a decoding IOException
            // is reported as an avatar failure.
            if (result != null && resultCode == Activity.RESULT_OK && result.uri != null) {
                val uri = result.uri
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, result.uri)
                    // The !! assertions throw if onUserDataLoaded has not yet set the user and
                    // auth data.
                    userProfilePresenter.changeUserAvatar(binding.userData!!, binding.authData!!, this, uri, bitmap)
                } catch (e: IOException) {
                    onSaveAvatarFailed()
                }
            }
        }
        // Every result is passed to the superclass, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Request code that matches the gallery pick to its result; it must differ from the
         * cropper's request code.
         */
        private const val PICK_IMAGE = 100

        fun getIntent(context: Context): Intent {
            return Intent(context, UserProfileActivity::class.java)
        }
    }
}
