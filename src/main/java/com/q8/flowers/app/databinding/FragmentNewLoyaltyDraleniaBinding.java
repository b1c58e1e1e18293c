/*
 * Turns the fragment_new_loyalty_dralenia layout, a root FrameLayout with a progress bar and a
 * WebView, into typed fields. inflate builds the tree and passes it to bind. bind finds spin_kit
 * and then wv_loyalty_garden, and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Binding for fragment_new_loyalty_dralenia. Unlike the florist layout, the root FrameLayout is
 * exposed only through getRoot.
 */
public final class FragmentNewLoyaltyDraleniaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The spin_kit id is also used by other layouts, but lookups search only this root's tree, so no
   * other layout's view can be returned.
   */
  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final WebView wvLoyaltyGarden;

  private FragmentNewLoyaltyDraleniaBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar spinKit, @NonNull WebView wvLoyaltyGarden) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.wvLoyaltyGarden = wvLoyaltyGarden;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoyaltyDraleniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoyaltyDraleniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the parent for layout parameters only; addView then attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_loyalty_dralenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoyaltyDraleniaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // spin_kit is tried before the WebView, so when both are absent the message names spin_kit.
    missingId: {
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.wv_loyalty_garden;
      WebView wvLoyaltyGarden = ViewBindings.findChildViewById(rootView, id);
      if (wvLoyaltyGarden == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast needs the layout's top view to be a
      // FrameLayout.
      return new FragmentNewLoyaltyDraleniaBinding((FrameLayout) rootView, spinKit, wvLoyaltyGarden);
    }
    // The failed numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
