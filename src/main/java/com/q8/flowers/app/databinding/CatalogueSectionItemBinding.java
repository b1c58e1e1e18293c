/*
 * Binds the catalogue_section_item layout, whose root is a single TextView. That root serves both
 * as the private root view and as the public sectionTitle field. bind does no id lookup. It checks
 * for null and casts the root, so the only failures are a NullPointerException for a null root and
 * a ClassCastException for a root of another type.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.q8.flowers.app.R;

public final class CatalogueSectionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Both arguments refer to the same TextView when they come from bind.
   */
  private CatalogueSectionItemBinding(@NonNull TextView rootView,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so inflate returns the TextView itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.catalogue_section_item, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueSectionItemBinding bind(@NonNull View rootView) {
    // This null check gives a named NullPointerException, with the message "rootView", before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sectionTitle is the root itself rather than a child found by id, so the layout needs no id
    // for it.
    TextView sectionTitle = (TextView) rootView;

    return new CatalogueSectionItemBinding((TextView) rootView, sectionTitle);
  }
}
