/*
 * Binds the camera layout's views into typed public fields, among them a SurfaceView, a VideoView,
 * image controls, a seek bar and a sticker grid and view. inflate creates the tree from
 * R.layout.activity_camera and passes its root to bind. bind looks up each of the twenty-four
 * required views in a fixed order and constructs the object only when all are found. The first
 * lookup that returns null ends the search, and bind throws a NullPointerException naming that
 * view's resource, so a returned binding has no null fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.Camera.CircleProgressBar;
import com.q8.flowers.app.customViews.Camera.StickerView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the given root to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addDraw;

  @NonNull
  public final ImageView addStickers;

  @NonNull
  public final ImageView addText;

  @NonNull
  public final RelativeLayout cameraView;

  @NonNull
  public final ImageView cancelCapture;

  @NonNull
  public final ImageView capturedImage;

  @NonNull
  public final VideoView capturedVideo;

  /**
   * Declared as a plain View, so the layout may use any view type for this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View colorSelected;

  /**
   * A project view type; bind checks only that a view with this id exists, and the type is
   * enforced by the cast at assignment.
   */
  @NonNull
  public final CircleProgressBar customProgressBar;

  @NonNull
  public final FrameLayout editMedia;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final TextView hideStickerOptions;

  @NonNull
  public final ImageView imgFlashControl;

  @NonNull
  public final ImageView imgOdLogo;

  @NonNull
  public final ImageView imgSwitchCamera;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final ImageView saveMedia;

  @NonNull
  public final SeekBar seekbarFont;

  @NonNull
  public final LinearLayout selectSticker;

  @NonNull
  public final GridView stickerGrid;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView uploadMedia;

  @NonNull
  public final TextView uploadMediaTxt;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView addDraw,
      @NonNull ImageView addStickers, @NonNull ImageView addText,
      @NonNull RelativeLayout cameraView, @NonNull ImageView cancelCapture,
      @NonNull ImageView capturedImage, @NonNull VideoView capturedVideo, @NonNull View colorSelected,
      @NonNull CircleProgressBar customProgressBar, @NonNull FrameLayout editMedia,
      @NonNull EditText editText, @NonNull LinearLayout editTextLayout,
      @NonNull TextView hideStickerOptions, @NonNull ImageView imgFlashControl,
      @NonNull ImageView imgOdLogo, @NonNull ImageView imgSwitchCamera,
      @NonNull SurfaceView preview, @NonNull ImageView saveMedia, @NonNull SeekBar seekbarFont,
      @NonNull LinearLayout selectSticker, @NonNull GridView stickerGrid,
      @NonNull StickerView stickerView, @NonNull ImageView uploadMedia,
      @NonNull TextView uploadMediaTxt) {
    this.rootView = rootView;
    this.addDraw = addDraw;
    this.addStickers = addStickers;
    this.addText = addText;
    this.cameraView = cameraView;
    this.cancelCapture = cancelCapture;
    this.capturedImage = capturedImage;
    this.capturedVideo = capturedVideo;
    this.colorSelected = colorSelected;
    this.customProgressBar = customProgressBar;
    this.editMedia = editMedia;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.hideStickerOptions = hideStickerOptions;
    this.imgFlashControl = imgFlashControl;
    this.imgOdLogo = imgOdLogo;
    this.imgSwitchCamera = imgSwitchCamera;
    this.preview = preview;
    this.saveMedia = saveMedia;
    this.seekbarFont = seekbarFont;
    this.selectSticker = selectSticker;
    this.stickerGrid = stickerGrid;
    this.stickerView = stickerView;
    this.uploadMedia = uploadMedia;
    this.uploadMediaTxt = uploadMediaTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left to the addView below; a non-null parent is still used here
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field-declaration order, so when several views are missing the exception
      // names the earliest one; with add_draw missing, no other id is ever checked.
      id = R.id.add_draw;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another type under this id fails with ClassCastException rather than the missing-view
      // error.
      ImageView addDraw = ViewBindings.findChildViewById(rootView, id);
      if (addDraw == null) {
        break missingId;
      }

      id = R.id.add_stickers;
      ImageView addStickers = ViewBindings.findChildViewById(rootView, id);
      if (addStickers == null) {
        break missingId;
      }

      id = R.id.add_text;
      ImageView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.camera_view;
      RelativeLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cancel_capture;
      ImageView cancelCapture = ViewBindings.findChildViewById(rootView, id);
      if (cancelCapture == null) {
        break missingId;
      }

      id = R.id.captured_image;
      ImageView capturedImage = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage == null) {
        break missingId;
      }

      id = R.id.captured_video;
      VideoView capturedVideo = ViewBindings.findChildViewById(rootView, id);
      if (capturedVideo == null) {
        break missingId;
      }

      id = R.id.colorSelected;
      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      View colorSelected = ViewBindings.findChildViewById(rootView, id);
      if (colorSelected == null) {
        break missingId;
      }

      id = R.id.custom_progressBar;
      // The cast to the project's CircleProgressBar happens on this assignment, so a different
      // widget under this id throws ClassCastException here.
      CircleProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.edit_media;
      FrameLayout editMedia = ViewBindings.findChildViewById(rootView, id);
      if (editMedia == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.hide_sticker_options;
      TextView hideStickerOptions = ViewBindings.findChildViewById(rootView, id);
      if (hideStickerOptions == null) {
        break missingId;
      }

      id = R.id.img_flash_control;
      ImageView imgFlashControl = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashControl == null) {
        break missingId;
      }

      id = R.id.img_od_logo;
      ImageView imgOdLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgOdLogo == null) {
        break missingId;
      }

      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.preview;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.save_media;
      ImageView saveMedia = ViewBindings.findChildViewById(rootView, id);
      if (saveMedia == null) {
        break missingId;
      }

      id = R.id.seekbar_font;
      SeekBar seekbarFont = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFont == null) {
        break missingId;
      }

      id = R.id.select_sticker;
      LinearLayout selectSticker = ViewBindings.findChildViewById(rootView, id);
      if (selectSticker == null) {
        break missingId;
      }

      id = R.id.sticker_grid;
      GridView stickerGrid = ViewBindings.findChildViewById(rootView, id);
      if (stickerGrid == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.upload_media;
      ImageView uploadMedia = ViewBindings.findChildViewById(rootView, id);
      if (uploadMedia == null) {
        break missingId;
      }

      id = R.id.upload_media_txt;
      TextView uploadMediaTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaTxt == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ActivityCameraBinding((FrameLayout) rootView, addDraw, addStickers, addText,
          cameraView, cancelCapture, capturedImage, capturedVideo, colorSelected, customProgressBar,
          editMedia, editText, editTextLayout, hideStickerOptions, imgFlashControl, imgOdLogo,
          imgSwitchCamera, preview, saveMedia, seekbarFont, selectSticker, stickerGrid, stickerView,
          uploadMedia, uploadMediaTxt);
    }
    // Suppose only upload_media_txt is missing: every earlier lookup passes, id holds
    // R.id.upload_media_txt, and the message ends with that id's full name in the
    // package:id/upload_media_txt form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than
    // leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
