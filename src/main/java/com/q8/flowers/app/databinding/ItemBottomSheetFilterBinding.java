/*
 * Holds typed references to one filter bottom-sheet row: a root LinearLayout with a close icon, a
 * colour frame, an inner colour view, a title and a divider. The inflate overloads build the row
 * from its layout and pass it to bind. bind finds each child by id and either returns a filled
 * holder or throws on the first child it cannot find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemBottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final FrameLayout colorLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View innerColorView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDivided;

  private ItemBottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull FrameLayout colorLayout, @NonNull View innerColorView, @NonNull TextView title,
      @NonNull View viewDivided) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.colorLayout = colorLayout;
    this.innerColorView = innerColorView;
    this.title = title;
    this.viewDivided = viewDivided;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the row itself comes back, then adds it to parent when
   * asked. In that case parent must be non-null.
   */
  @NonNull
  public static ItemBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up closeIV, colorLayout, innerColorView, title and view_divided in that order. If the
   * first two exist but innerColorView does not, id equals R.id.innerColorView at the break, and
   * the error names it. The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemBottomSheetFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      FrameLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.innerColorView;
      View innerColorView = ViewBindings.findChildViewById(rootView, id);
      if (innerColorView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout id is written with an underscore, while the field uses the camel-case name.
      id = R.id.view_divided;
      View viewDivided = ViewBindings.findChildViewById(rootView, id);
      if (viewDivided == null) {
        break missingId;
      }

      return new ItemBottomSheetFilterBinding((LinearLayout) rootView, closeIV, colorLayout,
          innerColorView, title, viewDivided);
    }
    // id always holds the last id that was tried, which is the missing one, because each id is set
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
