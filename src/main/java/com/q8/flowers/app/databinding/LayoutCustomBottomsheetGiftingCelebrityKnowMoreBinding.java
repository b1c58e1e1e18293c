/*
 * Binds layout_custom_bottomsheet_gifting_celebrity_know_more to typed fields for a close button
 * image, a content container and two title text views. inflate builds the tree and delegates to
 * bind, and bind can also wrap an existing tree. bind looks the four children up by id in
 * declaration order and creates the instance only if all are present. The first one missing stops
 * it with a NullPointerException that names the resource.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * A LinearLayout found by id inside the root, separate from the ConstraintLayout root itself.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The field and its id are both spelled tite2TV, so code and layout must use that exact
   * spelling.
   */
  @NonNull
  public final TextView tite2TV;

  @NonNull
  public final TextView title1TV;

  private LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView tite2TV, @NonNull TextView title1TV) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.tite2TV = tite2TV;
    this.title1TV = title1TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens only through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_custom_bottomsheet_gifting_celebrity_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. Breaking out of this block on a null result leaves id
    // naming that child for the throw below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tite2TV;
      TextView tite2TV = ViewBindings.findChildViewById(rootView, id);
      if (tite2TV == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      // The root cast runs only after the four lookups pass, and throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new LayoutCustomBottomsheetGiftingCelebrityKnowMoreBinding((ConstraintLayout) rootView,
          closeButton, contentLayout, tite2TV, title1TV);
    }
    // Converts the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
