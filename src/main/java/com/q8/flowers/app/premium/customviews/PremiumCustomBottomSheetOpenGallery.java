/*
 * Lets the user choose the gallery or the camera as the source of a new image and returns that
 * choice to the parent fragment manager. Both buttons go through onPick. onPick puts the matching
 * request code from PremiumEditProfileVC into a bundle, posts it under one string used as both
 * request key and bundle key, then dismisses the sheet.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.premium.views.profile.PremiumEditProfileVC;

/**
 * Bottom sheet asking where a new profile picture comes from. The choice is posted as the
 * ImagePicker request code of the gallery or the camera, and the sheet closes.
 */
public class PremiumCustomBottomSheetOpenGallery extends BottomSheetDialogFragment {
    /**
     * A listener on the parent fragment manager registers under this key and reads the int stored
     * under the same key.
     */
    public static final String IMAGE_TYPE_RESULT_KEY = "GALLERY_IMAGE_TYPE_CODE_RESULT";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.premium_custom_bottom_sheet_upload_image, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.galleryPick).setOnClickListener(view -> onPick(PremiumEditProfileVC.GALLERY_IMAGE_REQ_CODE));
        contentView.findViewById(R.id.cameraPick).setOnClickListener(view -> onPick(PremiumEditProfileVC.CAMERA_IMAGE_REQ_CODE));
    }

    /**
     * type is always one of the two request codes passed in by the button listeners above.
     */
    private void onPick(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(IMAGE_TYPE_RESULT_KEY, type);
        getParentFragmentManager().setFragmentResult(IMAGE_TYPE_RESULT_KEY, bundle);
        dismiss();
    }
}
