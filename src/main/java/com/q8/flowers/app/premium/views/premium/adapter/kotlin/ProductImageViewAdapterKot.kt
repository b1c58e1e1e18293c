/*
 * Feeds a ViewPager with product media, one page for each PremImages entry. instantiateItem
 * inflates a page and stores its widgets in adapter fields. It loads the entry's image with Glide,
 * then shows either that image or a video layout, and setVideoView starts playback for the video
 * case. The widget fields, mediaPlayer and isClicked are shared by all pages, and each
 * instantiateItem reassigns the widget fields, so they point at the most recently created page.
 * Each page object is its inflated view, which isViewFromObject compares with the given object and
 * destroyItem removes from the container.
 */
package com.q8.flowers.app.premium.views.premium.adapter.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.ScalableVideoView
import com.q8.flowers.app.premium.model.api.PremImages
import com.q8.flowers.app.util.GlideHelper

class ProductImageViewAdapterKot(context: Context, dataList: ArrayList<PremImages>):
    PagerAdapter() {

    var mContext: Context;
     var productImageView: ImageView? = null;
     var videoView: ScalableVideoView? = null;
     var videoLayout: FrameLayout? = null;
     var volBtn: ImageView? = null;
     var progress_home: ProgressBar? = null;

    var mList: List<View>? = null;
    var mediaPlayer: MediaPlayer? = null;
    var mediaControls: MediaController? = null;

    private val dataList: ArrayList<PremImages>;
    /**
     * setVideoView plays this address for every video page, whatever entry the page came from.
     */
    var url = "https://media.example/videos/banner.mp4";

    /**
     * A value of true means the video is muted, which matches the volume of zero set in
     * onPrepared, so the first tap unmutes it.
     */
    var isClicked = true;

    init {
        mContext = context;
        this.dataList = dataList;
    }


    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    @SuppressLint("ResourceType")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // inflate the page layout that shows either an image or a video
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.list_item_pre_product_image, null)
        productImageView = itemView.findViewById<View>(R.id.productImageView) as ImageView
        videoView = itemView.findViewById<View>(R.id.videoView) as ScalableVideoView
        videoLayout = itemView.findViewById<View>(R.id.videoLayout) as FrameLayout
        volBtn = itemView.findViewById<View>(R.id.volBtn) as ImageView
        progress_home = itemView.findViewById<View>(R.id.progress_home) as ProgressBar


            // getting current image object
            val images = dataList[position]
            // The image is loaded for every entry, including video entries, where the image view
            // is then hidden.
            productImageView?.let {
                GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                    container.getContext(),
                    images.imgNameFullPath,
                    it
                )
            }
            // Only a type of 1 is shown as an image, and any other value, including 0, takes the
            // video branch.
            if (images.type != 1) {
            videoLayout?.setVisibility(View.VISIBLE)
            productImageView?.setVisibility(View.GONE)
            setVideoView()
        } else {
                videoLayout?.setVisibility(View.GONE)
                productImageView?.setVisibility(View.VISIBLE)
            videoView?.stopPlayback()
        }
        volBtn?.setOnClickListener {
            // mediaPlayer stays null until some video page's onPrepared has run, so taps before
            // that change nothing.
            if (mediaPlayer != null) {
                if (isClicked) {
                        (it as ImageView).setImageResource(R.drawable.vol_btn_on)
                    mediaPlayer?.setVolume(1f, 1f)
                    isClicked = false
                } else {
                        (it as ImageView).setImageResource(R.drawable.vol_btn_off)
                    mediaPlayer?.setVolume(0f, 0f)
                    isClicked = true
                }
            }
        }
        // PagerAdapter needs the page added to the container before the page is returned as its
        // key object.
        container.addView(itemView);
        return itemView;
    }

    private fun pauseMedia() {
        // This stops whichever video view instantiateItem assigned most recently.
        videoView?.stopPlayback()
    }

    private fun setVideoView() {
        volBtn?.visibility = View.VISIBLE
        progress_home?.visibility = View.GONE
        // A new controller is created on each call, and it is anchored to the current videoView
        // field.
        mediaControls = MediaController(mContext)
        mediaControls!!.setAnchorView(videoView)
        val video: Uri = Uri.parse(url)
        videoView?.setVideoURI(video)
        videoView?.requestFocus()
        videoView?.start()
        videoView?.setDisplayMode(ScalableVideoView.DisplayMode.ORIGINAL)
        videoView?.setOnCompletionListener(OnCompletionListener { })
        // loop the video muted once it is ready
        videoView?.setOnPreparedListener { mediaPlayer ->
            progress_home?.visibility = View.GONE
            this.mediaPlayer = mediaPlayer
            mediaPlayer?.setLooping(true)
            this.mediaPlayer?.setVolume(0f, 0f)
        }
    }
}
