/*
 * Inflates its layout into itself and sets the icon and message from the layout attributes once,
 * at construction.
 */
package com.q8.flowers.app.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.q8.flowers.app.R
import com.q8.flowers.app.databinding.EmptyViewLayoutBinding

/**
 * Placeholder for an empty list: an icon over a message, both set from the layout attributes.
 */
class EmptyViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = EmptyViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.withStyledAttributes(attrs, R.styleable.EmptyViewLayout, defStyleAttr) {
            val icon = getDrawable(R.styleable.EmptyViewLayout_iconDrawable)
            binding.icon.setImageDrawable(icon)
            // Without an icon attribute the image is hidden and the message stands alone.
            binding.icon.isVisible = icon != null
            // A missing title gives null text, which the TextView shows as empty.
            binding.txtMessage.text = getText(R.styleable.EmptyViewLayout_title)
        }
    }
}
