/*
 * Renders a country row for the location picker, following the same delegate flow as the city
 * rows: type check, inflate with the click callback attached, then bindItem. The holder keeps the
 * last bound item for its click listener and swaps the background drawable and font weight
 * depending on isSelected.
 */
package com.q8.flowers.app.presentation.locationPicker.list

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.recyclerView.delegate.AdapterDelegate
import com.q8.flowers.app.core.utilities.recyclerView.delegate.ItemModel
import com.q8.flowers.app.databinding.LocationPickerCountrySelectionItemBinding
import com.q8.flowers.app.presentation.locationPicker.model.LocationSelectionItemModel
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.loadCenterCropImagesWithGlide

class CountrySelectionAdapterDelegate(
    context: Context,
    private val onClick: (LocationSelectionItemModel) -> Unit
) : AdapterDelegate(context) {

    /**
     * Any LocationSelectionItemModel qualifies here; the position argument is not consulted.
     */
    override fun isForViewType(item: ItemModel, position: Int) = item is LocationSelectionItemModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            LocationPickerCountrySelectionItemBinding.inflate(parent.inflater, parent, false)
        return CountrySelectionViewHolder(binding, onClick)
    }

    /**
     * Casts to this delegate's holder and model; a mismatched pairing from the adapter fails at
     * runtime.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as CountrySelectionViewHolder).bindItem(item as LocationSelectionItemModel)
    }

    /**
     * Returns the layout id, which serves as this delegate's view type.
     */
    override fun getViewType() = R.layout.location_picker_country_selection_item

    class CountrySelectionViewHolder(
        private val binding: LocationPickerCountrySelectionItemBinding,
        onClick: (item: LocationSelectionItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private var item: LocationSelectionItemModel? = null

        init {
            // Installed once per holder rather than on every bind; clicks before any bind find
            // item null and do nothing.
            binding.root.setOnClickListener {
                item?.let { onClick(it) }
            }
        }

        fun bindItem(item: LocationSelectionItemModel) {
            this.item = item

            //name
            binding.countryName.text = item.resolveName()

            //flag
            binding.countryFlag.loadCenterCropImagesWithGlide(item.image)

            // isSelected changes
            if(item.isSelected){
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.location_picker_country_selected_background)
                binding.countryName.typeface = ResourcesCompat.getFont( binding.root.context,
                    R.font.gilroy_bold)
            }
            else{
                // Unlike the city row, the unselected state gets its own drawable rather than no
                // background, and medium replaces bold so a recycled row drops the selected
                // styling.
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.location_picker_country_unselected_background)
                binding.countryName.typeface = ResourcesCompat.getFont( binding.root.context,
                    R.font.gilroy_medium)
            }
        }
    }
}
