/*
 * Binds the skeloton_premium_my_order layout to typed fields, with a ConstraintLayout root and
 * twelve required children. Both inflate overloads build the tree from the layout and pass its
 * root to bind. bind looks the children up by id in a fixed order and returns an instance holding
 * them all, or throws for the first one missing. The field set matches SkelotonMyOrderBinding
 * except that demiDeleteView is absent and proImg is only a View. All references are final and are
 * the only state kept.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonPremiumMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final AppCompatTextView dateTitleTv;

  @NonNull
  public final LinearLayout deliveredLayout;

  @NonNull
  public final AppCompatTextView hideView;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final AppCompatTextView orderIdTV;

  /**
   * Typed only as View, so any view class under this id is accepted; callers must cast it
   * themselves before using image-specific methods.
   */
  @NonNull
  public final View proImg;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AppCompatTextView stepsList;

  @NonNull
  public final ConstraintLayout trackCardView;

  @NonNull
  public final TextView txtDeliveryArea;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private SkelotonPremiumMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentCV, @NonNull AppCompatTextView dateTitleTv,
      @NonNull LinearLayout deliveredLayout, @NonNull AppCompatTextView hideView,
      @NonNull CardView imageCV, @NonNull AppCompatTextView orderIdTV, @NonNull View proImg,
      @NonNull ImageView statusIcon, @NonNull AppCompatTextView stepsList,
      @NonNull ConstraintLayout trackCardView, @NonNull TextView txtDeliveryArea,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.contentCV = contentCV;
    this.dateTitleTv = dateTitleTv;
    this.deliveredLayout = deliveredLayout;
    this.hideView = hideView;
    this.imageCV = imageCV;
    this.orderIdTV = orderIdTV;
    this.proImg = proImg;
    this.statusIcon = statusIcon;
    this.stepsList = stepsList;
    this.trackCardView = trackCardView;
    this.txtDeliveryArea = txtDeliveryArea;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkelotonPremiumMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonPremiumMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; addView below
    // attaches the root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.skeloton_premium_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonPremiumMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contentCV;
      // The target type of each assignment decides the cast applied to the found view, so a view
      // of another class under this id throws ClassCastException.
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      AppCompatTextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      LinearLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.hideView;
      AppCompatTextView hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      AppCompatTextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.proImg;
      // Because the target is View, this lookup can fail only by returning null, never by a cast.
      View proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.stepsList;
      AppCompatTextView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.trackCardView;
      ConstraintLayout trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      id = R.id.txtDeliveryArea;
      TextView txtDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryArea == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SkelotonPremiumMyOrderBinding((ConstraintLayout) rootView, contentCV, dateTitleTv,
          deliveredLayout, hideView, imageCV, orderIdTV, proImg, statusIcon, stepsList,
          trackCardView, txtDeliveryArea, txtStatus);
    }
    // Example: if trackCardView and txtStatus are both absent, the block exits at trackCardView,
    // so the message names that id in the form package:id/trackCardView and txtStatus is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
