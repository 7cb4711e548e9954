/*
 * Lets the user draw a signature on a pad, optionally preloaded from a string the caller passes,
 * and returns it as Base64-encoded PNG text. getStartIntent packs the initial signature, an alias
 * and an optional title into the launch intent, and onCreate reads them back. The alias is
 * returned unchanged next to the signature. Both the apply and back paths request portrait
 * orientation before the screen closes.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.SignatureAcitivtyBinding
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.ImageUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import java.io.ByteArrayOutputStream
import moxy.MvpView

class SignatureActivity : BaseActivity<SignatureAcitivtyBinding>(), MvpView {
    override val layout = R.layout.signature_acitivty
    val config: ConfigRepository by lazy { Injector().configRepository }
    /**
     * Filled from the ALIAS extra in onCreate, empty if absent, and echoed back in the result.
     */
    var alias = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.view = this
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // Falls back to the generic signature title when NAME is missing, which getStartIntent
            // allows.
            it.title =
                intent.getStringExtra(NAME) ?: resources.getString(R.string.signature)
        }
        alias = intent.getStringExtra(ALIAS) ?: ""
        // Preloads the pad only when a SIGN extra exists; the conversion is left to ImageUtils.
        intent.getStringExtra(SIGN)?.let {
            binding.valueView.setSignatureBitmap(ImageUtils.convertStringToBitmap(it))
        }
    }

    fun showClearDialog() {
        val builder = AlertDialog.Builder(this@SignatureActivity).apply {
            setTitle(R.string.clear_signature_title)
            setMessage(R.string.clear_signature)
            // The pad is cleared only on confirm; the negative button just dismisses the dialog.
            setPositiveButton(R.string.clear) { _, _ -> binding.valueView.clear() }
            setNegativeButton(R.string.cancel_uppercase) { _, _ -> }
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Returns PNG bytes of the drawing, or an empty array when the pad is blank, so an unsigned
     * pad yields an empty string after encoding. PNG is lossless, so the quality value 100 has no
     * effect.
     */
    private fun convertImageDataToString(): ByteArray {
        val stream = ByteArrayOutputStream()
        if (!binding.valueView.isEmpty) {
            binding.valueView.getSignatureBitmap()
                .compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        return stream.toByteArray()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.multiple_selection_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // DEFAULT flags wrap the Base64 text with line breaks, so the SIGN result may contain
            // them.
            R.id.apply -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(ALIAS, alias)
                        .putExtra(
                            SIGN,
                            android.util.Base64.encodeToString(
                                convertImageDataToString(),
                                Base64.DEFAULT
                            )
                        )
                )
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                finish()
            }
            R.id.clear -> {
                showClearDialog()
            }
        }
        // Every item, handled here or not, is also passed to the superclass, which decides the
        // returned flag.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Same portrait reset as the apply path, so both exits leave portrait requested.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    companion object {
        private const val SIGN = "sign"
        private const val ALIAS = "alias"
        private const val NAME = "name"
        /**
         * The extra keys are private, so this is the only way for other code to build this intent.
         * A null name still puts the key, and onCreate then uses the default title.
         */
        fun getStartIntent(context: Context, sign: String, alias: String, name: String?): Intent {
            return Intent(context, SignatureActivity::class.java).apply {
                putExtra(SIGN, sign)
                putExtra(ALIAS, alias)
                putExtra(NAME, name)
            }
        }
    }
}
