/*
 * Binds the tooltip layout, a ConstraintLayout with a close image and title and body text views,
 * into final typed fields. inflate produces the tree and passes it to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first id it cannot find, so
 * callers either get a fully populated binding or an exception.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FloraTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView tooltipBody;

  @NonNull
  public final TextView tooltipTitle;

  private FloraTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView tooltipBody, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.tooltipBody = tooltipBody;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloraTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloraTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation here. The later addView performs the
    // attachment, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.flora_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloraTooltipBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still names the missing view. The
    // check order is closeIV, tooltip_body, tooltip_title, and only the first absent one is
    // reported.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.tooltip_body;
      TextView tooltipBody = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root with all ids
      // present fails here with ClassCastException.
      return new FloraTooltipBinding((ConstraintLayout) rootView, closeIV, tooltipBody,
          tooltipTitle);
    }
    // The message carries the full resource name from getResourceName, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
