/*
 * Binds favorite_vc, whose SwipeRefreshLayout root holds an included customToolbar, a RecyclerView
 * favList, a LinearLayout noFavListLayout and a TextView noFavMsgTxt. Inflation ends in bind,
 * which looks up each child by id and wraps the toolbar view in a CustomToolBarCenterTitleBinding.
 * bind also uses the root itself as swipeRefreshLayout, so that field and getRoot return the same
 * object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FavoriteVcBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds the binding made from the customToolbar view, not the view itself.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final RecyclerView favList;

  @NonNull
  public final LinearLayout noFavListLayout;

  @NonNull
  public final TextView noFavMsgTxt;

  /**
   * Same object as rootView, assigned from the root instead of found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FavoriteVcBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding customToolbar, @NonNull RecyclerView favList,
      @NonNull LinearLayout noFavListLayout, @NonNull TextView noFavMsgTxt,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.favList = favList;
    this.noFavListLayout = noFavListLayout;
    this.noFavMsgTxt = noFavMsgTxt;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's root rather than the parent. addView then
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteVcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar's binding is created as soon as its view is found, before favList is looked
      // up, so this call runs even when a later child turns out to be missing.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.favList;
      RecyclerView favList = ViewBindings.findChildViewById(rootView, id);
      if (favList == null) {
        break missingId;
      }

      id = R.id.noFavListLayout;
      LinearLayout noFavListLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFavListLayout == null) {
        break missingId;
      }

      id = R.id.noFavMsgTxt;
      TextView noFavMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (noFavMsgTxt == null) {
        break missingId;
      }

      // This cast sets no id; a root other than SwipeRefreshLayout throws ClassCastException here,
      // after all four lookups.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FavoriteVcBinding((SwipeRefreshLayout) rootView, binding_customToolbar, favList,
          noFavListLayout, noFavMsgTxt, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
