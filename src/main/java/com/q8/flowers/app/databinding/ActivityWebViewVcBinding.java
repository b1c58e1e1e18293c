/*
 * Gives typed access to the activity_web_view_vc layout: a WebView, an included toolbar wrapped in
 * its own binding, and a SwipeRefreshLayout. The inflate overloads create the tree and hand its
 * root to bind, which looks up the three children in order and throws naming the first one
 * missing; getRoot returns the top LinearLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityWebViewVcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browser;

  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final SwipeRefreshLayout mySubRefreshView;

  /**
   * Only bind calls this, after all three lookups succeeded, so no field is ever null.
   */
  private ActivityWebViewVcBinding(@NonNull LinearLayout rootView, @NonNull WebView browser,
      @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull SwipeRefreshLayout mySubRefreshView) {
    this.rootView = rootView;
    this.browser = browser;
    this.customToolbar = customToolbar;
    this.mySubRefreshView = mySubRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_web_view_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewVcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.browser;
      // findChildViewById returns null, which ends the block, if no view below rootView has this
      // id or rootView is not a ViewGroup.
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs before mySubRefreshView is checked, so the toolbar's own bind runs even when that
      // later lookup fails.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.mySubRefreshView;
      SwipeRefreshLayout mySubRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (mySubRefreshView == null) {
        break missingId;
      }

      return new ActivityWebViewVcBinding((LinearLayout) rootView, browser, binding_customToolbar,
          mySubRefreshView);
    }
    // Only reached through a break, so id is the first absent view, such as browser when the
    // WebView is missing, even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
