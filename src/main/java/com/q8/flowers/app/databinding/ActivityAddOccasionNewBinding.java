/*
 * Holds direct references to the views of the activity_add_occasion_new layout, so callers read
 * fields instead of searching the view tree. Both inflate overloads inflate that layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order, wraps the included
 * toolbar in its own binding, and builds the instance through the private constructor. If any
 * lookup comes back null, bind throws a NullPointerException naming the missing id, so a returned
 * binding never holds a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class ActivityAddOccasionNewBinding implements ViewBinding {
  /**
   * Kept only so getRoot can return the layout's top view; it is the same object passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Not a view but the binding for the included toolbar, built from the view found under
   * R.id.customToolbar.
   */
  @NonNull
  public final CustomToolBarCenterTitleBinding customToolbar;

  @NonNull
  public final TextInputLayout dateCardView;

  @NonNull
  public final EditText dateNameET;

  @NonNull
  public final TextView dateTitleTV;

  @NonNull
  public final TextInputLayout nameCardView;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final LinearLayout occasionLayout;

  @NonNull
  public final AppCompatTextView occasionNameET;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final SwitchCompat repeatSwitch;

  @NonNull
  public final AppCompatTextView saveBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityAddOccasionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull CustomToolBarCenterTitleBinding customToolbar,
      @NonNull TextInputLayout dateCardView, @NonNull EditText dateNameET,
      @NonNull TextView dateTitleTV, @NonNull TextInputLayout nameCardView,
      @NonNull EditText nameET, @NonNull LinearLayout occasionLayout,
      @NonNull AppCompatTextView occasionNameET, @NonNull ImageView repeatIcon,
      @NonNull SwitchCompat repeatSwitch, @NonNull AppCompatTextView saveBtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.customToolbar = customToolbar;
    this.dateCardView = dateCardView;
    this.dateNameET = dateNameET;
    this.dateTitleTV = dateTitleTV;
    this.nameCardView = nameCardView;
    this.nameET = nameET;
    this.occasionLayout = occasionLayout;
    this.occasionNameET = occasionNameET;
    this.repeatIcon = repeatIcon;
    this.repeatSwitch = repeatSwitch;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent's layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityAddOccasionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOccasionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below; passing
    // attachToParent true with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_occasion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOccasionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block and skips the return; because id was set just
    // before that lookup, the code after the block knows which view was missing.
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything this nested bind throws stops the whole bind at
      // this point.
      CustomToolBarCenterTitleBinding binding_customToolbar = CustomToolBarCenterTitleBinding.bind(customToolbar);

      id = R.id.dateCardView;
      TextInputLayout dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.dateNameET;
      EditText dateNameET = ViewBindings.findChildViewById(rootView, id);
      if (dateNameET == null) {
        break missingId;
      }

      id = R.id.dateTitleTV;
      TextView dateTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTV == null) {
        break missingId;
      }

      id = R.id.nameCardView;
      TextInputLayout nameCardView = ViewBindings.findChildViewById(rootView, id);
      if (nameCardView == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.occasionLayout;
      LinearLayout occasionLayout = ViewBindings.findChildViewById(rootView, id);
      if (occasionLayout == null) {
        break missingId;
      }

      id = R.id.occasionNameET;
      AppCompatTextView occasionNameET = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameET == null) {
        break missingId;
      }

      id = R.id.repeatIcon;
      ImageView repeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (repeatIcon == null) {
        break missingId;
      }

      id = R.id.repeatSwitch;
      SwitchCompat repeatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repeatSwitch == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAddOccasionNewBinding((ConstraintLayout) rootView, containerLayout,
          binding_customToolbar, dateCardView, dateNameET, dateTitleTV, nameCardView, nameET,
          occasionLayout, occasionNameET, repeatIcon, repeatSwitch, saveBtn);
    }
    // getResourceName turns the int id into a readable name: if saveBtn is absent, id still holds
    // R.id.saveBtn, and the message ends with that id's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
