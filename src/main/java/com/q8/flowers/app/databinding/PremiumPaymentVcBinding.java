/*
 * Binds the premium_payment_vc layout, a ConstraintLayout root, to twenty-one typed fields. Twenty
 * are child views; one, toolbarLayout, is a nested PremCustomToolbarBinding built from the
 * toolbar's root view. inflate builds the tree and passes the root to bind. bind looks up each id
 * in a fixed order, binds the toolbar when its turn comes, and throws on the first id it cannot
 * find. A returned instance therefore has every field non-null and tied to one tree.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumPaymentVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final ConstraintLayout flwWalletSection;

  /**
   * Typed as plain View because bind asks for nothing more specific, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout noteForFlwdLayout;

  /**
   * An editable field; bind reads nothing from it, so its content at bind time is whatever the
   * layout declares.
   */
  @NonNull
  public final AppCompatEditText noteForFlwdTxt;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  /**
   * Both RecyclerView fields are only found here; nothing in this class sets an adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final ConstraintLayout paymentMethodSection;

  @NonNull
  public final ConstraintLayout titleView;

  /**
   * Nested binding: the toolbar's children are reached as toolbarLayout's fields, and the
   * toolbar's root view is not stored separately here.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtTitleIGifttems;

  @NonNull
  public final TextView txtTitleNotes;

  @NonNull
  public final TextView txtTitleOrders;

  @NonNull
  public final TextView walletAmountTV;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final ImageView walletIV;

  /**
   * A standalone radio button found by id; its checked state is neither read nor set here.
   */
  @NonNull
  public final AppCompatRadioButton walletRB;

  @NonNull
  public final AppCompatTextView walletRemainingAmntTV;

  @NonNull
  public final TextView walletTitle2TV;

  @NonNull
  public final TextView walletTitleTV;

  /**
   * Arguments are positional, and many share a type (TextView, ConstraintLayout), so swapping two
   * of them would still compile. The order must match the call in bind exactly.
   */
  private PremiumPaymentVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmBtn, @NonNull ConstraintLayout flwWalletSection,
      @NonNull View line, @NonNull ConstraintLayout noteForFlwdLayout,
      @NonNull AppCompatEditText noteForFlwdTxt, @NonNull ConstraintLayout orderDetailsLayout,
      @NonNull RecyclerView orderList, @NonNull RecyclerView paymentMethodList,
      @NonNull ConstraintLayout paymentMethodSection, @NonNull ConstraintLayout titleView,
      @NonNull PremCustomToolbarBinding toolbarLayout, @NonNull TextView txtTitleIGifttems,
      @NonNull TextView txtTitleNotes, @NonNull TextView txtTitleOrders,
      @NonNull TextView walletAmountTV, @NonNull ConstraintLayout walletContainer,
      @NonNull ImageView walletIV, @NonNull AppCompatRadioButton walletRB,
      @NonNull AppCompatTextView walletRemainingAmntTV, @NonNull TextView walletTitle2TV,
      @NonNull TextView walletTitleTV) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.flwWalletSection = flwWalletSection;
    this.line = line;
    this.noteForFlwdLayout = noteForFlwdLayout;
    this.noteForFlwdTxt = noteForFlwdTxt;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderList = orderList;
    this.paymentMethodList = paymentMethodList;
    this.paymentMethodSection = paymentMethodSection;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.txtTitleIGifttems = txtTitleIGifttems;
    this.txtTitleNotes = txtTitleNotes;
    this.txtTitleOrders = txtTitleOrders;
    this.walletAmountTV = walletAmountTV;
    this.walletContainer = walletContainer;
    this.walletIV = walletIV;
    this.walletRB = walletRB;
    this.walletRemainingAmntTV = walletRemainingAmntTV;
    this.walletTitle2TV = walletTitle2TV;
    this.walletTitleTV = walletTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPaymentVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPaymentVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below via addView, which needs a
    // non-null parent when attachToParent is true, so the value passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.premium_payment_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which returns null when no
   * descendant of rootView has the id. Any null exits the labeled block and skips every later
   * lookup.
   */
  @NonNull
  public static PremiumPaymentVcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.flwWalletSection;
      ConstraintLayout flwWalletSection = ViewBindings.findChildViewById(rootView, id);
      if (flwWalletSection == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noteForFlwdLayout;
      ConstraintLayout noteForFlwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteForFlwdLayout == null) {
        break missingId;
      }

      id = R.id.noteForFlwdTxt;
      AppCompatEditText noteForFlwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteForFlwdTxt == null) {
        break missingId;
      }

      id = R.id.orderDetailsLayout;
      ConstraintLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.orderList;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.paymentMethodList;
      RecyclerView paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.paymentMethodSection;
      ConstraintLayout paymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSection == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The toolbar is the eleventh lookup. It is fetched as a View and immediately turned into a
      // nested binding, so anything PremCustomToolbarBinding.bind throws surfaces before the text
      // and wallet views are checked.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.txtTitleIGifttems;
      TextView txtTitleIGifttems = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIGifttems == null) {
        break missingId;
      }

      id = R.id.txtTitleNotes;
      TextView txtTitleNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNotes == null) {
        break missingId;
      }

      id = R.id.txtTitleOrders;
      TextView txtTitleOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOrders == null) {
        break missingId;
      }

      id = R.id.walletAmountTV;
      TextView walletAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountTV == null) {
        break missingId;
      }

      id = R.id.walletContainer;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.walletIV;
      ImageView walletIV = ViewBindings.findChildViewById(rootView, id);
      if (walletIV == null) {
        break missingId;
      }

      // Example: if walletRB is absent, the seventeen lookups before it succeed, the break leaves
      // id at R.id.walletRB, and the message names that resource, while walletRemainingAmntTV and
      // the two title views are never searched.
      id = R.id.walletRB;
      AppCompatRadioButton walletRB = ViewBindings.findChildViewById(rootView, id);
      if (walletRB == null) {
        break missingId;
      }

      id = R.id.walletRemainingAmntTV;
      AppCompatTextView walletRemainingAmntTV = ViewBindings.findChildViewById(rootView, id);
      if (walletRemainingAmntTV == null) {
        break missingId;
      }

      id = R.id.walletTitle2TV;
      TextView walletTitle2TV = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle2TV == null) {
        break missingId;
      }

      id = R.id.walletTitleTV;
      TextView walletTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleTV == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new PremiumPaymentVcBinding((ConstraintLayout) rootView, confirmBtn,
          flwWalletSection, line, noteForFlwdLayout, noteForFlwdTxt, orderDetailsLayout, orderList,
          paymentMethodList, paymentMethodSection, titleView, binding_toolbarLayout,
          txtTitleIGifttems, txtTitleNotes, txtTitleOrders, walletAmountTV, walletContainer,
          walletIV, walletRB, walletRemainingAmntTV, walletTitle2TV, walletTitleTV);
    }
    // Converts the id left by the failed lookup into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
