/*
 * Turns the fragment_florist layout, a FrameLayout holding a progress bar and a WebView, into an
 * object with one typed field per view. inflate builds the view tree and then hands it to bind.
 * bind can also be called on a tree that already exists. bind looks up each child by id and throws
 * if one is absent, so a finished binding always holds every view it declares.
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

public final class FragmentFloristBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout floristParentLayout;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final WebView wvFloristApp;

  private FragmentFloristBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout floristParentLayout, @NonNull ProgressBar spinKit,
      @NonNull WebView wvFloristApp) {
    this.rootView = rootView;
    this.floristParentLayout = floristParentLayout;
    this.spinKit = spinKit;
    this.wvFloristApp = wvFloristApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloristBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters without
    // attaching. Attaching is then done by addView only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_florist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloristBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block sends each failed lookup to the shared error path with id still set to the
    // view that was missing. For example, if spin_kit is found but wv_florist_app is not, the
    // message names wv_florist_app.
    missingId: {
      FrameLayout floristParentLayout = (FrameLayout) rootView;

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.wv_florist_app;
      WebView wvFloristApp = ViewBindings.findChildViewById(rootView, id);
      if (wvFloristApp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view message, if the root is not a
      // FrameLayout.
      return new FragmentFloristBinding((FrameLayout) rootView, floristParentLayout, spinKit,
          wvFloristApp);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
