/*
 * Wraps an inflated list_item_calender_event row with a circle view, date and title texts and an
 * image inside a root ConstraintLayout. Callers obtain it through inflate, which parses the layout
 * and optionally attaches it, or through bind on an existing root. bind resolves the four children
 * in order and returns a holder only when all four are present; otherwise it throws, naming the
 * first missing ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemCalenderEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.circleView satisfies bind.
   */
  @NonNull
  public final View circleView;

  @NonNull
  public final TextView eventDateTV;

  @NonNull
  public final TextView eventTitleTV;

  @NonNull
  public final ImageView occasionImage;

  /**
   * Only bind calls this, with every argument already checked. eventDateTV and eventTitleTV are
   * both TextView, so swapping them would compile but bind the wrong views.
   */
  private ListItemCalenderEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull TextView eventDateTV, @NonNull TextView eventTitleTV,
      @NonNull ImageView occasionImage) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.eventDateTV = eventDateTV;
    this.eventTitleTV = eventTitleTV;
    this.occasionImage = occasionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalenderEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalenderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives layout params without attaching. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_calender_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalenderEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is circleView, eventDateTV, eventTitleTV, occasionImage. If only occasionImage is
      // absent, the first three succeed and id ends at R.id.occasionImage for the message.
      id = R.id.circleView;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.eventDateTV;
      TextView eventDateTV = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTV == null) {
        break missingId;
      }

      id = R.id.eventTitleTV;
      TextView eventTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTV == null) {
        break missingId;
      }

      id = R.id.occasionImage;
      ImageView occasionImage = ViewBindings.findChildViewById(rootView, id);
      if (occasionImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemCalenderEventBinding((ConstraintLayout) rootView, circleView, eventDateTV,
          eventTitleTV, occasionImage);
    }
    // Converts the int ID held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
