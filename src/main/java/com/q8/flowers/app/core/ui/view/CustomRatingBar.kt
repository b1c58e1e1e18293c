/*
 * A horizontal star rating view that inflates a container, fills it with one item view per star
 * and shows a fractional rating by giving each star a full, partial or empty drawable. Settings
 * come from XML attributes in init, before the stars are built and before the click and drag
 * listeners are attached. Taps, drags and outside callers all change the rating through setRating,
 * which redraws the stars and notifies the listener. getCurrentRating reads the value back by
 * comparing each star's drawable with the stored drawable instances.
 */
package com.q8.flowers.app.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.q8.flowers.app.R

class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved lazily because the view with this id exists only after init inflates
     * custom_rating_bar; reading it earlier would fail.
     */
    private val starsContainer: LinearLayout by lazy { findViewById(R.id.starsContainer) }

    private var numStars: Int = 0
    private var starEmptyDrawable: Drawable? = null
    private var starPartialDrawable: Drawable? = null
    private var starFullDrawable: Drawable? = null
    private var starSpacing: Int = 0

    private var ratingChangeListener: OnRatingChangeListener? = null

    private var isDragging = false
    private var draggingStarIndex: Int = -1

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.ratingChangeListener = listener
    }
    private fun setUpDragEvents() {
        starsContainer.setOnTouchListener { _, event ->
            // Width of a single star, excluding the spacing between stars
            val starWidth = (starsContainer.width.toFloat() - starSpacing * (starsContainer.childCount - 1)) / starsContainer.childCount
            // Maps the finger's x to a fractional star count. With width 500, five stars and
            // spacing 10, starWidth is 92; x = 160 gives 160 / 102 ≈ 1.57, so one full star and a
            // partial second star.
            val index = (event.x / (starWidth + starSpacing))
                .coerceIn(0f, starsContainer.childCount.toFloat())

            // Down starts a drag, move updates only while dragging, and up or cancel ends it at
            // the last position; returning true keeps the container receiving the gesture.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = true
                    handleStarDrag(index)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isDragging) {
                        handleStarDrag(index)
                    }
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    handleStarDrag(index)
                    true
                }
                else -> false
            }
        }
    }

    private fun handleStarDrag(x: Float) {
        setRating(x)
    }


    private fun setUpTouchEvents() {
        for (i in 0 until starsContainer.childCount) {
            val starView = starsContainer.getChildAt(i)
            starView.setOnClickListener {
                setRating((i + 1).toFloat())
            }
        }
    }

    /**
     * For 3.6, fullStars is 3 and hasHalf is true, so stars 0 to 2 are full and star 3 is partial.
     * If no partial drawable is set, that star is empty. The listener fires on every call,
     * including each drag move.
     */
    fun setRating(rating: Float) {
        val fullStars = rating.toInt()
        val hasHalf = (rating - fullStars) >= 0.5

        for (i in 0 until starsContainer.childCount) {
            val starLayout = starsContainer.getChildAt(i)
            val starImageView = starLayout.findViewById<ImageView>(R.id.starImage)

            when {
                i < fullStars -> starImageView.setImageDrawable(starFullDrawable)
                i == fullStars && hasHalf && starPartialDrawable != null ->
                    starImageView.setImageDrawable(starPartialDrawable)
                else -> starImageView.setImageDrawable(starEmptyDrawable)
            }
        }
        ratingChangeListener?.onRatingChanged(rating)
    }

    /**
     * Attributes must be read before setUpStars uses the count, drawables and spacing. Without
     * attrs, numStars stays 0, so no stars are created.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomRatingBar, 0, 0)
            numStars = typedArray.getInt(R.styleable.CustomRatingBar_numStars, 5)
            starEmptyDrawable = typedArray.getDrawable(R.styleable.CustomRatingBar_starEmpty)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_star_outline)
            starPartialDrawable = typedArray.getDrawable(R.styleable.CustomRatingBar_starPartial)
            starFullDrawable = typedArray.getDrawable(R.styleable.CustomRatingBar_starFull)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_star_outline_filled)
            starSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_starSpacing, 0)

            typedArray.recycle()
        }

        orientation = HORIZONTAL
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_rating_bar, this, true)

        setUpStars()
        setUpTouchEvents()

        setUpDragEvents()
    }

    private fun setUpStars() {
        // Clearing first keeps a repeated build from adding a second set of stars.
        starsContainer.removeAllViews()

        for (i in 0 until numStars) {
            val starLayout = LayoutInflater.from(context).inflate(R.layout.item_star_layout, null)
            val starImageView = starLayout.findViewById<ImageView>(R.id.starImage)
            val starText = starLayout.findViewById<TextView>(R.id.starText)

            starImageView.setImageDrawable(starEmptyDrawable)

            if (starSpacing > 0) {
                // The spacing is padding on both sides of every star, not only between stars.
                starLayout.setPadding(starSpacing, 0, starSpacing, 0)
            }

            starsContainer.addView(starLayout)
        }
    }

    /**
     * Full stars add 1 and partial stars add 0.5, so the result is only ever a whole or half
     * value.
     */
    fun getCurrentRating(): Float {
        var rating = 0f
        for (i in 0 until starsContainer.childCount) {
            val starLayout = starsContainer.getChildAt(i)
            val starImageView = starLayout.findViewById<ImageView>(R.id.starImage)
            when (starImageView.drawable) {
                starFullDrawable -> rating += 1f
                starPartialDrawable -> rating += 0.5f
            }
        }
        return rating
    }

    fun getCurrentStarText(): String? {
        // A rating of 3.5 gives index 2, the third star's text. Any rating below 1 gives -1, which
        // returns null.
        val currentStarIndex = getCurrentRating().toInt() - 1
        return if (currentStarIndex in 0 until starsContainer.childCount) {
            val starLayout = starsContainer.getChildAt(currentStarIndex)
            val starText = starLayout.findViewById<TextView>(R.id.starText)
            starText.text.toString()
        } else {
            null
        }
    }

    fun setStarText(starIndex: Int, text: String) {
        // An index outside the built stars is ignored.
        if (starIndex in 0 until starsContainer.childCount) {
            val starLayout = starsContainer.getChildAt(starIndex)
            val starText = starLayout.findViewById<TextView>(R.id.starText)
            starText.text = text
        }
    }


    /**
     * This only stores the count; the star views already built stay as they are.
     */
    fun setNumStars(numStars: Int) {
        this.numStars = numStars
    }

}
