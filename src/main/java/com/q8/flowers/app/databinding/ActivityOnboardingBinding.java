/*
 * Keeps the views of the activity_onboarding layout, including a FragmentContainerView, reachable
 * as fields. inflate builds the layout and hands it to bind. bind alone calls the private
 * constructor, and it confirms that each required id exists under the root before constructing, so
 * the returned fields are never null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentLanguage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final FragmentContainerView locationPicker;

  @NonNull
  public final TextView switchLanguage;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLanguage, @NonNull View divider, @NonNull TextView languageTitle,
      @NonNull FragmentContainerView locationPicker, @NonNull TextView switchLanguage) {
    this.rootView = rootView;
    this.currentLanguage = currentLanguage;
    this.divider = divider;
    this.languageTitle = languageTitle;
    this.locationPicker = locationPicker;
    this.switchLanguage = switchLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for it while attachToRoot stays false.
   * The view is added only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in the order current_language, divider, language_title, location_picker,
   * switch_language, so if both divider and switch_language are absent, the message names divider.
   * The root is not looked up but cast to ConstraintLayout at construction, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.current_language;
      TextView currentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.location_picker;
      FragmentContainerView locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }

      id = R.id.switch_language;
      TextView switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, currentLanguage, divider,
          languageTitle, locationPicker, switchLanguage);
    }
    // id still holds the id of the lookup that failed, and it is converted here to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
