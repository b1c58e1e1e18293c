package com.q8.flowers.app.util.extentions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.util.Helper

fun View.setCustomMargin(dimension: Int) {
    // The cast fails unless the current layoutParams are MarginLayoutParams.
    val param = layoutParams as ViewGroup.MarginLayoutParams
    val dimensionPx = Helper.dpToPx(context, dimension)
    // Only left and right take the dp value; top and bottom are reset to 0.
    param.setMargins(dimensionPx, 0, dimensionPx, 0)
    // Reassigning layoutParams is what requests a new layout with the changed margins.
    this.layoutParams = param
}

fun View.hideRow() {
    visibility = View.GONE
    // The zero-size params replace the row's originals, so showRow must supply params to restore
    // it.
    layoutParams = RecyclerView.LayoutParams(0, 0)
}

/**
 * The default is full width and wrap-content height; pass the row's own params to keep other
 * settings.
 */
fun View.showRow(layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)) {
    visibility = View.VISIBLE
    this.layoutParams = layoutParams
}

fun View.setVisibleWithCondition(conditionToShow: Boolean) {
    this.visibility = if (conditionToShow) View.VISIBLE else View.GONE
}

fun View.hideKeyboard(activity: FragmentActivity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding is skipped when no input method is accepting text.
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(
            windowToken,
            0
        )
    }
}

fun View.showKeyboard(
    activity: FragmentActivity,
    function: () -> Unit = {}
) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view takes focus first because the soft input attaches to the focused view.
    requestFocus()
    imm.showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
    // The callback runs right after the request, whether or not the keyboard actually appears.
    function()
}

/**
 * A null receiver or a parent that isn't a ViewGroup leaves nothing to remove.
 */
fun View?.removeViewFromParent() {
    val parent = this?.parent
    if (parent is ViewGroup) {
        parent.removeView(this)
    }
}

val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.getInflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * A Kotlin extension function for [View] that enables creating and handling a [TypedArray] from a provided [AttributeSet]
 * inside an inline lambda function.
 *
 * @param[set] The [AttributeSet] of the attributes to be retrieved.
 * @param[attrs] The array of attributes that will be returned.
 * @param[defStyleAttr] The theme attribute containing a reference to a style resource that supplies default values for the view. Default is 0.
 * @param[defStyleRes]   A resource identifier of a style resource that supplies default values for the view, used as a lower priority than the default style attribute. Default is 0.
 * @param[action] Lambda function in which the styleable attributes are retrieved and used.
 */
inline fun View.getAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    action: TypedArray.() -> Unit
) {

    // With no AttributeSet the action never runs, so the caller's defaults stay.
    if (set == null) return
    val typedArray = this.context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)

    try {
        typedArray.action()
    } finally {
        typedArray.recycle()
    }

}
