/*
 * Shows a link preview card built from LinkPreviewMetaData: an image, a title, a description and a
 * URL. initView either reuses a LinearLayout that is already the first child or inflates
 * premium_link_preview into this layout, then fills the views from meta. meta comes either
 * straight from setLinkFromMeta or from a RichPreview fetch in setLink, whose onData callback
 * stores it and then calls initView. initView reads meta throughout, so it must only run after one
 * of those two paths has set it. A tap on the card opens the link or goes to a RichLinkListener,
 * and the remove icon forwards to ItemRemoveClickListener.
 */
package com.q8.flowers.app.premium.customviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.uikit.RichPreview;
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewMetaData;
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewResponseListener;
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewViewListener;
import com.q8.flowers.app.customViews.uikit.linkPreview.RichLinkListener;
import com.q8.flowers.app.util.ConstantMember;
import com.q8.flowers.app.util.GlideHelper;
import com.q8.flowers.app.util.extentions.StringExtensionKt;

public class MyPremiumLinkPreview extends RelativeLayout {
    Context context;
    LinearLayout linearLayout;
    ImageView imageView;
    TextView textViewTitle, textViewDesp, textViewUrl;
    ItemRemoveClickListener itemRemoveClickListener;
    ImageView removeLink;
    /**
     * Starts true, so a tap opens the URL itself unless setDefaultClickListener(false) is called
     * and a RichLinkListener is also set.
     */
    private boolean isDefaultClick = true;
    private RichLinkListener richLinkListener;
    private LinkPreviewMetaData meta;
    /**
     * Only setLink assigns this. setLinkFromMeta leaves whatever an earlier setLink stored, so a
     * view filled from metadata alone keeps null here.
     */
    private String main_url;
    /**
     * Holds either the LinearLayout child found in initView or this view itself.
     */
    private View view;

    public MyPremiumLinkPreview(Context context) {
        super(context);
        this.context = context;
    }

    public MyPremiumLinkPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyPremiumLinkPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MyPremiumLinkPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    public void setRemoveListener(ItemRemoveClickListener itemRemoveClickListener){
        this.itemRemoveClickListener = itemRemoveClickListener;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    public void initView() {

        // A LinearLayout supplied as the first child in XML is used as the content and nothing is
        // inflated. An empty layout, or one whose first child is another type, gets
        // premium_link_preview inflated into it.
        if (findLinearLayoutChild() != null) {
            view = findLinearLayoutChild();
        } else {
            view = this;
            inflate(context, R.layout.premium_link_preview, this);
        }

        // findViewById searches this view's descendants, so the same ids resolve whether the
        // content came from XML or from inflation.
        linearLayout = findViewById(R.id.rich_link_card);
        imageView = findViewById(R.id.rich_link_image);
        removeLink = findViewById(R.id.removeLink);
        textViewTitle = findViewById(R.id.rich_link_title);
        textViewDesp = findViewById(R.id.rich_link_desp);
        textViewUrl = findViewById(R.id.rich_link_url);
        // The placeholder is set before the Glide request so the card shows something while the
        // image loads. The same placeholder drawable is passed in every drawable slot of the
        // helper.
        imageView.setImageResource(R.drawable.placeholderlink);

        GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                context,
                new RequestOptions().placeholder(R.drawable.placeholderlink),
                meta.getImageurl(),
                imageView,
                ContextCompat.getDrawable(context, R.drawable.placeholderlink),
                ContextCompat.getDrawable(context, R.drawable.placeholderlink),
                ContextCompat.getDrawable(context, R.drawable.placeholderlink));

        // TextUtils.isEmpty is true for both null and "". In that case the text depends on the
        // global video-upload flag rather than on this link.
        if (TextUtils.isEmpty(meta.getDescription()))
        {
            if (ConstantMember.INSTANCE.getIS_VIDEO_UPLOADED_FLAG())
            {
                textViewDesp.setText(context.getResources().getString(R.string.you_have_uploaded_a_short_video));
            }else {
                textViewDesp.setText(context.getResources().getString(R.string.you_shared_your_feelings_with_a_link));
            }
        }else {
            textViewDesp.setText(meta.getDescription());
            }


        textViewTitle.setText(StringExtensionKt.replacementOrValue(meta.getTitle(), context.getResources().getString(R.string.preview_unavailable)));

        textViewUrl.setText(StringExtensionKt.replacementOrValue(meta.getUrl(), main_url));

        // The listener is read when the tap happens, so setRemoveListener only has to be called
        // before the user taps.
        removeLink.setOnClickListener(clickedView -> {
            itemRemoveClickListener.onRemovePreview();
        });

        // Routing is as follows. With isDefaultClick true, the URL opens. With it false and a
        // listener set, the listener gets the clicked view and the current meta. With it false and
        // no listener, the URL opens anyway.
        linearLayout.setOnClickListener(clickedView -> {
            if (isDefaultClick) {
                richLinkClicked();
            } else {
                if (richLinkListener != null) {
                    richLinkListener.onClicked(clickedView, meta);
                } else
                    richLinkClicked();
            }
        });
    }

    /**
     * Opens main_url with ACTION_VIEW. Only setLink assigns main_url, so when it was never set the
     * metadata URL is used instead, and the tap is ignored if neither exists. startActivity
     * throws ActivityNotFoundException when no app handles the URI.
     */
    private void richLinkClicked() {
        String url = main_url != null ? main_url : meta.getUrl();
        if (url == null) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(i);
    }

    public void setDefaultClickListener(boolean isDefaultClick) {
        this.isDefaultClick = isDefaultClick;
    }

    public void setClickListener(RichLinkListener richLinkListener) {
        this.richLinkListener = richLinkListener;
    }


    /**
     * Only the first child is checked. A view with no children, or whose first child is not a
     * LinearLayout, gives null.
     */
    protected LinearLayout findLinearLayoutChild() {
        LinearLayout view = null;
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout) {
            view = (LinearLayout) getChildAt(0);
        }
        return view;
    }

    /**
     * This binds without any network request, and the card is filled at once.
     */
    public void setLinkFromMeta(LinkPreviewMetaData meta) {
        this.meta = meta;
        initView();
    }

    public LinkPreviewMetaData getMetaData() {
        return meta;
    }

    /**
     * main_url is stored before the fetch starts, so taps and the URL text prefer it over the URL
     * in the returned metadata.
     */
    public void setLink(String main_url, LinkPreviewViewListener viewListener) {
        this.main_url = main_url;

        new RichPreview(new LinkPreviewResponseListener() {
            @Override
            public void onData(LinkPreviewMetaData meta) {
                // Order in onData: meta is stored, then the caller's onSuccess runs, then initView
                // fills the card. The caller's success handling therefore runs before the views
                // show the new data.
                MyPremiumLinkPreview.this.meta = meta;
                viewListener.onSuccess(true);
                initView();
            }

            @Override
            public void onError(Exception e) {
                // On error the card is left untouched and only the caller is told.
                viewListener.onError(e);
            }
        }).getPreview(main_url);
    }

    /**
     * Implemented by the host to react to the remove icon on the card.
     */
    public interface ItemRemoveClickListener {
        void onRemovePreview();
    }
}
