/*
 * Exposes the single FlutterView inside a LinearLayout-rooted bottom sheet layout, so hosting code
 * can reach the embedded Flutter view without its own lookup. inflate builds the tree and
 * delegates to bind, which fails unless flutter_view is present under the root.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

import io.flutter.embedding.android.FlutterView;

public final class FloraBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlutterView flutterView;

  private FloraBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FlutterView flutterView) {
    this.rootView = rootView;
    this.flutterView = flutterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloraBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView does it, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.flora_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloraBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failed bind can only ever report flutter_view as missing.
      id = R.id.flutter_view;
      FlutterView flutterView = ViewBindings.findChildViewById(rootView, id);
      if (flutterView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the FlutterView
      // has been found.
      return new FloraBottomSheetBinding((LinearLayout) rootView, flutterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
