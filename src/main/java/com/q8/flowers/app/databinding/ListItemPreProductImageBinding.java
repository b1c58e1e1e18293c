/*
 * Binds the product media card, which holds an image, a progress bar, a frame for video, a
 * ScalableVideoView and a volume button. inflate builds the layout and passes its root to bind.
 * bind takes the card from the root itself, then resolves the other five children by ID. It throws
 * on the first one it cannot find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.ScalableVideoView;

public final class ListItemPreProductImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind obtains it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ScalableVideoView videoView;

  @NonNull
  public final ImageView volBtn;

  private ListItemPreProductImageBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView productImageView,
      @NonNull ProgressBar progressHome, @NonNull FrameLayout videoLayout,
      @NonNull ScalableVideoView videoView, @NonNull ImageView volBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.productImageView = productImageView;
    this.progressHome = progressHome;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.volBtn = volBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPreProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView when asked, so bind always receives the
    // card root.
    View root = inflater.inflate(R.layout.list_item_pre_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreProductImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The card is the root itself, so it is taken by cast rather than looked up. It therefore
      // can never be the reported missing view, and a root that is not a CardView fails here with
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.productImageView;
      // The first ID recorded is productImageView. If it and volBtn are both absent, the error
      // names productImageView, and the later lookups never run.
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The declared type requires the view under this ID to be a ScalableVideoView; any other
      // class fails on assignment.
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volBtn;
      ImageView volBtn = ViewBindings.findChildViewById(rootView, id);
      if (volBtn == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field, so rootView and cardView refer to the
      // same card.
      return new ListItemPreProductImageBinding((CardView) rootView, cardView, productImageView,
          progressHome, videoLayout, videoView, volBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
