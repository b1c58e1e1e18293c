// Stand-in for the CarouselView library (com.synnapps.carouselview), which no registry serves here.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
