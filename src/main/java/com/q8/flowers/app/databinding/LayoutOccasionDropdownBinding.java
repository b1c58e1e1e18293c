/*
 * Wraps a layout whose root is itself a ListView and exposes it both as the root and as
 * lvCountries. No child lookup takes place, so bind cannot fail on a missing id, only on a null or
 * non-ListView root.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;

public final class LayoutOccasionDropdownBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lvCountries;

  private LayoutOccasionDropdownBinding(@NonNull ListView rootView,
      @NonNull ListView lvCountries) {
    this.rootView = rootView;
    this.lvCountries = lvCountries;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOccasionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOccasionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_occasion_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOccasionDropdownBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root is cast once for each field, so lvCountries and rootView refer to the same
    // ListView.
    ListView lvCountries = (ListView) rootView;

    return new LayoutOccasionDropdownBinding((ListView) rootView, lvCountries);
  }
}
