/*
 * Binds the my_custom_calendar_date_view layout, whose root LinearLayout holds two
 * AppCompatTextView children for a date title and a month. inflate creates the view and passes its
 * root to bind. bind treats the root itself as dateLayout and looks up date_title_tv and then
 * monthTV. It builds the binding only if both texts exist and throws otherwise.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class MyCustomCalendarDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final AppCompatTextView dateTitleTv;

  @NonNull
  public final AppCompatTextView monthTV;

  private MyCustomCalendarDateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull AppCompatTextView dateTitleTv,
      @NonNull AppCompatTextView monthTV) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateTitleTv = dateTitleTv;
    this.monthTV = monthTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomCalendarDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomCalendarDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout itself; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.my_custom_calendar_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomCalendarDateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // dateLayout is the root cast, not a looked-up child, so it needs no null check and can
      // never trigger the break. A root of another class throws ClassCastException here.
      LinearLayout dateLayout = (LinearLayout) rootView;

      // Each text view must also be an AppCompatTextView, or the assignment throws
      // ClassCastException instead of taking the break.
      id = R.id.date_title_tv;
      AppCompatTextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.monthTV;
      AppCompatTextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      return new MyCustomCalendarDateViewBinding((LinearLayout) rootView, dateLayout, dateTitleTv,
          monthTV);
    }
    // Reached only after a failed lookup. id then names date_title_tv or monthTV, whichever came
    // first among the missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
