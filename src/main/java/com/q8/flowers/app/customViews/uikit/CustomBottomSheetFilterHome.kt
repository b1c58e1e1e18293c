/*
 * Keeps the ticks in two working collections seeded from the incoming filter: selectedOccasions
 * for occasions, and selectedValues for attribute values keyed by attribute id. After every
 * change, showList rebuilds the single list. openSection decides what that list shows: null lists
 * the sections with their ticked names, and an index lists that section's values. Row taps come
 * back as positions, which map straight to indexes in the section list or in the occasion or value
 * list. The outgoing filter is built only when Done is pressed at section level.
 */
package com.q8.flowers.app.customViews.uikit

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse
import com.q8.flowers.app.core.data.response.product.ProductAttributeResponse
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.customViews.uikit.model.FilterCategoryItemModel
import com.q8.flowers.app.customViews.uikit.model.FilterItemItemModel
import com.q8.flowers.app.customViews.uikit.model.toFilterCategoryItemModel
import com.q8.flowers.app.customViews.uikit.model.toFilterItemItemModel
import com.q8.flowers.app.databinding.FilterHomeCustomBottomSheetBinding
import com.q8.flowers.app.databinding.ItemBottomSheetFilterBinding
import com.q8.flowers.app.databinding.ItemBottomSheetFilterHomeBinding
import com.q8.flowers.app.models.Filter.FilterObj
import com.q8.flowers.app.models.Filter.FilterSectionHeadModel
import com.q8.flowers.app.models.Filter.SectionItems
import com.q8.flowers.app.models.Product.ProAttrValue
import com.q8.flowers.app.util.extentions.getInflater
import com.q8.flowers.app.util.viewBinding

/**
 * Filters of a product list. Arguments: the current filter as JSON ("FILTER"), the occasions
 * ("occasionModel") and the attributes ("pro") to choose from. The sheet lists one section per
 * occasion list and attribute; tapping a section lists its values to tick (the price attribute,
 * id 5, takes one value). Done sends the new filter back under "FILTER_RESULT".
 */
class CustomBottomSheetFilterHome : BottomSheetDialogFragment(R.layout.filter_home_custom_bottom_sheet) {

    private val binding by viewBinding(FilterHomeCustomBottomSheetBinding::bind)

    /**
     * Set in onViewCreated from the "FILTER" argument, then rewritten and sent back by onDone.
     */
    private lateinit var filterObj: FilterObj
    private var occasions: List<OccasionModelResponse> = emptyList()
    private var attributes: List<ProductAttributeResponse> = emptyList()
    /**
     * Ids of the ticked occasions.
     */
    private val selectedOccasions = mutableSetOf<Int>()
    /**
     * Maps an attribute id to the ids of its ticked values; an absent entry means nothing is
     * ticked.
     */
    private val selectedValues = mutableMapOf<Int, MutableSet<Int>>()

    /** Index into [sections] of the section whose values are shown, or null for the sections. */
    private var openSection: Int? = null

    /**
     * Built on first access, so it must not be read before onViewCreated fills occasions and
     * attributes, or it would stay empty for good. The occasion section, when there is one, comes
     * first and has a null attribute. Titles use the language that is set at that moment.
     */
    private val sections: List<Section> by lazy {
        buildList {
            if (occasions.isNotEmpty()) add(Section(getString(R.string.filter_occasion_label), null))
            attributes.forEach { add(Section(if (Preferences.isArabic) it.nameAR else it.name, it)) }
        }
    }

