/*
 * Sets drawables and loads remote images into ImageViews. The resource helpers resolve a drawable
 * id through ContextCompat and apply it to one view or to every view in a list, with the
 * application context as the default. The Glide loaders make no request for a url that fails
 * isNotNullOrEmpty and cache images on disk. loadImagesWithGlide also shows or hides an optional
 * container and progress bar according to the load result.
 */
package com.q8.flowers.app.util.extentions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.q8.flowers.app.GlobalApplication

fun ArrayList<ImageView>.setImageWithConditionToAllIcons(
    context: Context = GlobalApplication.appContext,
    condition: Boolean,
    positiveConditionImageId: Int,
    negativeConditionImageId: Int
) {
    // The condition is evaluated once per element but never changes, so every icon gets the same
    // image.
    for (element in this) {

        if (condition)
            element.setImage(context, positiveConditionImageId)
        else if (!condition)
            element.setImage(context, negativeConditionImageId)
    }
}

fun ArrayList<ImageView>.setImagetoAllIcons(context: Context = GlobalApplication.appContext, imageId: Int) {
    for (element in this) {
        element.setImage(context, imageId)
    }
}

fun ImageView.setImage(context: Context = GlobalApplication.appContext, imageId: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(context, imageId))
}

fun ImageView.loadImagesWithGlide(url: String, parentContainer: View? = null, progressBar: ProgressBar? = null) {
    // For an empty url no request is made: only the container is hidden, and the view keeps
    // whatever it showed before.
    if (url.isNotNullOrEmpty())
        Glide.with(this.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both the original and the transformed image on disk
            .addListener(object : RequestListener<Drawable> {
                // On failure only the container is hidden and the progress bar keeps its state.
                // Returning false lets Glide continue its normal failure handling on the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    parentContainer?.visibility = View.GONE
                    return false
                }

                // Returning false lets Glide still set the drawable into the view after the
                // visibility changes.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    parentContainer?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    // Refers to the ImageView receiver, not the listener object.
                    this@loadImagesWithGlide.visibility = View.VISIBLE
                    return false
                }
            })
            .into(this)
    else parentContainer?.visibility = View.GONE
}


fun ImageView.loadCenterCropImagesWithGlide(url: String) {
    // Unlike loadImagesWithGlide, an empty url does nothing here and no visibility is touched.
    if (url.isNotNullOrEmpty())
        Glide.with(this.context)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both the original and the transformed image on disk
            .into(this)
}

/**
 * fitCenter scales the whole image to fit inside the view, whereas centerCrop fills the view and
 * crops the overflow.
 */
fun ImageView.loadFitCenterImagesWithGlide(url: String) {
    if (url.isNotNullOrEmpty())
        Glide.with(this.context)
            .load(url)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL) // cache both the original and the transformed image on disk
            .into(this)
}
