/*
 * Shows one product feature row: an icon, a title, an optional description and a separator. Setup
 * inflates the layout, then reads the XML attributes and applies them in this order: icon URL,
 * icon drawable, title, description. Callers can later set each part the same way and use
 * setAsLastItem to hide the separator.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

class ProductFeatureRedesign @JvmOverloads constructor(
        mContext: Context,
        attr: AttributeSet? = null,
) : ConstraintLayout(mContext, attr) {

    private val icon: ImageView by lazy {
        findViewById(R.id.feature_icon)
    }

    private val title: TextView by lazy {
        findViewById(R.id.feature_title)
    }

    private val description: TextView by lazy {
        findViewById(R.id.feature_description)
    }

    private val separator: View by lazy {
        findViewById(R.id.v_separator)
    }


    init {
        inflate(mContext, R.layout.view_product_feature_redesign, this)

        val array: TypedArray = mContext.theme.obtainStyledAttributes(attr, R.styleable.productFeatureAttributes, 0, 0)
        // Indices within productFeatureAttributes: 0 description, 1 icon url, 2 icon drawable, 3 title
        setIcon(array.getString(1))
        setIconDrawable(array.getDrawable(2))
        setTitle(array.getString(3))
        array.getString(0)?.let {
            setDescription(it)
        }
        // The TypedArray must be recycled once all values are read.
        array.recycle()
    }


    fun setIcon(iconUrl: String?) {
        // With no URL, no Glide request is made and the current image stays as it is.
        if (iconUrl == null) return
        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(context, iconUrl, icon)
    }

    fun setIconDrawable(iconDrawable: Drawable?) {
        icon.setImageDrawable(iconDrawable)
    }

    fun setAsLastItem(isLast: Boolean) {
        // The separator is hidden only on the last row of a list.
        separator.visibility = if (isLast.not()) VISIBLE else GONE
    }

    fun setTitle(titleText: String?) {
        title.setVisibleWithCondition(titleText.isNullOrEmpty().not())
        // Null or empty title text passes false both for the title and for this whole row.
        setVisibleWithCondition(titleText.isNullOrEmpty().not())
        title.text = titleText
    }

    fun setDescription(descriptionText: String) {
        description.setVisibleWithCondition(descriptionText.isNotEmpty())
        description.text = descriptionText

        // Without a description, the title's bottom is constrained to the icon's bottom, so the
        // title is laid out against the icon alone.
        if (descriptionText.isEmpty()) {
            val layoutParams: LayoutParams = title.layoutParams as LayoutParams
            layoutParams.bottomToBottom = icon.id
        }

        invalidate()
    }

}
