/*
 * Builds Glide RequestOptions that show the same drawable while loading and on error, with one set
 * each for the product, premProfile, profile and banner placeholders. Each getter creates a new
 * RequestOptions on every access, so a caller can change the result without affecting other
 * callers.
 */
package com.q8.flowers.app.core.utilities

import com.bumptech.glide.request.RequestOptions
import com.q8.flowers.app.R

object ImageUtility {

    @JvmStatic
    val imagePlaceholder: RequestOptions
        get() {
            return RequestOptions().apply {
                placeholder(R.drawable.placeholderproduct)
                error(R.drawable.placeholderproduct)
            }
        }
    val premProfileImagePlaceholder: RequestOptions
        get() {
            return RequestOptions().apply {
                placeholder(R.drawable.user_profile_avatar)
                error(R.drawable.user_profile_avatar)
            }
        }

    val profileImagePlaceholder: RequestOptions
        get() {
            return RequestOptions().apply {
                placeholder(R.drawable.ic_profileimage_placeholder)
                error(R.drawable.ic_profileimage_placeholder)
            }
        }

    /**
     * The JVM getter is renamed so that it doesn't clash with the explicit
     * getBannerImagePlaceholder function below.
     */
    @get:JvmName("bannerImagePlaceholderOptions")
    val bannerImagePlaceholder: RequestOptions
        get() {
            return RequestOptions().apply {
                placeholder(R.drawable.placeholderbanner)
                error(R.drawable.placeholderbanner)
            }
        }

    /** The same options for the callers that ask for them with a call. */
    @JvmStatic
    fun getBannerImagePlaceholder(): RequestOptions = bannerImagePlaceholder
}
