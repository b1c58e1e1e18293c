/*
 * Holds typed references to one celebrity-designer item on the home screen: a root
 * ConstraintLayout with a name text and an image. bind finds the text and the image by id, then
 * uses the root as parentLayout as well. The inflate overloads load the layout and pass it to
 * bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ItemHomeCelebrityDesignerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView celebrityNameTV;

  @NonNull
  public final AppCompatImageView designerIV;

  /**
   * The same view as the root, set from rootView in bind rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemHomeCelebrityDesignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView celebrityNameTV, @NonNull AppCompatImageView designerIV,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.celebrityNameTV = celebrityNameTV;
    this.designerIV = designerIV;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCelebrityDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false so the item is returned, and it is added to
   * parent only when the flag is true. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ItemHomeCelebrityDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_celebrity_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * celebrityNameTV is looked up before designerIV. If the name text is missing, the error names
   * it even when the image is also absent. A root that is not a ConstraintLayout throws
   * ClassCastException only after both children are found.
   */
  @NonNull
  public static ItemHomeCelebrityDesignerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.celebrityNameTV;
      TextView celebrityNameTV = ViewBindings.findChildViewById(rootView, id);
      if (celebrityNameTV == null) {
        break missingId;
      }

      id = R.id.designerIV;
      AppCompatImageView designerIV = ViewBindings.findChildViewById(rootView, id);
      if (designerIV == null) {
        break missingId;
      }

      // This cast and the one in the constructor call act on the same object, so parentLayout and
      // getRoot return one view.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ItemHomeCelebrityDesignerBinding((ConstraintLayout) rootView, celebrityNameTV,
          designerIV, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
