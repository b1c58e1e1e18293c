/*
 * Binds a horizontal RecyclerView of categories, each with an image and a shortened name, and
 * keeps one of them highlighted as selected. setDataList swaps in the list. The ViewHolder's bind
 * method then styles each row by name and by whether its position equals selectedPos. A click
 * reports the item to the DesignerRecyclerVewOnClick listener, moves selectedPos, and rebinds the
 * old and new rows so only one stays highlighted.
 */
package com.q8.flowers.app.Adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.customViews.uikit.DesignerRecyclerVewOnClick;
import com.q8.flowers.app.util.GlideHelper;

import java.util.ArrayList;

public class DesignersAdapter extends RecyclerView.Adapter<DesignersAdapter.ViewHolder> {
    private ArrayList<ProductResponse.Product.Category> dataList = new ArrayList<>();
    private final DesignerRecyclerVewOnClick itemListener;
    /**
     * Starts at 0, so the first row is highlighted before any click. Because the field is public,
     * outside code can change it, but that code must call notifyItemChanged itself.
     */
    public int selectedPos = 0;
    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<ProductResponse.Product.Category> getItems(){
        return dataList;
    }
    /**
     * Replaces the list reference and redraws every row. selectedPos is not reset, so it still
     * points at the same index in the new list.
     */
    public void setDataList(ArrayList<ProductResponse.Product.Category> list){
        this.dataList = list;
        this.notifyDataSetChanged();
    }
    public DesignersAdapter(DesignerRecyclerVewOnClick itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public DesignersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_home_designers, parent, false);
        return new DesignersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DesignersAdapter.ViewHolder holder, int position) {
        // bind reads the position from the holder itself, not from the position parameter.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearItemView;
        TextView txtName;
        ShapeableImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            linearItemView = itemView.findViewById(R.id.itemView);
            txtName = itemView.findViewById(R.id.txtDesignerName);
            img = itemView.findViewById(R.id.designerImage);
        }

        public void bind() {
            ProductResponse.Product.Category item = dataList.get(getAbsoluteAdapterPosition());

            // Uses the Arabic or English name depending on the language setting. A name longer
            // than 9 characters is cut to its first 9 and given "..."; for example, a 12-character
            // name shows as 9 characters plus "...".
            txtName.setText(Preferences.INSTANCE.isArabic() ? item.getNameAR().length() <= 9 ? item.getNameAR() : item.getNameAR().substring(0, 9)+"...":item.getName().length() <= 9 ? item.getName() : item.getName().substring(0, 9)+"...");

            // The row whose name is "Designers" (or its Arabic equivalent) is hidden: it is set to
            // GONE and given a 0x0 size so it takes up no space in the list.
            if (item.getNameAR().equals("المصممين") || item.getName().equals("Designers")){
                itemView.setVisibility(View.GONE);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(itemView.getContext(), ImageUtility.getBannerImagePlaceholder(),
                        item.appImageString(Preferences.INSTANCE.isArabic()), img);
            } else{
                itemView.setVisibility(View.VISIBLE);
                // Visible rows are 80dp wide with wrap-content height. Both branches set the
                // layout params, so a recycled hidden row gets its size back here.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(dpToPx(80, itemView.getContext()), RecyclerView.LayoutParams.WRAP_CONTENT));
                GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(itemView.getContext(), ImageUtility.getBannerImagePlaceholder(),
                        item.getImage(Preferences.INSTANCE.isArabic()), img);
            }
            // The selected row is drawn at full opacity with a 6px branded stroke. The other rows
            // use 0.3 opacity and a 3px stroke in the unselected color.
            itemView.setSelected(selectedPos == getAbsoluteAdapterPosition());
            img.setAlpha(itemView.isSelected() ? 1f : .3f);
            txtName.setAlpha(itemView.isSelected() ? 1f : .3f);
            img.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), itemView.isSelected() ? R.color.branded_new : R.color.unselected_color)));
            img.setStrokeWidth(itemView.isSelected() ? 6f : 3f);

            // The listener gets the item and its adapter position. The old selectedPos is rebound
            // to drop its highlight, then selectedPos moves to the clicked layout position and
            // that row is rebound to show it.
            itemView.setOnClickListener(v->{
                itemListener.designerRecyclerViewListClicked(dataList.get(getAbsoluteAdapterPosition()), getAbsoluteAdapterPosition());
                notifyItemChanged(selectedPos);
                selectedPos = getLayoutPosition();
                notifyItemChanged(selectedPos);
            });
        }
    }

    /**
     * Converts dp to pixels with the screen density and rounds to the nearest whole number; for
     * example, 80dp at density 2.75 gives 220 pixels.
     */
    private int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }
}
