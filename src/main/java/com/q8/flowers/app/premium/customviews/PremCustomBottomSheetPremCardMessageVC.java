/*
 * Bottom sheet for editing an order's card message: the to, from and message text, plus one shared
 * link. The link can be typed, or produced by recording a video whose upload returns the value
 * used as the link. setupDialog builds the views and attaches an AddOnsPresenter, then initData
 * loads the existing card from the server; the response fills the fields and can lock them when
 * the card is not editable. Valid URLs are previewed in MyPremiumLinkPreview. The code toggles
 * swipeLayout (the preview) and FileShareLayout (the share options) so that one is shown and the
 * other hidden. Saving and removal go through the presenter, which answers through onCardAdded and
 * onCardRemove.
 */
package com.q8.flowers.app.premium.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsContract;
import com.q8.flowers.app.Views.TabBarSetup.AddOns.AddOnsPresenter;
import com.q8.flowers.app.Views.TabBarSetup.Media.ProgressRequestBody;
import com.q8.flowers.app.core.data.response.order.CardDataResponse;
import com.q8.flowers.app.core.data.response.order.CardResponse;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.data.response.order.VideoUploadResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource;
import com.q8.flowers.app.core.utilities.premium.VideoRecordVCContract;
import com.q8.flowers.app.customViews.uikit.linkPreview.LinkPreviewViewListener;
import com.q8.flowers.app.premium.views.order.cardmessage.PremiumCardMessagePreviewVC;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremCustomBottomSheetPremCardMessageVC extends BottomSheetDialogFragment implements View.OnClickListener, ProgressRequestBody.UploadCallbacks, AddOnsContract.View {

    /**
     * Koin lazy injection; each data source is resolved on the first getValue call and reused
     * after that.
     */
    private final Lazy<OrderRemoteDataSource> orderRemoteDataSourceLazy = KoinJavaComponent.inject(OrderRemoteDataSource.class);
    private final Lazy<ProductRemoteDataSource> productRemoteDataSourceLazy = KoinJavaComponent.inject(ProductRemoteDataSource.class);
    ImageView closeButton;
    NestedScrollView nestedScrollView;
    ConstraintLayout FileShareLayout, linkFileShareLayout, videoFileShareLayout;
    AppCompatTextView previewBtn, confirmBtn;
    AppCompatEditText linkET;
    ProgressBar progressBar;
    MyPremiumLinkPreview premiumLinkPreview;
    SwipeLayout swipeLayout;
    TextView deleteBtn;
    EditText messageToET,msgTxt,messageFromET;
    CoordinatorLayout.Behavior behavior;

    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. The recorded file's path arrives in onPassFile.
     */
    private final ActivityResultLauncher<Void> videRecordLauncher =  registerForActivityResult(new VideoRecordVCContract(), this::onPassFile);

    OrderResponse orderData = new OrderResponse();
    public static final String ON_CART_ADDED_RESULT_KEY = "ON_CART_ADDED_RESULT";
    AddOnsPresenter mPresenter;
    /**
     * Filled from the ISEDIT argument in initData.
     */
    boolean isFromCart = true;
    /**
     * Boxed and set from the server's isEditable. Only an explicit false locks the form, so a null
     * value leaves it editable.
     */
    Boolean isCardMessgeEditable = true;

    /**
     * Nothing happens for a null or empty path. Otherwise the spinner stays visible until one of
     * the upload callbacks hides it.
     */
    private void onPassFile(String path) {
        if (path!=null && !TextUtils.isEmpty(path))
        {
            progressBar.setVisibility(View.VISIBLE);
            uploadVideoFile(path);
        }
    }

    /**
     * The order and flag go into the arguments bundle so they survive fragment recreation. The
     * flag is stored under the key ISEDIT, which initData reads back.
     */
    public static PremCustomBottomSheetPremCardMessageVC createInstance(OrderResponse data , boolean isFromCart) {
        PremCustomBottomSheetPremCardMessageVC addOnsBottomSheet = new PremCustomBottomSheetPremCardMessageVC();
        Bundle args = new Bundle();
        args.putParcelable("order", data);
        args.putBoolean("ISEDIT", isFromCart);
        addOnsBottomSheet.setArguments(args);
        return addOnsBottomSheet;
    }


    /**
     * The order of steps matters. initBottomBehavior finds all views through loadControl, and
     * setScreenSize, the click listeners, initData and initLinkET all use those views. The
     * presenter is attached before any save or remove call can report back.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        @SuppressLint("RestrictedApi") View contentView = View.inflate(getContext(), R.layout.prem_card_message_popuo, null);
        dialog.setContentView(contentView);
        mPresenter = new AddOnsPresenter(orderRemoteDataSourceLazy.getValue(), productRemoteDataSourceLazy.getValue());
        mPresenter.attachView(this);
        initBottomBehavior(contentView);
        setScreenSize();
        initClickListener();
        initData();
        initLinkET();
    }

    private void initClickListener() {
      closeButton.setOnClickListener(this::onClick);
      previewBtn.setOnClickListener(this::onClick);
      linkFileShareLayout.setOnClickListener(this::onClick);
      videoFileShareLayout.setOnClickListener(this::onClick);
      confirmBtn.setOnClickListener(this::onClick);
      deleteBtn.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {

        // The link layout has no action because links are entered through linkET. Delete hides the
        // preview at once and asks the server to remove the message.
        switch (v.getId()) {
            case R.id.previewBtn: {
                launchPreviewVC();
            }
            break;
            case R.id.confirmBtn:
                // Arguments are passed in the order from, to, text, matching the parameters of
                // saveCardDetails.
                saveCardDetails(messageFromET.getText().toString(),messageToET.getText().toString(),msgTxt.getText().toString());
                break;
            case R.id.linkFileShareLayout:
                break;
            case R.id.videoFileShareLayout:
                videRecordLauncher.launch(null);
                break;
            case R.id.deleteBtn:
                swipeLayout.setVisibility(View.GONE);
                FileShareLayout.setVisibility(View.VISIBLE);
                deletePreview();
                break;
            case R.id.closeButton:
                getDialog().dismiss();
                break;
            default:

        }
    }

    private void launchPreviewVC() {
        Intent intent = new Intent(getActivity(), PremiumCardMessagePreviewVC.class);
        intent.putExtra("to", messageToET.getText().toString());
        intent.putExtra("from", messageFromET.getText().toString());
        intent.putExtra("msg", msgTxt.getText().toString());
        // link is the last URL handed to the preview, or "" after linkET stopped holding a valid
        // URL. It can differ from the current linkET text.
        intent.putExtra("link", link);
        startActivity(intent);
    }


    private void initBottomBehavior(View view) {
        loadControl(view);
        // The content's parent sits in a CoordinatorLayout whose layout params carry a
        // BottomSheetBehavior, so the casts below depend on that. The second setPeekHeight call
        // wins, so the peek height ends at 700 pixels.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        setStyle(STYLE_NORMAL, R.style.myBottomPopUpTheme);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((BottomSheetBehavior) behavior).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        ((BottomSheetBehavior) behavior).setPeekHeight(700);
        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        // Looked up on the dialog, which is possible because setContentView has already run.
        premiumLinkPreview = getDialog().findViewById(R.id.richLinkView);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    private void loadControl(View view) {
        closeButton = view.findViewById(R.id.closeButton);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        FileShareLayout = view.findViewById(R.id.FileShareLayout);
        linkFileShareLayout = view.findViewById(R.id.linkFileShareLayout);
        videoFileShareLayout = view.findViewById(R.id.videoFileShareLayout);
        previewBtn = view.findViewById(R.id.previewBtn);
        confirmBtn = view.findViewById(R.id.confirmBtn);
        linkET = view.findViewById(R.id.linkET);
        progressBar = view.findViewById(R.id.spin_kit);
        deleteBtn = view.findViewById(R.id.deleteBtn);
        messageToET = view.findViewById(R.id.messageTo);
        msgTxt = view.findViewById(R.id.msgTxt);
        messageFromET = view.findViewById(R.id.messageFrom);
        swipeLayout = view.findViewById(R.id.swipeLayout);
    }

    private void initData(){
        Bundle arg = getArguments();
        try {
            // Null arguments throw here and are caught. That leaves the default empty
            // OrderResponse and skips the card fetch.
            orderData = arg.getParcelable("order");
            isFromCart = arg.getBoolean("ISEDIT");
            getCardMessageDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    CardDataResponse cardData = new CardDataResponse();
    private void getCardMessageDetails()
    {
        // The request is asynchronous, so a late reply overwrites whatever the user has already
        // typed. A reply without a body, and any failure, is ignored, which leaves the form empty
        // and editable.
        orderRemoteDataSourceLazy.getValue().getCardMessageDetails(orderData.getId(), new Callback<CardResponse>() {
            @Override
            public void onResponse(Call<CardResponse> call, Response<CardResponse> response) {
                if (response.body()!=null)
                {
                    cardData = response.body().getData();
                    isCardMessgeEditable = response.body().isEditable();
                    if (cardData!=null) {
                        setCardDetails();
                    }
                    // Locking disables the inputs, video recording, confirm and delete. Close,
                    // preview and the link layout stay usable.
                    if (Boolean.FALSE.equals(isCardMessgeEditable)) {
                        messageToET.setEnabled(false);
                        msgTxt.setEnabled(false);
                        messageFromET.setEnabled(false);
                        linkET.setEnabled(false);
                        videoFileShareLayout.setEnabled(false);
                        confirmBtn.setEnabled(false);
                        deleteBtn.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {

            }
        });
    }

    private void setCardDetails()
    {
        messageToET.setText(cardData.getMessageTo());
        msgTxt.setText(cardData.getMessageText());
        messageFromET.setText(cardData.getMessageFrom());
        // Setting this text fires the TextWatcher, which previews a valid URL or resets link for
        // an invalid one. The next line then restores link to the server value, and a non-empty
        // link is previewed again below.
        linkET.setText(cardData.getFeelingLink());
        link = cardData.getFeelingLink();
        if (!TextUtils.isEmpty(cardData.getFeelingLink())) {
            swipeLayout.setVisibility(View.VISIBLE);
            FileShareLayout.setVisibility(View.GONE);
            setUrlPreview(cardData.getFeelingLink());
        } else {
            swipeLayout.setVisibility(View.GONE);
            FileShareLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sent to the server as the share-name flag when the card is saved.
     */
    boolean shareNameWithRecipient = false;
    private void saveCardDetails(String messageFromET,String messageToET,String msgText)
    {
        // The link sent is the current linkET text, not the link field.
        mPresenter.addCardMessage(orderData.getId(),
                messageFromET,
                messageToET,
                msgText,
                linkET.getText().toString() ,
                shareNameWithRecipient,
                false,
                -1);
    }

    /**
     * The last URL passed to setUrlPreview or loaded from the server. It is reset to "" when
     * linkET holds no valid URL, and it is sent to the preview screen.
     */
    String link = "";

    private void initLinkET() {
        linkET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each keystroke that leaves a valid URL in the field starts a new preview fetch.
                // Once the text already reads as a valid URL, every further character triggers
                // another request.
                if (URLUtil.isValidUrl(s.toString())) {
                    try {
                        setUrlPreview(s.toString());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    // Empty or invalid text hides the preview and shows the share options again.
                    link = "";
                    FileShareLayout.setVisibility(View.VISIBLE);
                    swipeLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An empty link is ignored. Success hides the spinner and swaps in the preview. Error only
     * hides the spinner, posting that to the UI thread, and does nothing if the fragment is no
     * longer attached.
     */
    public void setUrlPreview(String link) {

        if (!TextUtils.isEmpty(link)) {
            this.link = link;
            premiumLinkPreview.setLink(link, new LinkPreviewViewListener() {
                @Override
                public void onSuccess(boolean status) {
                    progressBar.setVisibility(View.GONE);
                    FileShareLayout.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    }
                }
            });
        }
    }

    private void deletePreview() {
        deleteShareFeelingsData();
    }

    public void deleteShareFeelingsData() {
        // The preview area is reset in onCardRemove once the presenter reports the removal.
        mPresenter.removeCardMessage(orderData.getId(), true);
    }

    public void setScreenSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // The scroll area gets 90% of the display height, truncated to an int. For example, a
        // height of 1999 gives 1799.1, which becomes 1799.
        int calculatedHeight = (int) (height * .9);
        nestedScrollView.getLayoutParams().height = calculatedHeight;

    }

    public void Launch(Class<?> getClassFromResource) {
        // Starts the given activity class with no extras.
        Intent myIntent = new Intent(getActivity(), getClassFromResource);
        startActivity(myIntent);
    }

    private void uploadVideoFile(String filePath) {
        // This fragment is passed as the progress callback for the upload.
        orderRemoteDataSourceLazy.getValue().uploadVideoFile(orderData.getId(),
                filePath,
                this,
                new Callback<VideoUploadResponse>() {
                    @Override
                    public void onResponse(Call<VideoUploadResponse> call, Response<VideoUploadResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.body()!=null)
                        {
                            // A non-empty returned value goes into linkET, which fires the
                            // watcher, and is also previewed directly. An empty value restores the
                            // share options. A reply without a body leaves both layouts as they
                            // were.
                            if (!TextUtils.isEmpty(response.body().getValue()))
                            {
                                swipeLayout.setVisibility(View.VISIBLE);
                                FileShareLayout.setVisibility(View.GONE);
                                linkET.setText(response.body().getValue());
                                setUrlPreview(response.body().getValue());
                            }else {
                                FileShareLayout.setVisibility(View.VISIBLE);
                                swipeLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoUploadResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        
                    }
                });
    }

    @Override
    public void onCardAdded(ResponseBody response) {
        // An empty bundle under ON_CART_ADDED_RESULT_KEY lets the parent fragment react to the
        // save before the sheet closes.
        getParentFragmentManager().setFragmentResult(ON_CART_ADDED_RESULT_KEY, new Bundle());
        getDialog().dismiss();
    }

    @Override
    public void onCardRemove() {
        // Clearing linkET fires the watcher, which resets link to "" and toggles the same two
        // layouts that the next lines set.
        linkET.setText("");
        FileShareLayout.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
    }
}
