/*
 * Each product-details section is described by a layout resource, a title string resource and a
 * fixed priority, and initPage fills a view inflated from that layout. DescriptionPage writes the
 * product description and its product messages as plain text and shows a designer or brand row for
 * some products. CarePage builds a tree of title and step text views from nested care entries.
 * Both pages decide whether to show a show-more toggle inside a view.post block, so the decision
 * runs later, once the text layout or measured height is available. The toggle listener then
 * switches the section between a capped and a full size.
 */
package com.q8.flowers.app.presentation.productdetails.model

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.core.view.children
import androidx.core.view.isVisible
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.custom.ShowMoreView
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product.Care
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.dp

/**
 * priority is fixed per subclass: 0 for the description page and 1 for the care page.
 */
sealed class LayoutPage(
    @param:LayoutRes val layoutId: Int,
    @param:StringRes val nameId: Int,
    val priority: Int
) {
    /**
     * Called with a view inflated from layoutId; every subclass finds its child views by id inside
     * it.
     */
    abstract fun initPage(view: View)

    private companion object {
        // DESCRIPTION_MAX_LINE is the line cap that DescriptionPage sets again when the user
        // collapses the description.
        @Deprecated("This value is now defined in the layout to remove hard coding", level = DeprecationLevel.WARNING)
        const val DESCRIPTION_MAX_LINE = 10
    }

    class DescriptionPage(val product: Product) :
        LayoutPage(R.layout.view_product_description_redesign, R.string.description_, 0) {

        override fun initPage(view: View) {

            // Each lazy delegate defers its findViewById until first access and then runs it only
            // once for this call.
            val descriptionSection by lazy { view.findViewById<LinearLayout>(R.id.ll_designer_section) }
            val description by lazy { view.findViewById<TextView>(R.id.product_description_text) }
            val designerIcon by lazy { view.findViewById<ImageView>(R.id.designerIcon) }
            val designerTxt by lazy { view.findViewById<TextView>(R.id.designerNameTxt) }

            val viewShowMore by lazy { view.findViewById<ShowMoreView>(R.id.viewShowMoreDescription) }
            val viewFadeSeparator by lazy { view.findViewById<View>(R.id.view_fade_separator) }

            val isArabic = Preferences.isArabic
            // Text language follows Preferences.isArabic, read once here for the description and
            // the messages; the designer name and image read it again.
            val descriptionString = product.getDescriptionString(isArabic)

            // The HTML is parsed and then flattened to a String, so only the text and line breaks
            // reach the TextView, not styling such as bold.
            var descriptionText = HtmlCompat.fromHtml(descriptionString, FROM_HTML_MODE_COMPACT).trim().toString()

            val productMessagesHtml = product.productMessages?.joinToString("<br/>") { productMessage ->
                productMessage.titleString(isArabic)
            } ?: ""
            // For messages "A" and "B" this gives "<br/><br/>A<br/>B", one message per line, two
            // breaks below the description. With no messages only the two breaks remain, and the
            // trim on the next assignment removes them again.
            val productMessages = "<br/><br/>$productMessagesHtml"
            if (productMessages.isNotBlank()) {
                descriptionText = (descriptionText + HtmlCompat.fromHtml(productMessages, FROM_HTML_MODE_COMPACT)).trim().toString()
            }

            description?.text = descriptionText

            // The designer or brand comes from the product category; its name and circle-cropped
            // image, with the banner placeholder while loading, are filled in only when
            // isDesignerOrBrand. Otherwise the whole section is hidden below.
            val designer = product.category
            if (product.isDesignerOrBrand) {
                designerTxt?.text = designer.getNameString(Preferences.isArabic)
                designerIcon?.let {
                    GlideHelper.showImageWithCircleCropAndRequestOptions(
                        view.context,
                        ImageUtility.bannerImagePlaceholder,
                        designer.getImage(Preferences.isArabic),
                        it
                    )
                }
            }
            descriptionSection?.visibility = if (product.isDesignerOrBrand) View.VISIBLE else View.GONE

            // Without the description view the toggle is not configured, and the show-more view
            // and fade keep the visibility set by the layout.
            description?.let {
                configShowMoreView(it, viewShowMore, viewFadeSeparator)
            }
        }

        private fun configShowMoreView(
            descriptionTextView: TextView,
            showMoreView: ShowMoreView,
            viewFadeSeparator: View
        ) {
            // post defers the check until the TextView has a Layout. If the layout is still null,
            // the count defaults to 0 and the toggle stays hidden.
            descriptionTextView.post {
                val layout = descriptionTextView.layout
                // Only the last laid-out line is checked. A nonzero ellipsis count there means the
                // line cap from the layout cut the text short; text that fits has a count of 0.
                val lastLineEllipsisCount = layout?.getEllipsisCount(layout.lineCount - 1) ?: 0
                val showToggleButton = lastLineEllipsisCount > 0
                viewFadeSeparator.isVisible = showToggleButton
                showMoreView.isVisible = showToggleButton
                if (showToggleButton) {
                    // The listener receives the expanded state. Collapsing restores
                    // DESCRIPTION_MAX_LINE and shows the fade; expanding lifts the cap with
                    // Int.MAX_VALUE and hides the fade.
                    showMoreView.setOnExpandListener {
                        if (!it) {
                            descriptionTextView.maxLines = DESCRIPTION_MAX_LINE
                            viewFadeSeparator.visibility = View.VISIBLE
                        } else {
                            descriptionTextView.maxLines = Int.MAX_VALUE
                            viewFadeSeparator.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }


    /**
     * Shows care entries, nested through productAttributeValueCare, as title and text pairs inside
     * ll_instruction.
     */
    class CarePage(val care: List<Care>) : LayoutPage(R.layout.view_product_care, R.string.title_care, 1) {

        override fun initPage(view: View) {

            val llInstruction by lazy { view.findViewById<LinearLayout>(R.id.ll_instruction) }
            val viewShowMore by lazy { view.findViewById<ShowMoreView>(R.id.viewShowMoreCare) }
            val viewFadeSeparator by lazy { view.findViewById<View>(R.id.view_fade_separator) }

            // Views are built first and the height check is queued with post. The last-margin trim
            // runs right away, so the posted measurement already sees the trimmed margin.
            creator(care, llInstruction)
            configShowMoreView(llInstruction, viewShowMore, viewFadeSeparator)
            removeMarginsFromLastView(llInstruction)

        }

        private fun configShowMoreView(
            view: View,
            showMoreView: ShowMoreView,
            fadeSeparatorView: View,
        ) {
            view.post {
                // Collapsed height of the care container, in dp
                val initialMaxHeight = 204
                val containerHeight = view.measuredHeight
                // Measured pixels are converted to dp before the comparison. For example, 612 px
                // at 480 dpi is 612 / (480 / 160) = 204 dp, which is not above 204, so no toggle
                // is shown and the container keeps its natural height.
                val showToggleButton = containerHeight.toFloat().convertPxToDp(view.context) > initialMaxHeight

                showMoreView.isVisible = showToggleButton
                fadeSeparatorView.isVisible = showToggleButton
                if (showToggleButton) {
                    // When expanded the container wraps its content; when collapsed it returns to
                    // 204.dp with the fade shown. Each switch assigns a new
                    // LinearLayout.LayoutParams.
                    showMoreView.setOnExpandListener { isExpanded ->
                        if (isExpanded) {
                            view.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            fadeSeparatorView.isVisible = false

                        } else {
                            view.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                initialMaxHeight.dp
                            )
                            fadeSeparatorView.isVisible = true

                        }
                    }
                }
                // The height is read first. Only when the toggle is shown is the container set to
                // the fixed collapsed height; it is then marked collapsed.
                if (showToggleButton) view.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    initialMaxHeight.dp
                )
                // Runs whether or not the toggle is visible, so the control always starts in the
                // collapsed state.
                showMoreView.setState(false)
            }
        }


        /**
         * An entry is added only when both its name and its care text are non-empty after HTML
         * parsing and trimming; a skipped entry's children are skipped too. Children go into a
         * nested container added right after the parent's step text, so each level indents by
         * another 8.dp on both sides.
         */
        private fun creator(careList: List<Care>, container: LinearLayout) {
            val isArabic = Preferences.isArabic

            careList.forEach { care ->
                val name = HtmlCompat.fromHtml(care.getName(isArabic), FROM_HTML_MODE_COMPACT).trim()
                val careStep = HtmlCompat.fromHtml(care.getCare(isArabic), FROM_HTML_MODE_COMPACT).trim()

                if (careStep.isNotEmpty() && name.isNotEmpty()) {
                    container.addView(createTitle(container.context, name))
                    container.addView(createSteps(container.context, careStep))

                    care.productAttributeValueCare?.let { childCareList ->
                        val childContainer = createNestedContainer(container.context)
                        container.addView(childContainer)
                        creator(childCareList, childContainer)
                    }
                }
            }
        }

        /**
         * Bold title with 24.dp above it to separate it from the previous block and 4.dp below it
         * before its step text.
         */
        private fun createTitle(context: Context, text: CharSequence) =
            TextView(context).apply {
                setTextAppearance(R.style.CareSectionText)
                typeface = Typeface.DEFAULT_BOLD
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 24.dp, 0, 4.dp)
                }
                this.text = text
            }

        /**
         * Step text with 4.dp side margins and no vertical margins, placed directly under its
         * title.
         */
        private fun createSteps(context: Context, text: CharSequence) =
            TextView(context).apply {
                setTextAppearance(R.style.CareSectionText)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(4.dp, 0, 4.dp, 0)
                }
                this.text = text
            }

        /**
         * Vertical container that holds one level of nested care entries.
         */
        private fun createNestedContainer(context: Context) =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(8.dp, 0, 8.dp, 0)
                }
            }

        /**
         * densityDpi divided by DENSITY_DEFAULT (160) is the scale factor, and dividing pixels by
         * it gives dp.
         */
        private fun Float.convertPxToDp(context: Context) =
            this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

        /**
         * Follows the chain of last children: a ViewGroup is entered recursively, and any other
         * view gets wrap-content params with its bottom margin set to 0. An empty container at the
         * end, such as a nested list whose entries were all skipped, ends the walk with nothing
         * changed.
         */
        private fun removeMarginsFromLastView(viewGroup: ViewGroup) {
            val lastView = viewGroup.children.lastOrNull() ?: return

            when (lastView) {
                is ViewGroup -> removeMarginsFromLastView(lastView)
                else -> lastView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The apply block runs before the new params are assigned, so
                    // lastView.layoutParams still holds the old left, top and right margins that
                    // are copied here.
                    setMargins(
                        (lastView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                        (lastView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                        (lastView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                        0
                    )
                }
            }
        }
    }




}
