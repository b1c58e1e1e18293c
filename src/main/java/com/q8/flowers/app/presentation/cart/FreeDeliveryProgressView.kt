/*
 * Shows progress toward a free-delivery minimum in three parts: a title with either the remaining
 * amount or an unlocked message, a progress bar animated toward the cart total and tinted by
 * percentage band, and the minimum shown as a label. Callers pass both prices to setData whenever
 * the total changes, and the divider line is set from a layout attribute at construction.
 */
package com.q8.flowers.app.presentation.cart

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Utilities
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class FreeDeliveryProgressView : ConstraintLayout, KoinComponent {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        inflate(context, R.layout.free_delivery_progress_view, this)

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.FreeDeliveryProgressView, 0, 0)
        // Index 0 defaults to false and is passed on as the visibility flag, so true shows the
        // line and false hides it.
        val hideLineView = styleAttributes.getBoolean(0, false)
        styleAttributes.recycle()
        lineViewVisibility(hideLineView)
    }

    /**
     * These lookups run lazily on first access, after the constructor has inflated the layout.
     */
    private val freeDeliveryTitle: TextView by lazy { findViewById(R.id.freeDeliveryTitle) }

    private val freeDeliveryMinimumValue: TextView by lazy { findViewById(R.id.freeDeliveryMinimumValue) }

    private val progressBar: ProgressBar by lazy { findViewById(R.id.progressBar) }

    private val lineView: View by lazy { findViewById(R.id.lineView) }


    fun setData(minimumOrderPrice: Double, currentTotalPrice: Double) {

        if (currentTotalPrice < minimumOrderPrice) {

            val remainingAmount = minimumOrderPrice - currentTotalPrice

            freeDeliveryTitle.text = context.getString(
                R.string.remaining_amount_unlocked,
                Utilities.PriceWithCurrencyNoZero(context, remainingAmount)
            )

        } else {
            freeDeliveryTitle.text = context.resources.getString(R.string.free_delivery_unlocked)
        }

        // Both values are truncated to Int, so a minimum of 10.0 and a total of 7.5 give max 10
        // and a target of 7. ProgressBar clamps a target above max.
        progressBar.max = minimumOrderPrice.toInt()

        // With a single target, the animator starts from the bar's current progress.
        val progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", currentTotalPrice.toInt())
        progressAnimation.duration = 500 // Animation duration in milliseconds
        progressAnimation.start()

        // A total of 7.5 against 10 rounds to 75, which is the middle band. 49.5 percent rounds up
        // to 50 and 99.5 to 100, each moving into the next band. If both prices are zero the ratio
        // is NaN, and roundToInt throws on it.
        val progressBarPercent =
            ((currentTotalPrice / minimumOrderPrice) * 100).roundToInt()
        when {
            progressBarPercent < 50 -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.drawable_progress_bar_free_delivery_less_50
                )
            }

            progressBarPercent in 50..99 -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.drawable_progress_bar_free_delivery_less_99
                )
            }

            else -> {
                progressBar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.drawable_progress_bar_free_delivery
                )
            }
        }


        freeDeliveryMinimumValue.text = Utilities.PriceWithCurrencyNoZero(context, minimumOrderPrice)
    }

    fun lineViewVisibility(visible: Boolean) {
        lineView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
