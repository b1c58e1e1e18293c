/*
 * Binds the link-preview layout, whose LinearLayout root is itself exposed as richLinkCard. The
 * root holds a remove ImageView, a ShapeableImageView for the image, and three TextViews for the
 * description, title and URL. The inflate overloads create the root and call bind. bind resolves
 * five children by id and reuses the root for the sixth field. A missing child stops construction
 * with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

public final class PremiumLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView removeLink;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayout richLinkCard;

  @NonNull
  public final TextView richLinkDesp;

  @NonNull
  public final ShapeableImageView richLinkImage;

  @NonNull
  public final TextView richLinkTitle;

  @NonNull
  public final TextView richLinkUrl;

  private PremiumLinkPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView removeLink,
      @NonNull LinearLayout richLinkCard, @NonNull TextView richLinkDesp,
      @NonNull ShapeableImageView richLinkImage, @NonNull TextView richLinkTitle,
      @NonNull TextView richLinkUrl) {
    this.rootView = rootView;
    this.removeLink = removeLink;
    this.richLinkCard = richLinkCard;
    this.richLinkDesp = richLinkDesp;
    this.richLinkImage = richLinkImage;
    this.richLinkTitle = richLinkTitle;
    this.richLinkUrl = richLinkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for LayoutParams but not attached. attachToParent true
    // adds it next and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumLinkPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the missing view.
    int id;
    // Order of checks: removeLink, rich_link_desp, rich_link_image, rich_link_title,
    // rich_link_url. The first missing one in that order is reported. For example, with the image
    // and URL both absent, the message names rich_link_image.
    missingId: {
      id = R.id.removeLink;
      ImageView removeLink = ViewBindings.findChildViewById(rootView, id);
      if (removeLink == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is the card. It cannot be missing, and id
      // is left unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout richLinkCard = (LinearLayout) rootView;

      // The underscore ids map to camelCase fields, so rich_link_desp is bound to richLinkDesp.
      id = R.id.rich_link_desp;
      TextView richLinkDesp = ViewBindings.findChildViewById(rootView, id);
      if (richLinkDesp == null) {
        break missingId;
      }

      id = R.id.rich_link_image;
      ShapeableImageView richLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (richLinkImage == null) {
        break missingId;
      }

      id = R.id.rich_link_title;
      TextView richLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (richLinkTitle == null) {
        break missingId;
      }

      id = R.id.rich_link_url;
      TextView richLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (richLinkUrl == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as richLinkCard.
      return new PremiumLinkPreviewBinding((LinearLayout) rootView, removeLink, richLinkCard,
          richLinkDesp, richLinkImage, richLinkTitle, richLinkUrl);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
