/*
 * Binds R.layout.view_product_description_redesign, a ConstraintLayout with seven required
 * children: three TextViews, an ImageView, a LinearLayout, a plain View and a ShowMoreView. bind
 * checks each id in the order of the constructor's parameters and throws on the first miss, so
 * code using the binding can read any field without a null check. The inflate overloads only
 * create the view tree and then pass it to bind.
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
import com.q8.flowers.app.Views.custom.ShowMoreView;

public final class ViewProductDescriptionRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView designedByTV;

  @NonNull
  public final ImageView designerIcon;

  @NonNull
  public final TextView designerNameTxt;

  @NonNull
  public final LinearLayout llDesignerSection;

  @NonNull
  public final TextView productDescriptionText;

  @NonNull
  public final View viewFadeSeparator;

  @NonNull
  public final ShowMoreView viewShowMoreDescription;

  private ViewProductDescriptionRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView designedByTV, @NonNull ImageView designerIcon,
      @NonNull TextView designerNameTxt, @NonNull LinearLayout llDesignerSection,
      @NonNull TextView productDescriptionText, @NonNull View viewFadeSeparator,
      @NonNull ShowMoreView viewShowMoreDescription) {
    this.rootView = rootView;
    this.designedByTV = designedByTV;
    this.designerIcon = designerIcon;
    this.designerNameTxt = designerNameTxt;
    this.llDesignerSection = llDesignerSection;
    this.productDescriptionText = productDescriptionText;
    this.viewFadeSeparator = viewFadeSeparator;
    this.viewShowMoreDescription = viewShowMoreDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDescriptionRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDescriptionRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_product_description_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDescriptionRedesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Reordering these lookups changes only which id is reported when several views are missing.
      id = R.id.designedByTV;
      TextView designedByTV = ViewBindings.findChildViewById(rootView, id);
      if (designedByTV == null) {
        break missingId;
      }

      id = R.id.designerIcon;
      ImageView designerIcon = ViewBindings.findChildViewById(rootView, id);
      if (designerIcon == null) {
        break missingId;
      }

      id = R.id.designerNameTxt;
      TextView designerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (designerNameTxt == null) {
        break missingId;
      }

      id = R.id.ll_designer_section;
      LinearLayout llDesignerSection = ViewBindings.findChildViewById(rootView, id);
      if (llDesignerSection == null) {
        break missingId;
      }

      id = R.id.product_description_text;
      TextView productDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionText == null) {
        break missingId;
      }

      id = R.id.view_fade_separator;
      // The same id name is used in R.layout.view_product_care, but each bind searches only under
      // its own rootView, so the two bindings find different views.
      View viewFadeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewFadeSeparator == null) {
        break missingId;
      }

      id = R.id.viewShowMoreDescription;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ShowMoreView fails with ClassCastException at this assignment rather than reaching the
      // null check.
      ShowMoreView viewShowMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewShowMoreDescription == null) {
        break missingId;
      }

      // All seven checks have passed; the cast requires the root to be a ConstraintLayout.
      return new ViewProductDescriptionRedesignBinding((ConstraintLayout) rootView, designedByTV,
          designerIcon, designerNameTxt, llDesignerSection, productDescriptionText,
          viewFadeSeparator, viewShowMoreDescription);
    }
    // Example: if designedByTV, designerIcon and designerNameTxt are found but ll_designer_section
    // is absent, the fourth check breaks with id equal to R.id.ll_designer_section, and that name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
