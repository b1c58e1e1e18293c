/*
 * Binds a link-preview card layout with description, image, title, URL and share views. The card
 * field is the root itself: bind casts the root for it, then resolves the five children by id in
 * order and throws naming the first one missing. Both inflate overloads inflate the layout and
 * hand it to bind.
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

import com.q8.flowers.app.R;

public final class LinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout richLinkCard;

  @NonNull
  public final TextView richLinkDesp;

  @NonNull
  public final ImageView richLinkImage;

  @NonNull
  public final TextView richLinkTitle;

  @NonNull
  public final TextView richLinkUrl;

  @NonNull
  public final TextView sharItem;

  private LinkPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout richLinkCard,
      @NonNull TextView richLinkDesp, @NonNull ImageView richLinkImage,
      @NonNull TextView richLinkTitle, @NonNull TextView richLinkUrl, @NonNull TextView sharItem) {
    this.rootView = rootView;
    this.richLinkCard = richLinkCard;
    this.richLinkDesp = richLinkDesp;
    this.richLinkImage = richLinkImage;
    this.richLinkTitle = richLinkTitle;
    this.richLinkUrl = richLinkUrl;
    this.sharItem = sharItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by the addView below, which
    // requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout richLinkCard = (LinearLayout) rootView;

      id = R.id.rich_link_desp;
      TextView richLinkDesp = ViewBindings.findChildViewById(rootView, id);
      if (richLinkDesp == null) {
        break missingId;
      }

      id = R.id.rich_link_image;
      ImageView richLinkImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shar_item;
      TextView sharItem = ViewBindings.findChildViewById(rootView, id);
      if (sharItem == null) {
        break missingId;
      }

      return new LinkPreviewBinding((LinearLayout) rootView, richLinkCard, richLinkDesp,
          richLinkImage, richLinkTitle, richLinkUrl, sharItem);
    }
    // id names the failing lookup: if the description, image, title and URL are found but
    // shar_item is not, the message carries R.id.shar_item's resource name. An id with no resource
    // name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
