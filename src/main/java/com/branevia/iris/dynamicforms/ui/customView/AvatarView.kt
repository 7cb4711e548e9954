/*
 * Shows a user avatar as a bitmap decoded from a string, or as text initials when no avatar string
 * is set. The layout is inflated lazily into this FrameLayout and attached to it. Setting
 * avatarData switches which of the two child views is visible, and setting initials updates the
 * text.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ViewAvatarBinding
import com.branevia.iris.dynamicforms.utils.ImageUtils

class AvatarView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet){

    var avatarData: String? = null
        set(value) {
            field = value
            updateAvatar(value)
        }

    /**
     * Inflation happens on first access, which is the setView call in init. attachToRoot is true,
     * so the inflated layout becomes a child of this view.
     */
    private val binding: ViewAvatarBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = DataBindingUtil.inflate<ViewAvatarBinding>(inflater, R.layout.view_avatar, this, true)
        view
    }

    var initials: String? = null
        set(value) {
            field = value
            binding.initialsImageView.text = value
        }

    init {
        binding.setView(this)
    }

    private fun updateAvatar(avatarData: String?) {
        // A null string shows the initials view instead, and the old bitmap stays on the hidden
        // image view.
        if (avatarData == null) {
            binding.avatarImageView.visibility = View.GONE
            binding.initialsImageView.visibility = View.VISIBLE
            return
        }

        binding.avatarImageView.visibility = View.VISIBLE
        binding.initialsImageView.visibility = View.GONE

        binding.avatarImageView.setImageBitmap(ImageUtils.convertStringToBitmap(avatarData))
    }
}
