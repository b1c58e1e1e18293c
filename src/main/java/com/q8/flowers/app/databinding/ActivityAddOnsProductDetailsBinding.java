/*
 * Gives typed access to the views of the activity_add_ons_product_details layout, whose root is a
 * LinearLayout. The inflate overloads build that tree and pass it to bind. bind looks up fourteen
 * ids one at a time in a fixed order, converts the toolbar view into a CustomToolBarOneBinding,
 * and passes everything to the private constructor. The first id that resolves to no view ends
 * bind with a NullPointerException naming it, and no instance is constructed.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityAddOnsProductDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final LinearLayout counterArea;

  /**
   * Binding object for the toolbar found under R.id.customToolbar, unlike the other public fields,
   * which are views.
   */
  @NonNull
  public final CustomToolBarOneBinding customToolbar;

  @NonNull
  public final LinearLayout dimensionsArea;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listItemImages;

  @NonNull
  public final LinearLayout quantitySection;

  @NonNull
  public final TextView textDiman;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQTY;

  /**
   * Reachable only through bind, which passes arguments in field order after every lookup has
   * succeeded.
   */
  private ActivityAddOnsProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToCart, @NonNull ImageView btnMinus, @NonNull ImageView btnPlus,
      @NonNull LinearLayout counterArea, @NonNull CustomToolBarOneBinding customToolbar,
      @NonNull LinearLayout dimensionsArea, @NonNull ImageView imageView,
      @NonNull RecyclerView listItemImages, @NonNull LinearLayout quantitySection,
      @NonNull TextView textDiman, @NonNull TextView txtDesc, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtQTY) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.counterArea = counterArea;
    this.customToolbar = customToolbar;
    this.dimensionsArea = dimensionsArea;
    this.imageView = imageView;
    this.listItemImages = listItemImages;
    this.quantitySection = quantitySection;
    this.textDiman = textDiman;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQTY = txtQTY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddOnsProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOnsProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; it receives the root through addView below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_ons_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOnsProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the fourteen null checks jump straight past the return to the
    // shared error code that reads id.
    missingId: {
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.counterArea;
      LinearLayout counterArea = ViewBindings.findChildViewById(rootView, id);
      if (counterArea == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Wrapping happens immediately after the null check, before dimensionsArea and the later ids
      // are looked up.
      CustomToolBarOneBinding binding_customToolbar = CustomToolBarOneBinding.bind(customToolbar);

      id = R.id.dimensionsArea;
      LinearLayout dimensionsArea = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsArea == null) {
        break missingId;
      }

      // Field names come from ids in camel case, so the id image_view fills imageView and
      // quantity_section fills quantitySection.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_item_images;
      RecyclerView listItemImages = ViewBindings.findChildViewById(rootView, id);
      if (listItemImages == null) {
        break missingId;
      }

      id = R.id.quantity_section;
      LinearLayout quantitySection = ViewBindings.findChildViewById(rootView, id);
      if (quantitySection == null) {
        break missingId;
      }

      id = R.id.textDiman;
      TextView textDiman = ViewBindings.findChildViewById(rootView, id);
      if (textDiman == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQTY;
      TextView txtQTY = ViewBindings.findChildViewById(rootView, id);
      if (txtQTY == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the inflated root is any other
      // view type.
      return new ActivityAddOnsProductDetailsBinding((LinearLayout) rootView, btnAddToCart,
          btnMinus, btnPlus, counterArea, binding_customToolbar, dimensionsArea, imageView,
          listItemImages, quantitySection, textDiman, txtDesc, txtName, txtPrice, txtQTY);
    }
    // If, say, txtQTY is absent, id still equals R.id.txtQTY, and the message is the fixed prefix
    // followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
