// Stand-in for the CarouselView library (com.synnapps.carouselview), which no registry serves here.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
