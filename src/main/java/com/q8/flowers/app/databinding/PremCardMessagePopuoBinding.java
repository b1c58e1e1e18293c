/*
 * Gives typed, non-null access to 34 views of the prem_card_message_popuo layout so callers need
 * no lookups of their own. Either inflate overload expands the layout and hands the root to bind,
 * which finds each view by id in a fixed order and stops at the first one that is absent. When all
 * are found, the private constructor stores them with the root, and getRoot returns that root for
 * the caller to display. A missing view aborts with a NullPointerException naming the resource, so
 * the layout and this class must agree on every id and view type.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.premium.customviews.MyPremiumLinkPreview;

public final class PremCardMessagePopuoBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and kept private; callers reach it only through
   * getRoot, and every public field below is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids, including the capital letter of FileShareLayout; spinKit is
   * the only field whose id differs from its name.
   */
  @NonNull
  public final ConstraintLayout FileShareLayout;

  @NonNull
  public final ConstraintLayout audioFileShareLayout;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioTitleTV;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout layoutSharedMyFiles;

  /**
   * line1, line2, line3 and linkOrView are held as plain View, so any view class in the layout
   * satisfies them and only their presence is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final AppCompatEditText linkET;

  @NonNull
  public final ConstraintLayout linkFileShareLayout;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final View linkOrView;

  @NonNull
  public final AppCompatEditText messageFrom;

  @NonNull
  public final ConstraintLayout messageSection;

  @NonNull
  public final AppCompatEditText messageTo;

  @NonNull
  public final EditText msgTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout parentFrameLayout;

  @NonNull
  public final AppCompatTextView previewBtn;

  /**
   * Typed as MyPremiumLinkPreview, so the layout must declare that class or a subclass at this id;
   * another view type there fails in bind with a ClassCastException, not with the missing-id
   * NullPointerException.
   */
  @NonNull
  public final MyPremiumLinkPreview richLinkView;

  @NonNull
  public final TextView shareFeelingsSubTitleTV;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView txtTitleIGifttems;

  @NonNull
  public final ConstraintLayout videoFileShareLayout;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoOrTV;

  @NonNull
  public final ConstraintLayout videoOrView;

  @NonNull
  public final TextView videoTitleTV;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null; the constructor itself only stores the references and checks nothing.
   */
  private PremCardMessagePopuoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout FileShareLayout,
      @NonNull ConstraintLayout audioFileShareLayout, @NonNull ImageView audioIcon,
      @NonNull TextView audioTitleTV, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView closeButton, @NonNull AppCompatTextView confirmBtn,
      @NonNull TextView deleteBtn, @NonNull LinearLayout layoutSharedMyFiles,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull AppCompatEditText linkET, @NonNull ConstraintLayout linkFileShareLayout,
      @NonNull ImageView linkIcon, @NonNull View linkOrView,
      @NonNull AppCompatEditText messageFrom, @NonNull ConstraintLayout messageSection,
      @NonNull AppCompatEditText messageTo, @NonNull EditText msgTxt,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout parentFrameLayout,
      @NonNull AppCompatTextView previewBtn, @NonNull MyPremiumLinkPreview richLinkView,
      @NonNull TextView shareFeelingsSubTitleTV, @NonNull ProgressBar spinKit,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView titleTV,
      @NonNull TextView txtTitleIGifttems,
      @NonNull ConstraintLayout videoFileShareLayout, @NonNull ImageView videoIcon,
      @NonNull TextView videoOrTV, @NonNull ConstraintLayout videoOrView,
      @NonNull TextView videoTitleTV) {
    this.rootView = rootView;
    this.FileShareLayout = FileShareLayout;
    this.audioFileShareLayout = audioFileShareLayout;
    this.audioIcon = audioIcon;
    this.audioTitleTV = audioTitleTV;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.layoutSharedMyFiles = layoutSharedMyFiles;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.linkET = linkET;
    this.linkFileShareLayout = linkFileShareLayout;
    this.linkIcon = linkIcon;
    this.linkOrView = linkOrView;
    this.messageFrom = messageFrom;
    this.messageSection = messageSection;
    this.messageTo = messageTo;
    this.msgTxt = msgTxt;
    this.nestedScrollView = nestedScrollView;
    this.parentFrameLayout = parentFrameLayout;
    this.previewBtn = previewBtn;
    this.richLinkView = richLinkView;
    this.shareFeelingsSubTitleTV = shareFeelingsSubTitleTV;
    this.spinKit = spinKit;
    this.swipeLayout = swipeLayout;
    this.titleTV = titleTV;
    this.txtTitleIGifttems = txtTitleIGifttems;
    this.videoFileShareLayout = videoFileShareLayout;
    this.videoIcon = videoIcon;
    this.videoOrTV = videoOrTV;
    this.videoOrView = videoOrView;
    this.videoTitleTV = videoTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view to show or add to a container,
    // since all fields are found beneath it.
    return rootView;
  }

  @NonNull
  public static PremCardMessagePopuoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCardMessagePopuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still supplies layout params for
    // the root, and attaching by hand keeps root pointing at the inflated view, because
    // LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.prem_card_message_popuo, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must be a LinearLayout or the
   * final cast throws a ClassCastException.
   */
  @NonNull
  public static PremCardMessagePopuoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assignment survives a break and
    // identifies the view that was not found.
    int id;
    // Each step sets id first, then searches rootView's descendants with
    // ViewBindings.findChildViewById, which does not match the root itself; a null result breaks
    // out to the throw. The order only decides which id is reported when several are missing.
    missingId: {
      id = R.id.FileShareLayout;
      ConstraintLayout FileShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (FileShareLayout == null) {
        break missingId;
      }

      id = R.id.audioFileShareLayout;
      ConstraintLayout audioFileShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioFileShareLayout == null) {
        break missingId;
      }

      id = R.id.audioIcon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audioTitleTV;
      TextView audioTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleTV == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.layoutSharedMyFiles;
      LinearLayout layoutSharedMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutSharedMyFiles == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // Example: if the layout lacked linkET, the twelve lookups from FileShareLayout to line3
      // pass, id becomes R.id.linkET, the lookup returns null, and the exception message names
      // linkET.
      id = R.id.linkET;
      AppCompatEditText linkET = ViewBindings.findChildViewById(rootView, id);
      if (linkET == null) {
        break missingId;
      }

      id = R.id.linkFileShareLayout;
      ConstraintLayout linkFileShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkFileShareLayout == null) {
        break missingId;
      }

      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkOrView;
      View linkOrView = ViewBindings.findChildViewById(rootView, id);
      if (linkOrView == null) {
        break missingId;
      }

      id = R.id.messageFrom;
      AppCompatEditText messageFrom = ViewBindings.findChildViewById(rootView, id);
      if (messageFrom == null) {
        break missingId;
      }

      id = R.id.messageSection;
      ConstraintLayout messageSection = ViewBindings.findChildViewById(rootView, id);
      if (messageSection == null) {
        break missingId;
      }

      id = R.id.messageTo;
      AppCompatEditText messageTo = ViewBindings.findChildViewById(rootView, id);
      if (messageTo == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      EditText msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentFrameLayout;
      FrameLayout parentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      AppCompatTextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      MyPremiumLinkPreview richLinkView = ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      id = R.id.shareFeelingsSubTitleTV;
      TextView shareFeelingsSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (shareFeelingsSubTitleTV == null) {
        break missingId;
      }

      // The one resource id spelled differently from its field: spin_kit is stored as spinKit.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.txtTitleIGifttems;
      TextView txtTitleIGifttems = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleIGifttems == null) {
        break missingId;
      }

      id = R.id.videoFileShareLayout;
      ConstraintLayout videoFileShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFileShareLayout == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoOrTV;
      TextView videoOrTV = ViewBindings.findChildViewById(rootView, id);
      if (videoOrTV == null) {
        break missingId;
      }

      id = R.id.videoOrView;
      ConstraintLayout videoOrView = ViewBindings.findChildViewById(rootView, id);
      if (videoOrView == null) {
        break missingId;
      }

      id = R.id.videoTitleTV;
      TextView videoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTV == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the cast requires the layout's root
      // element to be a LinearLayout.
      return new PremCardMessagePopuoBinding((LinearLayout) rootView, FileShareLayout,
          audioFileShareLayout, audioIcon, audioTitleTV, bottomLayout, closeButton, confirmBtn,
          deleteBtn, layoutSharedMyFiles, line1, line2, line3, linkET, linkFileShareLayout,
          linkIcon, linkOrView, messageFrom, messageSection, messageTo, msgTxt, nestedScrollView,
          parentFrameLayout, previewBtn, richLinkView, shareFeelingsSubTitleTV, spinKit, swipeLayout,
          titleTV, txtTitleIGifttems, videoFileShareLayout, videoIcon, videoOrTV, videoOrView,
          videoTitleTV);
    }
    // getResourceName yields the full package:type/entry form, such as a name ending in id/linkET,
    // which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; unless caught, it stops the app
    // whenever the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
