package com.q8.flowers.app.customViews.uikit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.q8.flowers.app.R
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewMetaData
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewResponseListener
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewViewListener
import com.q8.flowers.app.databinding.LinkPreviewBinding
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.replacementOrValue

/**
 * Card previewing the link a customer attaches to a card message: the page's image, title,
 * description and URL. Tapping it opens the link.
 */
class MyLinkPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LinkPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The link whose preview is shown, as given to [setLink]. */
    var displayedUrl: String? = null
        private set

    init {
        binding.richLinkCard.setOnClickListener {
            displayedUrl?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }

    /** [text] as a web address: trimmed, with https:// added when it has no scheme. */
    fun getUrlLink(text: String): String {
        val link = text.trim()
        return if (link.isEmpty() || link.startsWith("http://", true) || link.startsWith("https://", true)) link
        else "https://$link"
    }

    /**
     * Fetches the page's preview; on success the listener hears first and the card then shows it.
     * On failure only the listener is told.
     */
    fun setLink(url: String, viewListener: LinkPreviewViewListener) {
        displayedUrl = url
        RichPreview(object : LinkPreviewResponseListener {
            override fun onData(metaData: LinkPreviewMetaData) {
                viewListener.onSuccess(true)
                if (url == displayedUrl) show(metaData, url)
            }

            override fun onError(e: Exception) {
                viewListener.onError(e)
            }
        }).getPreview(url)
    }

    private fun show(meta: LinkPreviewMetaData, url: String) {
        val placeholder = ContextCompat.getDrawable(context, R.drawable.placeholderlink)
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            context,
            RequestOptions().placeholder(R.drawable.placeholderlink),
            meta.imageurl,
            binding.richLinkImage,
            placeholder,
            placeholder,
            placeholder
        )
        binding.richLinkDesp.text = meta.description?.takeIf { it.isNotEmpty() } ?: context.getString(
            if (ConstantMember.IS_VIDEO_UPLOADED_FLAG) R.string.you_have_uploaded_a_short_video
            else R.string.you_shared_your_feelings_with_a_link
        )
        binding.richLinkTitle.text = meta.title.replacementOrValue(context.getString(R.string.preview_unavailable))
        binding.richLinkUrl.text = meta.url.replacementOrValue(url)
    }
}
