package com.q8.flowers.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.q8.flowers.app.R
import com.q8.flowers.app.util.extentions.isAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Every ImageView loader first checks that the context is available and does nothing otherwise.
 * Unless a caller overrides them, the placeholder, fallback and error drawables all come from the
 * same placeholderproduct resource, each default fetched as a separate ContextCompat.getDrawable
 * call.
 */
object GlideHelper {
    /**
     * Loads an image from the given [url] into the [target] ImageView with center crop,
     * using placeholder, error, and fallback drawables. Supports custom request options.
     *
     * @param context The context used to validate and initiate Glide.
     * @param requestOptions Additional Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     * @param errorDrawable Drawable shown on error.
     */
    fun showImageWithCenterCropAndRequestOptions(
        context: Context,
        requestOptions: RequestOptions,
        url: String?,
        target: ImageView,
        placeHolderDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        fallbackDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        errorDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct)
    ) {
        // A null or blank url only clears the view's earlier request (see the else branch), and
        // an unavailable context leaves the view unchanged.
        if (isValidContextForGlide(context) && !url.isNullOrBlank()) {
            // Any earlier request on this view is cancelled first, so a slower earlier load cannot
            // overwrite this image.
            clearCache(context, target)
            // requestOptions is applied last, so any option it sets overrides the crop and
            // drawables configured above.
            Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(placeHolderDrawable)
                .error(errorDrawable)
                .fallback(fallbackDrawable)
                .apply(requestOptions)
                .into(target)
        } else if (isValidContextForGlide(context)) {
            // A recycled view would otherwise keep the previous item's image; clearing it shows
            // that request's placeholder, and a view Glide never loaded keeps what it shows.
            clearCache(context, target)
        }
    }



    /**
     * Loads an image from the given [url] into the [target] ImageView with circle crop,
     * using placeholder, error, and fallback drawables. Supports custom request options.
     *
     * @param context The context used to validate and initiate Glide.
     * @param requestOptions Additional Glide request options.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     * @param errorDrawable Drawable shown on error.
     */
    fun showImageWithCircleCropAndRequestOptions(
        context: Context,
        requestOptions: RequestOptions,
        url: String?,
        target: ImageView,
        placeHolderDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        fallbackDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        errorDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct)
    ) {
        // Same guard as the center-crop loader: a null or blank url only clears the view's
        // earlier request, and an unavailable context leaves the view unchanged.
        if (isValidContextForGlide(context) && !url.isNullOrBlank()) {
            clearCache(context, target)
            Glide.with(context)
                .load(url)
                .circleCrop()
                .placeholder(placeHolderDrawable)
                .error(errorDrawable)
                .fallback(fallbackDrawable)
                .apply(requestOptions)
                .into(target)
        } else if (isValidContextForGlide(context)) {
            clearCache(context, target)
        }
    }


    /**
     * Loads an image from the given [url] into the [target] ImageView with default scaling,
     * using placeholder, error, and fallback drawables. Supports custom request options.
     *
     * @param context The context used to validate and initiate Glide.
     * @param requestOptions Additional Glide request options.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     * @param errorDrawable Drawable shown on error.
     */
    fun showImageRequestOptions(
        context: Context,
        requestOptions: RequestOptions,
        url: String?,
        target: ImageView,
        placeHolderDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        fallbackDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        errorDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct)
    ) {
        // No transformation is set here. Glide derives one from the ImageView's scaleType unless
        // requestOptions sets its own.
        if (isValidContextForGlide(context) && !url.isNullOrBlank()) {
            clearCache(context, target)
            Glide.with(context)
                .load(url)
                .placeholder(placeHolderDrawable)
                .error(errorDrawable)
                .fallback(fallbackDrawable)
                .apply(requestOptions)
                .into(target)
        } else if (isValidContextForGlide(context)) {
            clearCache(context, target)
        }
    }


    /**
     * Returns a [RequestBuilder] for loading a bitmap with the specified width/height.
     *
     * @param urlString The image URL to load.
     * @param view The view used as Glide's lifecycle source.
     * @param width Width override.
     * @param height Height override.
     * @return A [RequestBuilder] configured for Bitmap loading.
     */
    fun handleOnReadyAndOnClearedListener(
        urlString: String,
        view: View,
        width: Int,
        height: Int
    ): RequestBuilder<Bitmap> {
        // This only builds the request; no load starts until the caller calls into() or submit()
        // on the result. Glide.with(view) ties the request to the lifecycle of the Fragment or
        // Activity that holds the view. Unlike the other loaders, there is no context availability
        // check. width and height must be positive or Target.SIZE_ORIGINAL; for example,
        // override(200, 100) decodes to fit 200x100 pixels.
        return Glide.with(view)
            .asBitmap()
            .load(urlString)
            .override(width, height)
    }


    /**
     * Loads an image from the given [url] into the [target] ImageView with center crop and
     * a custom [RequestListener], using placeholder, error, and fallback drawables.
     *
     * @param context The context used to validate and initiate Glide.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param listener A listener for tracking load state (success or failure).
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     * @param errorDrawable Drawable shown on error.
     */
    fun showImageWithCenterCropAndRequestOptionsWithListner(
        context: Context,
        url: String?,
        target: ImageView,
        listener: RequestListener<Drawable>? = object : RequestListener<Drawable> {
            // Returning false lets Glide go on to show the error drawable. Returning true would
            // leave the target untouched.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false

            // Returning false lets Glide set the resource on the view. Returning true would mean
            // the listener must display it itself.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean = false
        },
        placeHolderDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        fallbackDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct),
        errorDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholderproduct)
    ) {
        // Unlike the other loaders, there is no url check here. A null url reaches Glide, which
        // shows the fallback drawable and reports the failure to the listener.
        if (isValidContextForGlide(context)) {
            clearCache(context, target)
            Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(placeHolderDrawable)
                .error(errorDrawable)
                .fallback(fallbackDrawable)
                .listener(listener)
                .into(target)
        }
    }



    /**
     * Loads a GIF resource into the provided ImageView.
     *
     * @param context The context used to validate and load the GIF.
     * @param resourceId The drawable resource ID of the GIF.
     * @param target The ImageView to render the GIF into.
     * @param listener A RequestListener for handling success or failure during loading.
     */
    fun loadGif(context: Context, resourceId: Int, target: ImageView, listener: RequestListener<GifDrawable>? = null) {
        // asGif only decodes GIF data; a non-GIF resource fails and reaches the listener's
        // onLoadFailed. No error drawable is set, so after the clear below, a failed load leaves
        // the view empty.
        if (isValidContextForGlide(context)) {
            clearCache(context, target)
            Glide.with(context)
                .asGif()
                .load(resourceId)
                .listener(listener)
                .into(target)
        }
    }

    // Helper function to check context
    private fun isValidContextForGlide(context: Context): Boolean = context.isAvailable()

    // Helper function to clear previous Glide requests
    private fun clearCache(context: Context, target: ImageView) = Glide.with(context).clear(target)


    /**
     * Loads a bitmap from the given URL using Glide and emits it as a cold Flow.
     *
     * This function is designed for use in environments like Jetpack Compose,
     * where reactive image loading is needed.
     *
     * @param context The context used to load the image (Activity, ApplicationContext, etc.).
     * @param url The image URL to load.
     * @return A [Flow] that emits a single [Bitmap] resource and completes upon loading.
     */
    fun loadImageForCompose(context: Context, url: String): Flow<Bitmap> {
        return callbackFlow {
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The result of trySend is ignored. If the channel is already closed or
                    // cancelled, the bitmap is simply dropped.
                    trySend(resource)
                    // Closing the channel lets awaitClose return, so the flow completes after one
                    // bitmap. Any later callback's trySend fails silently on the closed channel.
                    channel.close() // close cold flow after single success
                }

                // Nothing holds the bitmap here, so there is nothing to release when Glide clears
                // the target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    channel.close()
                }
            }

            // flowOn(Dispatchers.IO) runs this block off the main thread. Glide.with(context)
            // called from a background thread returns the application-scoped request manager, so
            // this load is not tied to any Activity or Fragment lifecycle, whatever context is
            // passed.
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(target)

            // callbackFlow requires awaitClose; without it the block would return and the builder
            // throws. It suspends until the channel is closed by the target above or the collector
            // is cancelled. On close, a request that has not completed is cleared.
            awaitClose {
                if (target.request?.isComplete != true) Glide.with(context).clear(target)
            }
        }.distinctUntilChanged() // de-duplicate
            .flowOn(Dispatchers.IO)
    }




    // ----- Overloads with default arguments -----

    /**
     * Loads a GIF resource into [target] without a listener.
     *
     * @param context The context to load the GIF in.
     * @param resourceId The drawable resource ID of the GIF.
     * @param target The ImageView where the GIF will be displayed.
     */
    fun loadGif(context: Context, resourceId: Int, target: ImageView) =
        loadGif(context, resourceId, target,  null)

    /**
     * Loads an image with [requestOptions] into [target] using default placeholder, error, and fallback drawables.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     */
    fun showImageRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView) = showImageRequestOptions(context, requestOptions, url, target, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with [requestOptions] into [target], using a custom placeholder drawable.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     */
    fun showImageRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?) = showImageRequestOptions(context, requestOptions, url, target, placeHolderDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with [requestOptions] into [target], using custom placeholder and fallback drawables.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     */
    fun showImageRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?, fallbackDrawable: Drawable?) = showImageRequestOptions(context, requestOptions, url, target, placeHolderDrawable, fallbackDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with [requestOptions] and center crop into [target], using default placeholder, fallback, and error drawables.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     */
    fun showImageWithCenterCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView) = showImageWithCenterCropAndRequestOptions(context, requestOptions, url, target, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with [requestOptions] and center crop into [target], using a custom placeholder drawable.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     */
    fun showImageWithCenterCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?) = showImageWithCenterCropAndRequestOptions(context, requestOptions, url, target, placeHolderDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with [requestOptions] and center crop into [target], with custom placeholder and fallback drawables.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options (e.g., override, cache strategy).
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     */
    fun showImageWithCenterCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?, fallbackDrawable: Drawable?) = showImageWithCenterCropAndRequestOptions(context, requestOptions, url, target, placeHolderDrawable, fallbackDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with center crop into [target], using a no-op [RequestListener]
     * and default placeholder, error, and fallback drawables.
     *
     * @param context The context for Glide.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     */
    fun showImageWithCenterCropAndRequestOptionsWithListner(context: Context, url: String?, target: ImageView) = showImageWithCenterCropAndRequestOptionsWithListner(context, url, target,  object : RequestListener<Drawable> {
        // Same no-op listener as the default argument. Both callbacks return false, so Glide
        // handles display and error drawables as usual.
        override fun onLoadFailed(
            e: com.bumptech.glide.load.engine.GlideException?,
            model: Any?,
            target: com.bumptech.glide.request.target.Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: com.bumptech.glide.request.target.Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with center crop into [target], using a custom [RequestListener],
     * and default placeholder, error, and fallback drawables.
     *
     * @param context The context for Glide.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param listener Listener to track load success or failure.
     */
    fun showImageWithCenterCropAndRequestOptionsWithListner(context: Context, url: String?, target: ImageView, listener: RequestListener<Drawable>) = showImageWithCenterCropAndRequestOptionsWithListner(context, url, target, listener, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with center crop into [target], using a custom [RequestListener]
     * and a custom placeholder drawable. Default fallback and error drawables are used.
     *
     * @param context The context for Glide.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param listener Listener to track load success or failure.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     */
    fun showImageWithCenterCropAndRequestOptionsWithListner(context: Context, url: String?, target: ImageView, listener: RequestListener<Drawable>, placeHolderDrawable: Drawable?) = showImageWithCenterCropAndRequestOptionsWithListner(context, url, target, listener, placeHolderDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with center crop into [target], using a custom [RequestListener],
     * a custom placeholder, and a custom fallback drawable. The default error drawable is used.
     *
     * @param context The context for Glide.
     * @param url The image URL to load.
     * @param target The ImageView to load the image into.
     * @param listener Listener to track load success or failure.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     */
    fun showImageWithCenterCropAndRequestOptionsWithListner(context: Context, url: String?, target: ImageView, listener: RequestListener<Drawable>, placeHolderDrawable: Drawable?, fallbackDrawable: Drawable?) = showImageWithCenterCropAndRequestOptionsWithListner(context, url, target, listener, placeHolderDrawable, fallbackDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with circle cropping into [target], using default placeholder, fallback, and error drawables.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options.
     * @param url The image URL to load.
     * @param target The target ImageView.
     */
    fun showImageWithCircleCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView) = showImageWithCircleCropAndRequestOptions(context, requestOptions, url, target, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with circle cropping into [target], using a custom placeholder drawable.
     * Fallback and error drawables are set to default.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options.
     * @param url The image URL to load.
     * @param target The target ImageView.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     */
    fun showImageWithCircleCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?) = showImageWithCircleCropAndRequestOptions(context, requestOptions, url, target, placeHolderDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct), ContextCompat.getDrawable(context, R.drawable.placeholderproduct))

    /**
     * Loads an image with circle cropping into [target], using custom placeholder and fallback drawables.
     * The error drawable is the default placeholder resource.
     *
     * @param context The context for Glide.
     * @param requestOptions Glide request options.
     * @param url The image URL to load.
     * @param target The target ImageView.
     * @param placeHolderDrawable Placeholder drawable shown while loading.
     * @param fallbackDrawable Drawable shown when the URL is null.
     */
    fun showImageWithCircleCropAndRequestOptions(context: Context, requestOptions: RequestOptions, url: String?, target: ImageView, placeHolderDrawable: Drawable?, fallbackDrawable: Drawable?) = showImageWithCircleCropAndRequestOptions(context, requestOptions, url, target, placeHolderDrawable, fallbackDrawable, ContextCompat.getDrawable(context, R.drawable.placeholderproduct))
}
