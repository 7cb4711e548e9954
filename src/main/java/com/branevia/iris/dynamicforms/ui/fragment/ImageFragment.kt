/*
 * Shows one zoomable image for the attachment id stored under the "image" argument, which
 * newInstance sets. onCreateView looks the id up in the local database. If a record exists, its
 * bitmap is decoded from local file storage right away. Otherwise Glide fetches the file from the
 * server with the current access token and fills the view asynchronously.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.ui.view.TouchImageView
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

class ImageFragment : Fragment() {
    private val accountModel: LoginModel by lazy { Injector().loginModel }
    private val settings: ConfigRepository by lazy { Injector().configRepository }
    private val databaseModel : DatabaseModel by lazy { RealmInjector().databaseModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val imageView = TouchImageView(requireContext()).apply {
            adjustViewBounds = true
        }
        val id = arguments?.getString("image")
        // A null id, as when the fragment has no arguments, skips the database lookup and leaves
        // attachment null.
        val attachment: Attachments? = id?.let { databaseModel.getAttachmentById(it) }
        // Receives the downloaded drawable after onCreateView has already returned the view. The
        // image therefore appears later, and zoom is set back to 1 for the new content.
        val target = object: SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.imageDrawable = resource
                imageView.zoom = 1f
            }
        }
        // Use the locally stored attachment if present, otherwise download the file from the server
        if(attachment != null) {
            imageView.imageBitmap = FilesStorage.bitmapFromAttachment(attachment)
        } else Glide
                .with(imageView.context)
                .load(settings.getBaseUrl() + "dms/files/" +  id +"/content?download=false&token=" + accountModel.accessToken.get())
                .into(target)
        return imageView
    }


    companion object {
        fun newInstance(image: String): ImageFragment {
            val frag = ImageFragment()
            val args = Bundle()
            args.putString("image", image)
            frag.setArguments(args)
            return frag
        }

    }
}
