/*
 * Binds the recommendation-details bottom sheet, whose LinearLayout root contains an image
 * carousel, a card, title and description text, a close control and two plain views. inflate
 * creates the tree and hands it to bind. bind resolves all seven children by id in declaration
 * order, then either returns the holder or throws naming the first one missing.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.synnapps.carouselview.CarouselView;

public final class BottomSheetRecommendationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView cvImages;

  @NonNull
  public final CardView top;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both view2 and viewLine are typed only as View, so any widget class with their ids satisfies
   * the lookup. Only absence makes bind fail.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  private BottomSheetRecommendationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView cvImages, @NonNull CardView top, @NonNull AppCompatTextView tvClose,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvImages = cvImages;
    this.top = top;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not computed against any container, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the sheet's LinearLayout root itself. Attaching, if
    // requested, happens separately.
    View root = inflater.inflate(R.layout.bottom_sheet_recommendation_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecommendationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvImages;
      // The first lookup to return null ends the block. For example, if cvImages is missing, the
      // error names cvImages and the remaining six ids are never checked.
      CarouselView cvImages = ViewBindings.findChildViewById(rootView, id);
      if (cvImages == null) {
        break missingId;
      }

      id = R.id.top;
      CardView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type fails here with a ClassCastException.
      return new BottomSheetRecommendationDetailsBinding((LinearLayout) rootView, cvImages, top,
          tvClose, tvDescription, tvTitle, view2, viewLine);
    }
    // This is reached only through a break, when id holds the first missing view's id. It is
    // converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
