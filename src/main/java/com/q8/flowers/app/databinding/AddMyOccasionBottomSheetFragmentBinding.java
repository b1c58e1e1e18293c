/*
 * Binds the add_my_occasion_bottom_sheet_fragment layout, whose ConstraintLayout root holds title
 * texts, an occasion name input, a list of occasion types, a date picker card with its change
 * button and selected date text, a yearly reminder switch, and cancel and confirm controls.
 * Callers inflate through either overload or call bind on an existing tree; bind resolves fourteen
 * ids one after another and either builds an immutable binding or throws on the first id it could
 * not find. getRoot returns that ConstraintLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;

public final class AddMyOccasionBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView changeDateButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View confirmButtonShadow;

  @NonNull
  public final MaterialCardView datePickerContainer;

  @NonNull
  public final Barrier headBarrier;

  @NonNull
  public final TextView occasionDateTitle;

  @NonNull
  public final TextInputEditText occasionNameEditText;

  @NonNull
  public final TextInputLayout occasionNameText;

  @NonNull
  public final RecyclerView occasionTypeList;

  @NonNull
  public final TextView selectOccasionTitle;

  @NonNull
  public final TextView selectedDateText;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialSwitch yearlyReminderSwitch;

  /**
   * Takes the root and fourteen children in the same order bind finds them; being private, it is
   * reached only after every lookup succeeded.
   */
  private AddMyOccasionBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView changeDateButton,
      @NonNull Button confirmButton, @NonNull View confirmButtonShadow,
      @NonNull MaterialCardView datePickerContainer, @NonNull Barrier headBarrier,
      @NonNull TextView occasionDateTitle, @NonNull TextInputEditText occasionNameEditText,
      @NonNull TextInputLayout occasionNameText, @NonNull RecyclerView occasionTypeList,
      @NonNull TextView selectOccasionTitle, @NonNull TextView selectedDateText,
      @NonNull TextView title, @NonNull MaterialSwitch yearlyReminderSwitch) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeDateButton = changeDateButton;
    this.confirmButton = confirmButton;
    this.confirmButtonShadow = confirmButtonShadow;
    this.datePickerContainer = datePickerContainer;
    this.headBarrier = headBarrier;
    this.occasionDateTitle = occasionDateTitle;
    this.occasionNameEditText = occasionNameEditText;
    this.occasionNameText = occasionNameText;
    this.occasionTypeList = occasionTypeList;
    this.selectOccasionTitle = selectOccasionTitle;
    this.selectedDateText = selectedDateText;
    this.title = title;
    this.yearlyReminderSwitch = yearlyReminderSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMyOccasionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMyOccasionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps a single attach path; attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.add_my_occasion_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMyOccasionBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first missing id in this sequence is the one
      // reported, not necessarily the only one.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.change_date_button;
      TextView changeDateButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDateButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The generic findChildViewById takes its type from the assignment; a view with this id of
      // another class throws ClassCastException here instead of breaking out.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_shadow;
      // Any View subclass satisfies this lookup, since the field is typed as plain View.
      View confirmButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonShadow == null) {
        break missingId;
      }

      id = R.id.date_picker_container;
      MaterialCardView datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.head_barrier;
      // A Barrier is a ConstraintLayout helper but still a View in the tree, so it is found and
      // required like the others.
      Barrier headBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headBarrier == null) {
        break missingId;
      }

      id = R.id.occasion_date_title;
      TextView occasionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (occasionDateTitle == null) {
        break missingId;
      }

      id = R.id.occasion_name_edit_text;
      // The edit text and its TextInputLayout are looked up separately; both must exist, and each
      // is searched from rootView rather than from the other.
      TextInputEditText occasionNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameEditText == null) {
        break missingId;
      }

      id = R.id.occasion_name_text;
      TextInputLayout occasionNameText = ViewBindings.findChildViewById(rootView, id);
      if (occasionNameText == null) {
        break missingId;
      }

      id = R.id.occasion_type_list;
      RecyclerView occasionTypeList = ViewBindings.findChildViewById(rootView, id);
      if (occasionTypeList == null) {
        break missingId;
      }

      id = R.id.select_occasion_title;
      TextView selectOccasionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectOccasionTitle == null) {
        break missingId;
      }

      id = R.id.selected_date_text;
      TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateText == null) {
        break missingId;
      }

      id = R.id.title;
      // If several views below the root carry the id title, findChildViewById returns the first
      // found in child order.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearly_reminder_switch;
      MaterialSwitch yearlyReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yearlyReminderSwitch == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new AddMyOccasionBottomSheetFragmentBinding((ConstraintLayout) rootView, cancelButton,
          changeDateButton, confirmButton, confirmButtonShadow, datePickerContainer, headBarrier,
          occasionDateTitle, occasionNameEditText, occasionNameText, occasionTypeList,
          selectOccasionTitle, selectedDateText, title, yearlyReminderSwitch);
    }
    // id is whatever was set just before the break, for example R.id.title when title is the first
    // null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
