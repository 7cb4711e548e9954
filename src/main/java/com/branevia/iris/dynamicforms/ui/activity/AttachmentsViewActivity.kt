/*
 * Full-screen pager over stored image attachments: ids arrive in the launching intent, are
 * resolved through the database model, and each becomes an ImageFragment page. The toolbar title
 * shows the current page number, the total and the attachment name, and a menu item toggles a dark
 * pager background.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityAttachmentsViewBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.fragment.ImageFragment
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import java.io.Serializable

class AttachmentsViewActivity : BaseActivity<ActivityAttachmentsViewBinding>() {
    private var isNightMode: Boolean = false
    private var images: ArrayList<Attachments> = ArrayList()
    override val layout: Int
        get() = R.layout.activity_attachments_view
    /**
     * Created on first use, which is the attachments lookup in onCreate.
     */
    private val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(binding.toolbar)
        // Tints the navigation icon white to match the white title text.
        binding.toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setTitleTextColor(resources!!.getColor(R.color.white))

        // Pages are built only when the intent carries the id list and the lookup returns a
        // result; otherwise the pager gets no adapter and shows nothing.
        val attachments = intent.getStringArrayListExtra("imagesIds")
        attachments?.let {

            val imagesMobile = databaseModel.getAttachmentsByIds(attachments!!)
            imagesMobile?.let {
                images.addAll(imagesMobile!!)

                binding.pager.adapter = ImagesPagerAdapter(supportFragmentManager, images)
                // The title updates in onPageScrolled, so it follows the page while the user is
                // still dragging instead of waiting for onPageSelected.
                binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        setTitleFromImage(position)
                    }

                    override fun onPageSelected(position: Int) {
                    }

                })
                // The start index comes from the position extra, defaulting to 0; for example,
                // position 2 with five images opens the third page with the title 3/5.
                if (attachments!!.size > 0) {
                    val startedPosition = intent.getIntExtra("position", 0)
                    setTitleFromImage(startedPosition)
                    binding.pager.currentItem = startedPosition
                }


            }


        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.attachment_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish()
        }
        if (id == R.id.night) {

            // isNightMode is the current state, so this branch applies the opposite look: a black
            // background and filled icon when it is off, a white background and outline icon when
            // it is on.
            if (isNightMode) {
                binding.pager.setBackgroundColor(resources.getColor(R.color.white))
                binding.toolbar.menu.findItem(R.id.night).icon =
                    resources.getDrawable(R.drawable.ic_outline_brightness)
            } else {
                binding.pager.setBackgroundColor(resources.getColor(R.color.black))
                binding.toolbar.menu.findItem(R.id.night).icon =
                    resources.getDrawable(R.drawable.ic_fill_brightness)
            }
            isNightMode = !isNightMode

        }


        // Home and night selections also fall through to the superclass result instead of
        // returning true.
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Builds the title from the one-based page number, the total and the name; an out-of-range
     * position is logged and leaves the title unchanged.
     */
    private fun setTitleFromImage(position: Int) {
        try {
            val image: Attachments = images[position]
            supportActionBar?.title =
                "${position + 1}/${images.size}   ${image.name}"
        } catch (e: IndexOutOfBoundsException) {
            Log.d("error", e.localizedMessage)
        }

    }


    companion object {

        /**
         * Builds the launch intent; images holds the attachment ids read back as imagesIds, and
         * startedPosition sets the first page shown.
         */
        fun getIntent(
            context: Context,
            images: ArrayList<String?>,
            startedPosition: Int,
            attachments: ArrayList<String?>
        ): Intent {
            val intent = Intent(context, AttachmentsViewActivity::class.java)
            intent.putExtra("imagesIds", images as Serializable)
            intent.putExtra("position", startedPosition)
            return intent

        }
    }

    private inner class ImagesPagerAdapter(fm: FragmentManager, private val images: ArrayList<Attachments>) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Each page is created from the attachment id; the state adapter may destroy and recreate
         * these fragments as the user swipes.
         */
        override fun getItem(position: Int): Fragment = ImageFragment.newInstance(images[position].id!!)

        override fun getCount(): Int = images.size

    }
}
