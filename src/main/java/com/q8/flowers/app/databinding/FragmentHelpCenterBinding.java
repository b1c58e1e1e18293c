/*
 * Turns the fragment_help_center layout into typed fields: a root FrameLayout holding an included
 * toolbar, a progress bar and a WebView. The toolbar view is found by id and then handed to
 * CustomToolBarCenterTitleBinding.bind. That class binds the toolbar's own children, and its
 * result is nested here as customToolbar. inflate creates the tree and forwards it to bind, which
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentHelpCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included toolbar, not a View; its root is the view found under the
   * customToolbar id.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  /**
   * This is the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout floristParentLayout;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final WebView wvHelpCenter;

  private FragmentHelpCenterBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull FrameLayout floristParentLayout, @NonNull ProgressBar spinKit,
      @NonNull WebView wvHelpCenter) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.floristParentLayout = floristParentLayout;
    this.spinKit = spinKit;
    this.wvHelpCenter = wvHelpCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so it is the one reported when it and other views are
      // absent. The nested bind runs only once the view is known to be present.
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      FrameLayout floristParentLayout = (FrameLayout) rootView;

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The WebView is checked last, so the message names it only when every earlier lookup
      // succeeded.
      id = R.id.wv_help_center;
      WebView wvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (wvHelpCenter == null) {
        break missingId;
      }

      return new FragmentHelpCenterBinding((FrameLayout) rootView, binding_customToolbar,
          floristParentLayout, spinKit, wvHelpCenter);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
