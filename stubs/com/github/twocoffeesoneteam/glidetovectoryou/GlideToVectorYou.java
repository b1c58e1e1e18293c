// Stand-in for the GlideToVectorYou library (com.github.twocoffeesoneteam.glidetovectoryou), which no registry serves here.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import androidx.annotation.DrawableRes;
import com.bumptech.glide.Glide;

/** Loads an image Uri through Glide into an ImageView, with a loading and an error drawable. */
public class GlideToVectorYou {
    private Context context;
    private int placeHolderLoading;
    private int placeHolderError;

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public GlideToVectorYou setPlaceHolder(@DrawableRes int loading, @DrawableRes int error) {
        placeHolderLoading = loading;
        placeHolderError = error;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(placeHolderLoading).error(placeHolderError).into(imageView);
    }
}
