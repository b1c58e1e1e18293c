// Stand-in for the Skeleton library (com.ethanhua.skeleton), which no registry serves here.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;

/**
 * show() hides the view and puts the placeholder ({@code load} layout, same size) in its place in
 * the parent; hide() takes the placeholder out and shows the view again. The view stays in the
 * tree, so lookups by id keep finding it. The shimmer settings are taken and not drawn.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final int layoutRes;
    private View placeholder;
    private int viewVisibility;

    private ViewSkeletonScreen(Builder builder) {
        view = builder.view;
        layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        if (placeholder != null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        placeholder = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        ViewGroup.LayoutParams params = placeholder.getLayoutParams();
        params.width = view.getLayoutParams().width;
        params.height = view.getLayoutParams().height;
        parent.addView(placeholder, parent.indexOfChild(view), params);
        viewVisibility = view.getVisibility();
        view.setVisibility(View.GONE);
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        if (placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
        view.setVisibility(viewVisibility);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(@ColorRes int color) {
            return this;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
