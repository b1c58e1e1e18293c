/*
 * Draws one horizontal line for each adapter page of a bound ViewPager and highlights the current
 * page. setViewPager registers this view as the pager's page-change listener, and onPageSelected
 * then stores the new page and redraws. Until a pager with an adapter is bound, onDraw draws
 * nothing. onMeasure sizes the height to the stroke plus padding, and onDraw lays the lines out
 * left to right from the left padding, or centred.
 */
package com.q8.flowers.app.premium.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.q8.flowers.app.R;

/**
 * A row of short lines, one per page of a ViewPager, with the current page's line in the selected
 * colour. Sizes and colours come from the LinePageIndicator attributes.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;
    private final boolean centered;
    private final float lineWidth;
    private final float gapWidth;

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default sizes are in dp: 12 dp lines, 4 dp gaps and a 1 dp stroke. Each is converted
        // to pixels by multiplying by the screen density.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinePageIndicator);
        centered = a.getBoolean(R.styleable.LinePageIndicator_centered, true);
        lineWidth = a.getDimension(R.styleable.LinePageIndicator_lineWidth, 12 * density);
        gapWidth = a.getDimension(R.styleable.LinePageIndicator_gapWidth, 4 * density);
        float strokeWidth = a.getDimension(R.styleable.LinePageIndicator_strokeWidth, density);
        unselectedPaint.setStrokeWidth(strokeWidth);
        unselectedPaint.setColor(a.getColor(R.styleable.LinePageIndicator_unselectedColor, Color.LTGRAY));
        selectedPaint.setStrokeWidth(strokeWidth);
        selectedPaint.setColor(a.getColor(R.styleable.LinePageIndicator_selectedColor, Color.DKGRAY));
        // The TypedArray must be recycled once every attribute has been read.
        a.recycle();
    }

    /**
     * Unhooks the previous pager first so it no longer moves this indicator. view must not be
     * null, because it is used right away.
     */
    public void setViewPager(ViewPager view) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        return currentPage;
    }

    /**
     * Moves the bound pager, whose page change then redraws the lines.
     */
    public void setCurrentItem(int item) {
        // This throws if no pager has been bound yet. currentPage is read back from the pager
        // rather than taken from item, so it matches the page the pager actually shows.
        viewPager.setCurrentItem(item);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float step = lineWidth + gapWidth;
        float start = getPaddingLeft();
        if (centered) {
            // Centres the row, which is count lines and count-1 gaps wide. Example: 3 pages with
            // 12 px lines and 4 px gaps make a row 3*16-4 = 44 px wide. In a 100 px wide view with
            // no padding, drawing then starts at (100-44)/2 = 28 px.
            start += (getWidth() - getPaddingLeft() - getPaddingRight() - (count * step - gapWidth)) / 2f;
        }
        // Lines sit at the vertical middle of the padded area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = start + i * step;
            canvas.drawLine(x, y, x + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is only the stroke plus the vertical padding, and resolveSize keeps it
        // within the parent's limit. The width always takes the size from the spec.
        int height = (int) (selectedPaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Scroll progress is ignored, so the highlight jumps to a page when it is selected instead of
     * sliding.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
