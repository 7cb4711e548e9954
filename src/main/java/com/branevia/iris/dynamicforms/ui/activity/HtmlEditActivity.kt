/*
 * Rich-text editing screen. It loads HTML from the intent into the editor view and, when save is
 * chosen, returns the edited HTML with the unchanged alias as an OK result. getStartIntent packs
 * html, alias and name; name becomes the toolbar title, with a string resource used when it is
 * absent. binding.view = this exposes the public formatting methods, which forward to the editor
 * view. Text colour and background colour each alternate between opening a picker and resetting,
 * tracked by isChangedTextColor and isChangedBgColor.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityHtmlEditBinding
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.view.CustomFlag
import com.skydoves.colorpickerpreference.ColorListener
import com.skydoves.colorpickerpreference.ColorPickerDialog

class HtmlEditActivity : BaseActivity<ActivityHtmlEditBinding>() {
    companion object {
        /**
         * The alias is not used by the editor; it is carried through unchanged and returned in the
         * result intent. The name may be null.
         */
        fun getStartIntent(context: Context, html: String, alias: String, name: String?) = Intent(context, HtmlEditActivity::class.java).also {
            it.putExtra("html", html)
            it.putExtra("alias", alias)
            it.putExtra("name", name)
        }
    }

    override val layout: Int = R.layout.activity_html_edit

    /**
     * Filled from the intent in onCreate; it stays empty when the extra is missing.
     */
    var alias = ""

    /**
     * true means the next tap opens the colour picker, false means it resets the colour. Both
     * flags start true.
     */
    var isChangedTextColor = true
    var isChangedBgColor = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.view = this
        // getStringExtra returns null when no html extra was put.
        binding.html.html = intent.getStringExtra("html")

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = intent.getStringExtra("name") ?: resources.getString(R.string.editor)
        }

        alias = intent.getStringExtra("alias") ?: ""
        binding.html.setPadding(20, 20, 20, 20)
        binding.html.removeFormat()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.html_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only save sets a result. Every item, save included, then goes to the superclass handler.
        if (menuItem.itemId == R.id.save) {
            Intent().also {
                it.putExtra("html", binding.html.html)
                it.putExtra("alias", alias)
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    fun undo() {
        binding.html.undo()
    }
    fun redo() {
        binding.html.redo()
    }
    fun makeBulletList() {
        binding.html.setBullets()
    }
    fun makeBold() {
        binding.html.setBold()
    }
    fun makeNumberList() {
        binding.html.setNumbers()
    }
    fun makeItaly() {
        binding.html.setItalic()
    }
    fun makeUnderline() {
        binding.html.setUnderline()
    }
    fun makeStrike() {
        binding.html.setStrikeThrough()
    }
    /**
     * Sets both flags to false so that the two reset calls flip them back to true. This leaves
     * both colour buttons ready to open the picker again.
     */
    fun removeAll() {
        binding.html.html = ""
        isChangedTextColor = false
        isChangedBgColor = false
        clearBgButtonState()
        clearTextColorButtonState()
    }

    fun makeBackgroundColor() {
        // On apply, the chosen colour goes to the editor and tints the button icon, and the flag
        // flips to false so the next tap resets instead. Cancel leaves the flag true. E.g. tap,
        // pick red, flag false; next tap, white background, flag true.
        if (isChangedBgColor) {
            ColorPickerDialog.Builder(this).run {
                    setTitle("Choose color")
                    // All three pickers in this class share the preference name "colorPicker".
                    setPreferenceName("colorPicker")
                    setFlagView(CustomFlag(this@HtmlEditActivity, R.layout.custom_flag))
                    setPositiveButton(getString(R.string.apply), ColorListener { envelope ->
                        binding.html.setTextBackgroundColor(envelope.color)
                        binding.colorTextBackground.setColorFilter(envelope.color)

                        isChangedBgColor = !isChangedBgColor
                    })
                    setNegativeButton(getString(R.string.cancel_uppercase)) { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }
                    show()
            }
        } else {
            clearBgButtonState()
        }
    }

    fun makeTextColor() {
        // Same toggle as makeBackgroundColor, applied to the text colour; here the reset restores
        // black text.
        if (isChangedTextColor) {
            ColorPickerDialog.Builder(this).run {
                setTitle("Choose color")
                setPreferenceName("colorPicker")
                setFlagView(CustomFlag(this@HtmlEditActivity, R.layout.custom_flag))
                setPositiveButton(getString(R.string.apply), ColorListener { envelope ->
                    binding.html.setTextColor(envelope.color)
                    binding.colorText.setColorFilter(envelope.color)

                    isChangedTextColor = !isChangedTextColor
                })
                setNegativeButton(getString(R.string.cancel_uppercase)) { dialogInterface, i ->
                    dialogInterface.dismiss()
                }
                show()
            }
        } else {
            clearTextColorButtonState()
        }
    }

    /**
     * Called from makeTextColor when the flag is false, which flips it to true, and from
     * removeAll. It resets the text to black and tints the icon with textBlack.
     */
    private fun clearTextColorButtonState() {
        binding.html.setTextColor(Color.BLACK)
        binding.colorText.setColorFilter(resources.getColor(R.color.textBlack))

        isChangedTextColor = !isChangedTextColor
    }

    /**
     * The background reset uses white, while the icon tint is textBlack, the same as the text
     * button's.
     */
    private fun clearBgButtonState() {
        binding.html.setTextBackgroundColor(Color.WHITE)
        binding.colorTextBackground.setColorFilter(resources.getColor(R.color.textBlack))

        isChangedBgColor = !isChangedBgColor
    }
    /**
     * Each method passes one heading level, from 1 to 6, to setHeading.
     */
    fun makeH1() {
        binding.html.setHeading(1)
    }
    fun makeH2() {
        binding.html.setHeading(2)
    }
    fun makeH3() {
        binding.html.setHeading(3)
    }
    fun makeH4() {
        binding.html.setHeading(4)
    }
    fun makeH5() {
        binding.html.setHeading(5)
    }
    fun makeH6() {
        binding.html.setHeading(6)
    }

    fun showColorPicker() {
        ColorPickerDialog.Builder(this).run {
            setTitle("Choose color")
            setPreferenceName("colorPicker")
            setFlagView(CustomFlag(this@HtmlEditActivity, R.layout.custom_flag))
            setPositiveButton(getString(R.string.apply), ColorListener { })
            setNegativeButton(getString(R.string.cancel_uppercase)) { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            show()
        }
    }
}
