/*
 * Holds direct references to the views of the activity_new_landing layout so callers can reach
 * them without repeated lookups. A caller gets an instance either from inflate, which builds the
 * layout from resources and then delegates to bind, or from bind on a view tree that already
 * exists. The constructor is private, so bind is the single path that creates one. bind checks
 * each required id in a fixed order before any instance exists, so every public field of a
 * returned binding is non-null. The root must be a ConstraintLayout, and it also serves as
 * parentLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityNewLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicTxt;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnArabic;

  @NonNull
  public final LinearLayout btnEnglish;

  @NonNull
  public final AppCompatTextView chooseCityTV;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView countrylist;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final TextView englishTxt;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final ConstraintLayout opsLayout;

  /**
   * This is the same object that getRoot returns; bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ActivityNewLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicTxt, @NonNull ConstraintLayout bottomLayout,
      @NonNull LinearLayout btnArabic, @NonNull LinearLayout btnEnglish,
      @NonNull AppCompatTextView chooseCityTV, @NonNull LinearLayout cityLayout,
      @NonNull RecyclerView cityList, @NonNull RecyclerView countrylist,
      @NonNull TextView delivertoTv, @NonNull TextView englishTxt,
      @NonNull LinearLayout languageLayout, @NonNull ConstraintLayout opsLayout,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.arabicTxt = arabicTxt;
    this.bottomLayout = bottomLayout;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.chooseCityTV = chooseCityTV;
    this.cityLayout = cityLayout;
    this.cityList = cityList;
    this.countrylist = countrylist;
    this.delivertoTv = delivertoTv;
    this.englishTxt = englishTxt;
    this.languageLayout = languageLayout;
    this.opsLayout = opsLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so the parent only
   * supplies layout params, and the view is then added by hand. Passing attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivityNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written below, and checking stops at the first absent one, so if
   * both arabicTxt and cityList are missing, the message names only arabicTxt. A view found under
   * an id but of another class fails with ClassCastException at the assignment, because
   * findChildViewById returns whatever type the variable asks for.
   */
  @NonNull
  public static ActivityNewLandingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.arabicTxt;
      TextView arabicTxt = ViewBindings.findChildViewById(rootView, id);
      if (arabicTxt == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnArabic;
      LinearLayout btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      LinearLayout btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.chooseCityTV;
      AppCompatTextView chooseCityTV = ViewBindings.findChildViewById(rootView, id);
      if (chooseCityTV == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.countrylist;
      RecyclerView countrylist = ViewBindings.findChildViewById(rootView, id);
      if (countrylist == null) {
        break missingId;
      }

      id = R.id.delivertoTv;
      TextView delivertoTv = ViewBindings.findChildViewById(rootView, id);
      if (delivertoTv == null) {
        break missingId;
      }

      id = R.id.englishTxt;
      TextView englishTxt = ViewBindings.findChildViewById(rootView, id);
      if (englishTxt == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.opsLayout;
      ConstraintLayout opsLayout = ViewBindings.findChildViewById(rootView, id);
      if (opsLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of the root, so the root's own view is
      // taken by cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ActivityNewLandingBinding((ConstraintLayout) rootView, arabicTxt, bottomLayout,
          btnArabic, btnEnglish, chooseCityTV, cityLayout, cityList, countrylist, delivertoTv,
          englishTxt, languageLayout, opsLayout, parentLayout);
    }
    // This line is reached only after a break. getResourceName yields the full name, such as
    // package:id/opsLayout, which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
