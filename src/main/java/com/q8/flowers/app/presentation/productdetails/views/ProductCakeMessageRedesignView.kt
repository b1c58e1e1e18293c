/*
 * Shows a cake message input: the view inflates its own layout, takes its title and description
 * from XML attributes, and keeps a live character counter beside an edit field. The counter reads
 * maxCount, which stays 0 until setProductCakeMessageMaximumLength is called. That call also
 * installs the length filter, so it should come before the user types. Focus changes swap the
 * input container's background between selected and unselected shapes.
 */
package com.q8.flowers.app.presentation.productdetails.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.q8.flowers.app.R
import com.q8.flowers.app.util.extentions.setVisibleWithCondition

class ProductCakeMessageRedesignView : ConstraintLayout {

    /**
     * Public so callers can reach the edit field directly.
     */
    val cakeMessageET by lazy { findViewById<EditText>(R.id.et_product_cake_message) }
    private val counter by lazy { findViewById<TextView>(R.id.tv_counter) }
    private val cakeMessageDescText by lazy { findViewById<TextView>(R.id.product_cake_message_desc_text) }
    private val cakeMessageTitleText by lazy { findViewById<TextView>(R.id.product_cake_message_title) }
    private val llProductCakeMessage by lazy { findViewById<ViewGroup>(R.id.ll_product_cake_message) }
    /**
     * The limit shown in the counter and given to the length filter. It is 0 until set, so before
     * then the counter shows the length against 0.
     */
    private var maxCount = 0

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {

        // Inflation must come before any lazy view is touched, because each lazy field calls
        // findViewById on this view.
        inflate(context, R.layout.view_product_cake_message_redesign, this)
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.productCakeMessageView, 0, 0)
        cakeMessageET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including programmatic ones. For example, typing "Happy"
                // with a limit of 150 passes 5 and 150 to the counter string.
                counter.text =
                    context.getString(R.string.placeholder_number_counter, s?.length ?: 0, maxCount)
            }
        })
        // Highlight the input container while the message field has focus
        cakeMessageET.setOnFocusChangeListener { view, b ->
            Log.d("TAG!", "hasFocus: $b")
            if (b) llProductCakeMessage.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.selected_shape_input_recipient_address,
                null
            )
            else
                llProductCakeMessage.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.unselected_shape_input_recipient_address,
                    null
                )

        }
        // Index 2 supplies the title and index 0 the description. recycle must come last, because
        // the array cannot be used after it.
        setProductCakeMessageTitle(styledAttributes.getString(2))
        setProductCakeMessageDesc(styledAttributes.getString(0))
        styledAttributes.recycle()
    }

    fun setProductCakeMessageTitle(titleText: String?) {
        this.cakeMessageTitleText.text = titleText
    }

    fun setProductCakeMessageDesc(descText: String?) {
        // The description is hidden for null or empty text and shown otherwise, and the text is
        // set in both cases.
        cakeMessageDescText.setVisibleWithCondition(
            if (descText.isNullOrEmpty()) false
            else true
        )
        cakeMessageDescText.text = descText
    }

    fun setProductCakeMessageHint(hintString: String?) {
        this.cakeMessageET.hint = hintString
    }

    fun setProductCakeMessageMaximumLength(maxCount: Int) {
        this.maxCount = maxCount
        // Refreshes the counter at once, so it shows the new limit without waiting for an edit.
        counter.text =
            context.getString(
                R.string.placeholder_number_counter,
                cakeMessageET.text.length,
                maxCount
            )
        // Replaces any filters already on the field with a single length filter. The filter acts
        // on later edits, so text that is already longer than the limit is not cut.
        cakeMessageET.filters = arrayOf(InputFilter.LengthFilter(maxCount))
    }

    fun getCakeMessage(): String {
        return cakeMessageET.text.toString()
    }
}
