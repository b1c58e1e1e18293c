// Stand-in for the CarouselView library (com.synnapps.carouselview), which no registry serves here.
package com.synnapps.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows {@code pageCount} pages in a ViewPager. A page is the view from the ViewListener when one
 * is set, otherwise an ImageView filled by the ImageListener. A tap on a page goes to the
 * ImageClickListener. A row of dots over the pages marks the current one.
 */
public class CarouselView extends FrameLayout {
    private final ViewPager containerViewPager;
    private final LinearLayout indicator;
    private int pageCount;
    private int indicatorGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private ImageListener imageListener;
    private ViewListener viewListener;
    private ImageClickListener imageClickListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only FrameLayout, while the library's CarouselView also reads its own
     * from them (slide interval, auto play, indicator colors). That view also turns pages on a
     * timer, which this stub never does.
     */
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerViewPager = new ViewPager(context);
        containerViewPager.setId(View.generateViewId());
        containerViewPager.setAdapter(new Pages());
        containerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        addView(containerViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A row of plain dots stands in for the library's CirclePageIndicator; the current page's
        // dot is at full alpha and the rest at 0.4.
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, indicatorParams());
    }

    public ViewPager getContainerViewPager() {
        return containerViewPager;
    }

    public void setImageListener(ImageListener listener) {
        imageListener = listener;
        refresh();
    }

    public void setViewListener(ViewListener listener) {
        viewListener = listener;
        refresh();
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int count) {
        pageCount = count;
        refresh();
    }

    public int getCurrentItem() {
        return containerViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        containerViewPager.setCurrentItem(item);
    }

    public int getIndicatorVisibility() {
        return indicator.getVisibility();
    }

    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public void setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        indicator.setLayoutParams(indicatorParams());
    }

    private LayoutParams indicatorParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, indicatorGravity);
        int margin = dp(8);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }

    /** Pages are built again from the listeners; the dots follow the page count. */
    private void refresh() {
        PagerAdapter pages = containerViewPager.getAdapter();
        if (pages != null) {
            pages.notifyDataSetChanged();
        }
        indicator.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
        markDot(containerViewPager.getCurrentItem());
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (viewListener != null) {
                page = viewListener.setViewForPosition(position);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageListener != null) {
                    imageListener.setImageForPosition(position, image);
                }
                page = image;
            }
            if (imageClickListener != null) {
                page.setOnClickListener(v -> imageClickListener.onClick(position));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        // Pages are made again after any listener or count change.
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
