/*
 * Holds typed references to the child views of the card_message_popup layout, whose root is a
 * MaterialCardView. Callers get an instance only through inflate or bind, because the constructor
 * is private. inflate builds the view tree and then hands its root to bind. bind finds every
 * required child by ID and wraps the title_dialog_lo child in its own TitlePopupDialogBinding. It
 * builds the binding only when every lookup succeeds, and otherwise throws a NullPointerException
 * that names the first missing ID.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.uikit.MyLinkPreview;

/**
 * Implements ViewBinding so generic code can reach the inflated card through getRoot. Each
 * reference is final and captured once at bind time, so one instance always points at the same
 * view objects, although those views stay mutable.
 */
public final class CardMessagePopupBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its MaterialCardView
     * type.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Every public view field is guaranteed non-null once bind returns, because bind throws rather
     * than building an instance with a missing child.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CheckBox cbBraille;

    @NonNull
    public final TextView chooseTheBestWayTv;

    @NonNull
    public final AppCompatTextView confirmBtn;

    @NonNull
    public final LinearLayout containerMessagesCv;

    @NonNull
    public final ConstraintLayout containerTypeOfSharingFeel;

    @NonNull
    public final TextView contentInfoTxt;

    @NonNull
    public final ConstraintLayout customCardLayout;

    @NonNull
    public final RecyclerView customCardlistRV;

    @NonNull
    public final TextView customDesignTitle;

    @NonNull
    public final ConstraintLayout cvBraillePrintContainer;

    @NonNull
    public final AppCompatImageView deleteIV;

    @NonNull
    public final ConstraintLayout linkContainerCl;

    @NonNull
    public final TextView micDescriptionTv;

    @NonNull
    public final ImageView micIconIv;

    @NonNull
    public final TextView micTitleTv;

    @NonNull
    public final AppCompatEditText msgTxt;

    @NonNull
    public final AppCompatTextView previewBtn;

    @NonNull
    public final ConstraintLayout previewLayout;

    @NonNull
    public final ProgressBar progress;

    /**
     * Declared with the app's own MyLinkPreview type. The generic lookup in bind casts implicitly,
     * so a different view class at richLinkView in the layout would fail with ClassCastException
     * at bind time.
     */
    @NonNull
    public final MyLinkPreview richLinkView;

    @NonNull
    public final TextView shareLinkDescriptionTv;

    @NonNull
    public final ImageView shareLinkIconIv;

    @NonNull
    public final TextView shareLinkTitleTv;

    @NonNull
    public final TextView shareYourFeelingTv;

    /**
     * Holds a nested binding rather than a view. The children of title_dialog_lo are therefore
     * reached through this object instead of through fields here.
     */
    @NonNull
    public final TitlePopupDialogBinding titleDialogLo;

    @NonNull
    public final TextView tvBrailleDescription;

    @NonNull
    public final TextView tvBrailleTitle;

    @NonNull
    public final TextInputEditText txtFrom;

    @NonNull
    public final TextInputEditText txtTo;

    @NonNull
    public final ProgressBar uploadProgress;

    @NonNull
    public final ConstraintLayout videoContainerCl;

    @NonNull
    public final TextView videoDescriptionTv;

    @NonNull
    public final ImageView videoIconIv;

    @NonNull
    public final TextView videoTitleTv;

    /**
     * Typed as plain View, so only View members are available on both divider fields without a
     * cast.
     */
    @NonNull
    public final View viewDivider1;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final ConstraintLayout voiceContainerCl;

    @NonNull
    public final TextView whatWouldYouLikeTv;

    @NonNull
    public final TextView yourMessageTitle;

    /**
     * Called only from bind, with arguments in field declaration order. Many parameters share a
     * type, such as TextView or ConstraintLayout, so swapping two of them still compiles but would
     * silently bind the wrong views.
     */
    private CardMessagePopupBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout bottomLayout,
            @NonNull CheckBox cbBraille, @NonNull TextView chooseTheBestWayTv,
            @NonNull AppCompatTextView confirmBtn, @NonNull LinearLayout containerMessagesCv,
            @NonNull ConstraintLayout containerTypeOfSharingFeel, @NonNull TextView contentInfoTxt,
            @NonNull ConstraintLayout customCardLayout, @NonNull RecyclerView customCardlistRV,
            @NonNull TextView customDesignTitle, @NonNull ConstraintLayout cvBraillePrintContainer,
            @NonNull AppCompatImageView deleteIV, @NonNull ConstraintLayout linkContainerCl,
            @NonNull TextView micDescriptionTv, @NonNull ImageView micIconIv,
            @NonNull TextView micTitleTv, @NonNull AppCompatEditText msgTxt,
            @NonNull AppCompatTextView previewBtn, @NonNull ConstraintLayout previewLayout,
            @NonNull ProgressBar progress, @NonNull MyLinkPreview richLinkView,
            @NonNull TextView shareLinkDescriptionTv, @NonNull ImageView shareLinkIconIv,
            @NonNull TextView shareLinkTitleTv, @NonNull TextView shareYourFeelingTv,
            @NonNull TitlePopupDialogBinding titleDialogLo, @NonNull TextView tvBrailleDescription,
            @NonNull TextView tvBrailleTitle, @NonNull TextInputEditText txtFrom,
            @NonNull TextInputEditText txtTo, @NonNull ProgressBar uploadProgress,
            @NonNull ConstraintLayout videoContainerCl, @NonNull TextView videoDescriptionTv,
            @NonNull ImageView videoIconIv, @NonNull TextView videoTitleTv,
            @NonNull View viewDivider1, @NonNull View viewDivider2,
            @NonNull ConstraintLayout voiceContainerCl, @NonNull TextView whatWouldYouLikeTv,
            @NonNull TextView yourMessageTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.cbBraille = cbBraille;
        this.chooseTheBestWayTv = chooseTheBestWayTv;
        this.confirmBtn = confirmBtn;
        this.containerMessagesCv = containerMessagesCv;
        this.containerTypeOfSharingFeel = containerTypeOfSharingFeel;
        this.contentInfoTxt = contentInfoTxt;
        this.customCardLayout = customCardLayout;
        this.customCardlistRV = customCardlistRV;
        this.customDesignTitle = customDesignTitle;
        this.cvBraillePrintContainer = cvBraillePrintContainer;
        this.deleteIV = deleteIV;
        this.linkContainerCl = linkContainerCl;
        this.micDescriptionTv = micDescriptionTv;
        this.micIconIv = micIconIv;
        this.micTitleTv = micTitleTv;
        this.msgTxt = msgTxt;
        this.previewBtn = previewBtn;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.richLinkView = richLinkView;
        this.shareLinkDescriptionTv = shareLinkDescriptionTv;
        this.shareLinkIconIv = shareLinkIconIv;
        this.shareLinkTitleTv = shareLinkTitleTv;
        this.shareYourFeelingTv = shareYourFeelingTv;
        this.titleDialogLo = titleDialogLo;
        this.tvBrailleDescription = tvBrailleDescription;
        this.tvBrailleTitle = tvBrailleTitle;
        this.txtFrom = txtFrom;
        this.txtTo = txtTo;
        this.uploadProgress = uploadProgress;
        this.videoContainerCl = videoContainerCl;
        this.videoDescriptionTv = videoDescriptionTv;
        this.videoIconIv = videoIconIv;
        this.videoTitleTv = videoTitleTv;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.voiceContainerCl = voiceContainerCl;
        this.whatWouldYouLikeTv = whatWouldYouLikeTv;
        this.yourMessageTitle = yourMessageTitle;
    }

    /**
     * Narrows the View return type of ViewBinding to MaterialCardView, so callers can use card
     * APIs without casting.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build LayoutParams from and the
     * layout_ attributes on the XML root are not applied. The caller must attach the returned root
     * itself.
     */
    @NonNull
    public static CardMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the root's layout_ attributes produce matching LayoutParams even when
     * attachToParent is false.
     */
    @NonNull
    public static CardMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. LayoutInflater returns the parent instead of
        // the new root when attaching, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.card_message_popup, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object references the same views that
        // are now in the parent's hierarchy.
        return bind(root);
    }

    /**
     * Requires a MaterialCardView root. The cast happens only at construction, after all lookups,
     * so a wrong root type surfaces as ClassCastException rather than a missing-view error.
     */
    @NonNull
    public static CardMessagePopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any break leaves this labeled block and skips the return, landing on the throw below.
        // Because id is set just before each lookup, it still holds the ID that failed.
        missingId: {
            // Lookups follow field declaration order, so when several IDs are absent only the
            // first in this order is reported. For example, if both cb_braille and txtTo are
            // missing, cb_braille is named.
            id = R.id.bottomLayout;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself. The result type is inferred from the local variable.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Example: if cb_braille is absent, id is already R.id.cb_braille when the break runs,
            // so the exception message names cb_braille even though bottomLayout was found.
            id = R.id.cb_braille;
            CheckBox cbBraille = ViewBindings.findChildViewById(rootView, id);
            if (cbBraille == null) {
                break missingId;
            }

            id = R.id.choose_the_best_way_tv;
            TextView chooseTheBestWayTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseTheBestWayTv == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.container_messages_cv;
            LinearLayout containerMessagesCv = ViewBindings.findChildViewById(rootView, id);
            if (containerMessagesCv == null) {
                break missingId;
            }

            id = R.id.container_type_of_sharing_feel;
            ConstraintLayout containerTypeOfSharingFeel = ViewBindings.findChildViewById(rootView, id);
            if (containerTypeOfSharingFeel == null) {
                break missingId;
            }

            id = R.id.contentInfoTxt;
            TextView contentInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (contentInfoTxt == null) {
                break missingId;
            }

            id = R.id.customCardLayout;
            ConstraintLayout customCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (customCardLayout == null) {
                break missingId;
            }

            id = R.id.customCardlistRV;
            RecyclerView customCardlistRV = ViewBindings.findChildViewById(rootView, id);
            if (customCardlistRV == null) {
                break missingId;
            }

            id = R.id.custom_design_title;
            TextView customDesignTitle = ViewBindings.findChildViewById(rootView, id);
            if (customDesignTitle == null) {
                break missingId;
            }

            id = R.id.cv_braille_print_container;
            ConstraintLayout cvBraillePrintContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvBraillePrintContainer == null) {
                break missingId;
            }

            id = R.id.deleteIV;
            AppCompatImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            id = R.id.link_container_cl;
            ConstraintLayout linkContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (linkContainerCl == null) {
                break missingId;
            }

            id = R.id.mic_description_tv;
            TextView micDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (micDescriptionTv == null) {
                break missingId;
            }

            id = R.id.mic_icon_iv;
            ImageView micIconIv = ViewBindings.findChildViewById(rootView, id);
            if (micIconIv == null) {
                break missingId;
            }

            id = R.id.mic_title_tv;
            TextView micTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (micTitleTv == null) {
                break missingId;
            }

            id = R.id.msgTxt;
            AppCompatEditText msgTxt = ViewBindings.findChildViewById(rootView, id);
            if (msgTxt == null) {
                break missingId;
            }

            id = R.id.previewBtn;
            AppCompatTextView previewBtn = ViewBindings.findChildViewById(rootView, id);
            if (previewBtn == null) {
                break missingId;
            }

            id = R.id.previewLayout;
            ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.richLinkView;
            MyLinkPreview richLinkView = ViewBindings.findChildViewById(rootView, id);
            if (richLinkView == null) {
                break missingId;
            }

            id = R.id.share_link_description_tv;
            TextView shareLinkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (shareLinkDescriptionTv == null) {
                break missingId;
            }

            id = R.id.share_link_icon_iv;
            ImageView shareLinkIconIv = ViewBindings.findChildViewById(rootView, id);
            if (shareLinkIconIv == null) {
                break missingId;
            }

            id = R.id.share_link_title_tv;
            TextView shareLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (shareLinkTitleTv == null) {
                break missingId;
            }

            id = R.id.share_your_feeling_tv;
            TextView shareYourFeelingTv = ViewBindings.findChildViewById(rootView, id);
            if (shareYourFeelingTv == null) {
                break missingId;
            }

            // Looked up as a plain View because it is the root of an included layout with its own
            // binding class, not a view stored directly.
            id = R.id.title_dialog_lo;
            View titleDialogLo = ViewBindings.findChildViewById(rootView, id);
            if (titleDialogLo == null) {
                break missingId;
            }
            // The nested bind runs immediately after the lookup. Any failure it raises therefore
            // surfaces before the later IDs here, such as tv_braille_description, are checked.
            TitlePopupDialogBinding binding_titleDialogLo = TitlePopupDialogBinding.bind(titleDialogLo);

            id = R.id.tv_braille_description;
            TextView tvBrailleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBrailleDescription == null) {
                break missingId;
            }

            id = R.id.tv_braille_title;
            TextView tvBrailleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBrailleTitle == null) {
                break missingId;
            }

            id = R.id.txtFrom;
            TextInputEditText txtFrom = ViewBindings.findChildViewById(rootView, id);
            if (txtFrom == null) {
                break missingId;
            }

            id = R.id.txtTo;
            TextInputEditText txtTo = ViewBindings.findChildViewById(rootView, id);
            if (txtTo == null) {
                break missingId;
            }

            id = R.id.upload_progress;
            ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgress == null) {
                break missingId;
            }

            id = R.id.video_container_cl;
            ConstraintLayout videoContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (videoContainerCl == null) {
                break missingId;
            }

            id = R.id.video_description_tv;
            TextView videoDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (videoDescriptionTv == null) {
                break missingId;
            }

            id = R.id.video_icon_iv;
            ImageView videoIconIv = ViewBindings.findChildViewById(rootView, id);
            if (videoIconIv == null) {
                break missingId;
            }

            id = R.id.video_title_tv;
            TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTv == null) {
                break missingId;
            }

            id = R.id.view_divider_1;
            // Both dividers are looked up as plain View, so any view class at these IDs is
            // accepted without a cast.
            View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider1 == null) {
                break missingId;
            }

            id = R.id.view_divider_2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.voice_container_cl;
            ConstraintLayout voiceContainerCl = ViewBindings.findChildViewById(rootView, id);
            if (voiceContainerCl == null) {
                break missingId;
            }

            id = R.id.what_would_you_like_tv;
            TextView whatWouldYouLikeTv = ViewBindings.findChildViewById(rootView, id);
            if (whatWouldYouLikeTv == null) {
                break missingId;
            }

            // Last required child. Once this check passes, every local is non-null and
            // construction cannot hit the missing-view path.
            id = R.id.your_message_title;
            TextView yourMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (yourMessageTitle == null) {
                break missingId;
            }

            // rootView is cast here only after all children are found. The constructor receives
            // the nested binding, not the raw title_dialog_lo view.
            return new CardMessagePopupBinding((MaterialCardView) rootView, bottomLayout, cbBraille,
                    chooseTheBestWayTv, confirmBtn, containerMessagesCv, containerTypeOfSharingFeel,
                    contentInfoTxt, customCardLayout, customCardlistRV, customDesignTitle,
                    cvBraillePrintContainer, deleteIV, linkContainerCl, micDescriptionTv, micIconIv,
                    micTitleTv, msgTxt, previewBtn, previewLayout, progress, richLinkView,
                    shareLinkDescriptionTv, shareLinkIconIv, shareLinkTitleTv, shareYourFeelingTv,
                    binding_titleDialogLo, tvBrailleDescription, tvBrailleTitle, txtFrom, txtTo,
                    uploadProgress, videoContainerCl, videoDescriptionTv, videoIconIv, videoTitleTv,
                    viewDivider1, viewDivider2, voiceContainerCl, whatWouldYouLikeTv,
                    yourMessageTitle);
        }
        // Reached only through a break, so id is the failed lookup. getResourceName gives the full
        // package:type/entry name, for example ending in id/cb_braille, which makes the message
        // searchable in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partially bound object and
        // need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
