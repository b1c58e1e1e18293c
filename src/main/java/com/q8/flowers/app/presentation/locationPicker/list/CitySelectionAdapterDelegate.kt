/*
 * Shows a city row in the location picker list. The adapter asks isForViewType which items this
 * delegate takes, onCreateViewHolder inflates the row and wires in the click callback, and
 * onBindViewHolder hands each item to the holder. The holder writes the localized name, loads the
 * image through Glide and styles the row according to isSelected.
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
import com.q8.flowers.app.databinding.LocationPickerCitySelectionItemBinding
import com.q8.flowers.app.presentation.locationPicker.model.LocationSelectionItemModel
import com.q8.flowers.app.util.extentions.inflater
import com.q8.flowers.app.util.extentions.loadCenterCropImagesWithGlide

class CitySelectionAdapterDelegate(
    context: Context,
    private val onClick:(LocationSelectionItemModel) -> Unit
) : AdapterDelegate(context) {

    /**
     * Matches on item type alone, so every LocationSelectionItemModel is claimed whatever its
     * position.
     */
    override fun isForViewType(item: ItemModel, position: Int) = item is LocationSelectionItemModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LocationPickerCitySelectionItemBinding.inflate(parent.inflater, parent, false)
        return CitySelectionViewHolder(binding, onClick)
    }

    /**
     * Both casts assume the adapter pairs this delegate's own holders with items it accepted; any
     * other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: ItemModel) {
        (viewHolder as CitySelectionViewHolder).bind(item as LocationSelectionItemModel)
    }

    /**
     * The layout resource id doubles as the view type number.
     */
    override fun getViewType() = R.layout.location_picker_city_selection_item

    class CitySelectionViewHolder(
        private val binding: LocationPickerCitySelectionItemBinding,
        onClick: (item: LocationSelectionItemModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so the single click listener reports whatever item was bound last; null until the
         * first bind.
         */
        private var item: LocationSelectionItemModel? = null

        init {
            binding.root.setOnClickListener {
                item?.let { onClick(it) }
            }
        }

        fun bind(item: LocationSelectionItemModel) {
            this.item = item

            //name
            binding.cityName.text = item.resolveName()

            //flag
            binding.countryFlag.loadCenterCropImagesWithGlide(item.image)

            // isSelected changes
            if (item.isSelected) {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.location_picker_country_selected_background
                )
                binding.cityName.typeface = ResourcesCompat.getFont(
                    binding.root.context, R.font.gilroy_bold
                )
            } else {
                // Both branches set the background and font because holders are reused; without
                // this reset a row that was once selected would keep the bold, highlighted look.
                binding.root.background = null
                binding.cityName.typeface = ResourcesCompat.getFont(
                    binding.root.context, R.font.gilroy_medium
                )
            }
        }
    }
}