    /**
     * One adapter serves both levels; showList swaps its items.
     */
    private val adapter by lazy {
        RecyclerDelegationAdapter(requireContext()).apply {
            addDelegates(SectionDelegate(requireContext(), ::onSectionClick), ValueDelegate(requireContext(), ::onValueClick))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a filter argument, a blank FilterObj is used.
        filterObj = arguments?.getString("FILTER")?.let { Converter.fromJSON(it, FilterObj::class.java) } ?: FilterObj()
        // A missing argument, or one of another type, gives an empty list.
        occasions = (arguments?.getSerializable("occasionModel") as? List<OccasionModelResponse>).orEmpty()
        attributes = (arguments?.getSerializable("pro") as? List<ProductAttributeResponse>).orEmpty()
        filterObj.occasionModels.forEach { selectedOccasions.add(it.id) }
        // Seeds the ticks from the values the incoming filter marks as selected.
        filterObj.proAttributes.forEach { attribute ->
            selectedValues.getOrPut(attribute.id) { mutableSetOf() } +=
                attribute.listOfValues.filter { it.isSelected }.map { it.id }
        }

        binding.categoryListRV.adapter = adapter
        binding.clearAllLayout.setOnClickListener { clear() }
        binding.doneLayout.setOnClickListener { onDone() }
        // Starts at section level, since openSection is null.
        showList()
    }

    private fun showList() {
        val section = openSection?.let(sections::get)
        binding.titleTV.text = section?.title ?: getString(R.string.filter)
        // The rows follow the order of sections, occasions or listOfValues, which is what lets the
        // click handlers index those lists by position.
        adapter.setItems(
            if (section == null) sections.map { FilterSectionHeadModel(it.title, summary(it)).toFilterCategoryItemModel() }
            else values(section).map { it.toFilterItemItemModel() }
        )
    }

    private fun values(section: Section): List<SectionItems> = if (section.attribute == null) {
        // Occasion rows pass -1 where value rows pass their attribute id.
        occasions.map { SectionItems(if (Preferences.isArabic) it.nameAR else it.name, -1, null, it.id in selectedOccasions) }
    } else {
        section.attribute.listOfValues.map {
            SectionItems(valueName(it), section.attribute.id, it.extravalue, it.id in selectedValues[section.attribute.id].orEmpty())
        }
    }

    /**
     * The ticked names joined, for example "Red, Blue"; with nothing ticked the result is null.
     */
    private fun summary(section: Section): String? =
        values(section).filter { it.isSelected }.mapNotNull { it.name }.joinToString(", ").ifEmpty { null }

    private fun onSectionClick(position: Int) {
        openSection = position
        showList()
    }

    private fun onValueClick(position: Int) {
        // Returns when no section is open; the occasion section has no attribute.
        val attribute = sections[openSection ?: return].attribute
        if (attribute == null) {
            val id = occasions[position].id
            // remove returns false when the id was not ticked, and then the id is added instead,
            // which makes this a toggle.
            if (!selectedOccasions.remove(id)) selectedOccasions.add(id)
        } else {
            val id = attribute.listOfValues[position].id
            val chosen = selectedValues.getOrPut(attribute.id) { mutableSetOf() }
            if (!chosen.remove(id)) {
                // Price keeps at most one value. With {12} ticked, tapping 15 gives {15}, and
                // tapping 15 again leaves none.
                if (attribute.id == PRICE_ATTRIBUTE_ID) chosen.clear()
                chosen.add(id)
            }
        }
        showList()
    }

    private fun clear() {
        val section = openSection?.let(sections::get)
        // At section level everything is cleared; inside a section, only that section's ticks are
        // cleared.
        when {
            section == null -> {
                selectedOccasions.clear()
                selectedValues.clear()
            }
            section.attribute == null -> selectedOccasions.clear()
            else -> selectedValues.remove(section.attribute.id)
        }
        showList()
    }

    private fun onDone() {
        // Inside a section, Done goes back to the section list and sends nothing.
        if (openSection != null) {
            openSection = null
            showList()
            return
        }
        // Occasions are kept in the order of the occasions argument, not the order in which they
        // were ticked.
        filterObj.occasionModels = ArrayList(occasions.filter { it.id in selectedOccasions })
        // Only attributes with at least one ticked value are sent, each trimmed to those values.
        filterObj.proAttributes = ArrayList(attributes.mapNotNull { attribute ->
            val chosenIds = selectedValues[attribute.id].orEmpty()
            val chosen = attribute.listOfValues.filter { it.id in chosenIds }
            if (chosen.isEmpty()) return@mapNotNull null
            // A copy, so the screen's own attribute list keeps every value.
            Converter.fromJSON(Converter.toJSON(attribute), ProductAttributeResponse::class.java).apply {
                // The values are copied too, so setting isSelected leaves the objects in
                // attributes as they were.
                listOfValues = ArrayList(chosen.map { value -> Converter.fromJSON(Converter.toJSON(value), ProAttrValue::class.java).apply { isSelected = true } })
            }
        })
        // At most one price value can be ticked, so the first one is the choice. With none,
        // priceName and priceRange become empty.
        val price = filterObj.proAttributes.firstOrNull { it.id == PRICE_ATTRIBUTE_ID }?.listOfValues?.firstOrNull()
        filterObj.priceName = price?.let(::valueName).orEmpty()
        filterObj.priceRange = price?.value.orEmpty()
        // The filter is sent under the same key as the result itself.
        setFragmentResult(FILTER_RESULT, bundleOf(FILTER_RESULT to filterObj))
        dismiss()
    }

    private fun valueName(value: ProAttrValue): String = if (Preferences.isArabic) value.nameAR else value.name

    /**
     * A null attribute marks the occasion section.
     */
    private class Section(val title: String, val attribute: ProductAttributeResponse?)

    private class SectionDelegate(context: Context, private val onClick: (Int) -> Unit) : AdapterDelegate(context) {

        override fun getViewType() = R.layout.item_bottom_sheet_filter_home

        override fun isForViewType(item: ItemModel, position: Int) = item is FilterCategoryItemModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemBottomSheetFilterHomeBinding.inflate(parent.getInflater(), parent, false))

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
            val holder = viewHolder as Holder
            val section = item as FilterCategoryItemModel
            holder.binding.txtTitle.text = section.name
            holder.binding.filterItemsTV.text = section.selectedItem
            // The line of ticked names is hidden when the summary is empty.
            holder.binding.filterItemsTV.isVisible = section.selectedItem.isNotEmpty()
            // Sends the position rather than the item, because onSectionClick indexes sections
            // with it.
            holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        private class Holder(val binding: ItemBottomSheetFilterHomeBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private class ValueDelegate(context: Context, private val onClick: (Int) -> Unit) : AdapterDelegate(context) {

        override fun getViewType() = R.layout.item_bottom_sheet_filter

        override fun isForViewType(item: ItemModel, position: Int) = item is FilterItemItemModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            Holder(ItemBottomSheetFilterBinding.inflate(parent.getInflater(), parent, false))

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
            val holder = viewHolder as Holder
            val value = item as FilterItemItemModel
            // Any colour code that Color.parseColor rejects, including an empty one, counts as no
            // colour and hides the swatch; "#FF0000" shows red.
            val color = runCatching { Color.parseColor(value.colorCode) }.getOrNull()
            holder.binding.title.text = value.name
            // The close mark shows which values are ticked.
            holder.binding.closeIV.isVisible = value.isSelected
            holder.binding.colorLayout.isVisible = color != null
            color?.let(holder.binding.innerColorView::setBackgroundColor)
            holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        private class Holder(val binding: ItemBottomSheetFilterBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        const val FILTER_RESULT = "FILTER_RESULT"
        /**
         * Id of the price attribute, which takes a single value and feeds priceName and
         * priceRange.
         */
        const val PRICE_ATTRIBUTE_ID = 5
    }
}
