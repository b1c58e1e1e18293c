/*
 * Holds typed references to the views of the list_item_gold_occasion_banner layout: a
 * ConstraintLayout root plus fourteen child views, among them two collection cards and a
 * view-collection button. A caller either calls inflate, which builds the view tree from the
 * layout resource and passes it to bind, or calls bind on a view tree it already has. bind looks
 * up every child by resource ID in a fixed order. It either returns an instance whose fields are
 * all set, or it throws, so a caller never gets a binding with a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;

public final class ListItemGoldOccasionBannerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). bind fills it by casting the view it was given,
   * so it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final MaterialCardView collection1;

  @NonNull
  public final ImageView collection1Image;

  @NonNull
  public final TextView collection1Title;

  @NonNull
  public final MaterialCardView collection2;

  @NonNull
  public final ImageView collection2Image;

  @NonNull
  public final TextView collection2Title;

  @NonNull
  public final Barrier collectionsBarrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView viewCollectionButton;

  @NonNull
  public final ImageView viewCollectionIcon;

  @NonNull
  public final TextView viewCollectionText;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. The constructor
   * only stores each argument in the field of the same name.
   */
  private ListItemGoldOccasionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView calendarImage,
      @NonNull MaterialCardView collection1, @NonNull ImageView collection1Image,
      @NonNull TextView collection1Title, @NonNull MaterialCardView collection2,
      @NonNull ImageView collection2Image, @NonNull TextView collection2Title,
      @NonNull Barrier collectionsBarrier, @NonNull TextView description, @NonNull TextView title,
      @NonNull MaterialCardView viewCollectionButton, @NonNull ImageView viewCollectionIcon,
      @NonNull TextView viewCollectionText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.calendarImage = calendarImage;
    this.collection1 = collection1;
    this.collection1Image = collection1Image;
    this.collection1Title = collection1Title;
    this.collection2 = collection2;
    this.collection2Image = collection2Image;
    this.collection2Title = collection2Title;
    this.collectionsBarrier = collectionsBarrier;
    this.description = description;
    this.title = title;
    this.viewCollectionButton = viewCollectionButton;
    this.viewCollectionIcon = viewCollectionIcon;
    this.viewCollectionText = viewCollectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ListItemGoldOccasionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoldOccasionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build LayoutParams that match
    // the parent's type, while the step below decides whether to attach.
    View view = inflater.inflate(R.layout.list_item_gold_occasion_banner, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks happen in declaration order and stop at the first failure. If several views are absent,
   * only the earliest one in this sequence appears in the exception.
   */
  @NonNull
  public static ListItemGoldOccasionBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.calendar_image;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.collection_1;
      MaterialCardView collection1 = ViewBindings.findChildViewById(rootView, id);
      if (collection1 == null) {
        break missingId;
      }

      id = R.id.collection_1_image;
      ImageView collection1Image = ViewBindings.findChildViewById(rootView, id);
      if (collection1Image == null) {
        break missingId;
      }

      id = R.id.collection_1_title;
      TextView collection1Title = ViewBindings.findChildViewById(rootView, id);
      if (collection1Title == null) {
        break missingId;
      }

      id = R.id.collection_2;
      MaterialCardView collection2 = ViewBindings.findChildViewById(rootView, id);
      if (collection2 == null) {
        break missingId;
      }

      id = R.id.collection_2_image;
      ImageView collection2Image = ViewBindings.findChildViewById(rootView, id);
      if (collection2Image == null) {
        break missingId;
      }

      id = R.id.collection_2_title;
      TextView collection2Title = ViewBindings.findChildViewById(rootView, id);
      if (collection2Title == null) {
        break missingId;
      }

      id = R.id.collectionsBarrier;
      Barrier collectionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (collectionsBarrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_collection_button;
      MaterialCardView viewCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionButton == null) {
        break missingId;
      }

      id = R.id.view_collection_icon;
      ImageView viewCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionIcon == null) {
        break missingId;
      }

      id = R.id.view_collection_text;
      TextView viewCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires the layout's
      // root to be a ConstraintLayout and throws ClassCastException for any other root type.
      return new ListItemGoldOccasionBannerBinding((ConstraintLayout) rootView, backgroundImage,
          calendarImage, collection1, collection1Image, collection1Title, collection2,
          collection2Image, collection2Title, collectionsBarrier, description, title,
          viewCollectionButton, viewCollectionIcon, viewCollectionText);
    }
    // If view_collection_icon were absent, for example, id would still hold
    // R.id.view_collection_icon. The message would then end with that ID's full resource name, in
    // the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
