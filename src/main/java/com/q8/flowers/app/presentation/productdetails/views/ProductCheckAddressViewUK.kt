/*
 * Shows a delivery postcode check: the view inflates its layout and fills the title, the feedback
 * text and the postcode field from XML attributes. After that, the setters can change each of
 * these, and settProductDeliveryFeedbackVisibility shows or hides the feedback block. The feedback
 * text and its visibility are set separately, so setting the text alone does not reveal it.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.q8.flowers.app.R
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

class ProductCheckAddressViewUK : ConstraintLayout {

    private val productPostcodeET by lazy { findViewById<AppCompatEditText>(R.id.product_postcode_et) }
    private val productDeliveryTitle by lazy { findViewById<TextView>(R.id.product_address_title) }
    private val productDeliveryFeedbackTitle by lazy { findViewById<TextView>(R.id.product_delivery_feedback_text) }
    private val productDeliveryFeedbackLayout by lazy { findViewById<ConstraintLayout>(R.id.product_delivery_feedback_layout) }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        // Inflates before the attributes are read, because the setters below use lazy lookups that
        // need the inflated child views.
        inflate(context, R.layout.view_check_product_deliverable_address, this)
        val styledAttributes =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.productCheckAddressViewUKAttr,
                0,
                0
            )

        // Index 2 fills the title, index 0 the feedback text and index 1 the postcode. A missing
        // attribute gives null, which leaves that field empty.
        setProductDeliveryTitle(styledAttributes.getString(2))
        setProductDeliveryFeedbackTitle(styledAttributes.getString(0))
        setPostCode(styledAttributes.getString(1))
        styledAttributes.recycle()

    }

    fun setProductDeliveryTitle(titleText: String?) {
        this.productDeliveryTitle.text = titleText
    }

    fun setProductDeliveryFeedbackTitle(titleText: String?) {
        this.productDeliveryFeedbackTitle.text = titleText
    }

    fun setPostCode(titleText: String?) {
        this.productPostcodeET.setText(titleText)
    }

    fun settProductDeliveryFeedbackVisibility(isVisible: Boolean) {
        productDeliveryFeedbackLayout.setVisibleWithCondition(isVisible)
    }

}
