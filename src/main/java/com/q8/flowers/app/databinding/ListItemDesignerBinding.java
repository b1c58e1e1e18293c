/*
 * Binds the list_item_designer layout: inflate builds the view tree, and bind looks up the card,
 * image and name views by id and wraps them with the root in one holder whose fields never change.
 * Both inflate overloads end in bind, so every instance has passed the same missing-view check.
 * The root RelativeLayout is exposed both through getRoot and as itemView, so the two refer to the
 * same object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ListItemDesignerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView designerImage;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView txtDesignerName;

  private ListItemDesignerBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView designerImage, @NonNull RelativeLayout itemView,
      @NonNull TextView txtDesignerName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.designerImage = designerImage;
    this.itemView = itemView;
    this.txtDesignerName = txtDesignerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. Attaching is done explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_designer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDesignerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Views are checked in declaration order, so when several are missing only the first one's id
    // is reported. For example, a layout lacking both card_view and txtDesignerName reports
    // card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.designerImage;
      ImageView designerImage = ViewBindings.findChildViewById(rootView, id);
      if (designerImage == null) {
        break missingId;
      }

      // itemView is the root itself, so it is cast instead of looked up. A root of another type
      // fails here with ClassCastException.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.txtDesignerName;
      TextView txtDesignerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerName == null) {
        break missingId;
      }

      return new ListItemDesignerBinding((RelativeLayout) rootView, cardView, designerImage,
          itemView, txtDesignerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
