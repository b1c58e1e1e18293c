/*
 * Supplies a fixed set of pages for a ViewPager. Each page is an inflated image layout whose
 * rounded image view is filled from one constant image address through GlideHelper.
 * instantiateItem adds the page to the container and returns the view itself as the page key,
 * which is why isViewFromObject compares by identity and destroyItem removes that same object.
 */
package com.q8.flowers.app.premium.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;
import com.q8.flowers.app.util.GlideHelper;

public class DOEImageListViewPagerAdapter extends PagerAdapter {
    private static final String imageURL = "https://rinnoo.net/f/CMS/Attachments/2019/3/5/56790_45997891_384210595659039_5266086254292884742_N_-_Qu80_RT1600x1024-_OS640x640-_RD640x640-.jpg";
    private final Context ctx;
    RoundRectCornerImageView itemIV;

    public DOEImageListViewPagerAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // The page count is a constant five and ignores any data, so every page shows the same
        // image.
        return 5;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.premium_item_doe_image_list, container, false);
        itemIV = itemView.findViewById(R.id.itemIV);

        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptionsWithListner(container.getContext(),
                imageURL, itemIV);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
