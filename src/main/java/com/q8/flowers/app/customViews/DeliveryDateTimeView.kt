/*
 * Inflates its layout into itself and fills in the icon, title and title colour from the layout
 * attributes once, at construction.
 */
package com.q8.flowers.app.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import com.q8.flowers.app.R
import com.q8.flowers.app.databinding.DeliveryDateTimeViewBinding

/**
 * Delivery date or time button: an icon and a title, set from the layout attributes.
 */
class DeliveryDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated root becomes this frame's child.
     */
    private val binding = DeliveryDateTimeViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.withStyledAttributes(attrs, R.styleable.DeliveryDateTimeView, defStyleAttr) {
            // A drawable is set only when one is given; without it the icon keeps what its layout
            // declares.
            getDrawable(R.styleable.DeliveryDateTimeView_deliveryIconDrawable)?.let(binding.icon::setImageDrawable)
            binding.txtTitle.text = getText(R.styleable.DeliveryDateTimeView_deliveryTitle)
            // The colour is applied only when the attribute exists, so the 0 fallback is never
            // used and the layout's own colour stays otherwise.
            if (hasValue(R.styleable.DeliveryDateTimeView_deliveryTitleColor)) {
                binding.txtTitle.setTextColor(getColor(R.styleable.DeliveryDateTimeView_deliveryTitleColor, 0))
            }
        }
    }
}
