/*
 * Bottom sheet dialog that records where and when a gift is picked up for an order, then uploads
 * it with its photos. setupDialog inflates the layout and wires the views; initData then decodes
 * the order, delivery address and saved gift from JSON arguments and fills the form, preferring
 * saved gift values over the delivery address. The location launcher and the area and postcode
 * child sheets return results that overwrite the shared fields areaId, postalCode, lat, lng and
 * the address text. imageUriList holds both server attachments (nonzero id) and newly picked
 * photos, while imageFileList holds only the new files, in the same relative order. Confirm
 * validates the form by country and sends a multipart request; on HTTP 200 it sets
 * GIFT_COLLECTED_RESULT_KEY on the parent fragment manager and dismisses.
 */
package com.q8.flowers.app.premium.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.config.OperationCountry;
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse;
import com.q8.flowers.app.core.data.response.order.AddGiftPickupResponse;
import com.q8.flowers.app.core.data.response.order.GiftResponseModel;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource;
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper;
import com.q8.flowers.app.core.utilities.Converter;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.customViews.AVPDateTimePicker;
import com.q8.flowers.app.models.api.AreaObj;
import com.q8.flowers.app.models.premium.ImageUri;
import com.q8.flowers.app.premium.views.adapter.PremiumCollectedImageListAdapter;
import com.q8.flowers.app.premium.views.order.address.PremiumLocationMapVCContract;
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map callback, photo-row delete listener and click listener, so every button
 * routes through onClick by view id.
 */
public class PremiumCustomBottomSheetCollectGiftVC extends BottomSheetDialogFragment implements OnMapReadyCallback, PremiumCollectedImageListAdapter.OnDeleteIteClickListener,
        View.OnClickListener {

    /**
     * Result key set on the parent fragment manager with an empty Bundle after a successful
     * upload, so only the result's arrival carries meaning.
     */
    public static final String GIFT_COLLECTED_RESULT_KEY = "GIFT_COLLECTED_RESULT";
    TextInputLayout postCodeTIL;
    NestedScrollView nestedScrollView;
    private static final int PROFILE_IMAGE_REQ_CODE = 101;
    private static final int GALLERY_IMAGE_REQ_CODE = 102;
    private static final int CAMERA_IMAGE_REQ_CODE = 103;
    GoogleMap map;
    ImageView closeButton;
    ProgressBar progressBar;
    RecyclerView uploadImageList;
    PremiumCollectedImageListAdapter adapterUploadImageList;
    FrameLayout addImageBtn;
    ConstraintLayout gccMapLayout;
    TextView findLocationBtn, confirmBtn;
    EditText areaET, addressET, postCodeET, giftDescET;
    /**
     * Coordinates are kept as text because they are copied from the gift or address models and
     * sent as text form parts; they stay empty until setAddressData fills them.
     */
    String postalCode = "", lat = "", lng = "", addressDetails = "";
    /**
     * Stays -1 until setAddressData or an area pick stores an id; that value is sent as the area
     * part.
     */
    int areaId = -1;
    /**
     * Shown list of photos: entries with a nonzero id came from the server, entries with id 0 are
     * local picks.
     */
    ArrayList<ImageUri> imageUriList = new ArrayList<>();
    /**
     * Files for the id-0 entries of imageUriList only, kept in the same order; addCollectGiftData
     * uploads exactly these.
     */
    ArrayList<File> imageFileList = new ArrayList<>();
    CoordinatorLayout.Behavior behavior;
    AddressResponse.AddressItem deliveryAddress = new AddressResponse.AddressItem();
    GiftResponseModel giftResponseModel = new GiftResponseModel();
    SupportMapFragment mapFragment;
    AVPDateTimePicker dateTimePicker;
    private final Lazy<OrderRemoteDataSource> orderRemoteDataSourceLazy = KoinJavaComponent.inject(OrderRemoteDataSource.class);
    OrderResponse orderData = new OrderResponse();

    /**
     * A null result is ignored; otherwise the returned address replaces deliveryAddress and the
     * form is refilled from it.
     */
    private final ActivityResultLauncher<Integer> premiumLocationMapLauncher = registerForActivityResult(new PremiumLocationMapVCContract(), item -> {
        if (item != null) onPassCollectAddressPopup(item);
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent because dialog.setContentView attaches it to the bottom sheet
        // container.
        View view = View.inflate(getContext(), R.layout.premium_collect_gift_address_popup, null);
        dialog.setContentView(view);
        loadControl(view);
        // Must follow setContentView, since getParent() is null before that; the container's
        // CoordinatorLayout params hold the BottomSheetBehavior, whose peek height is set to the
        // full screen height and state to expanded so the sheet opens fully.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ((BottomSheetBehavior) behavior).setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        setScreenSize();
        initMap();
        initRV();
        initCLick();
        // initData runs last because it writes into the views from loadControl and pushes
        // attachments into the adapter created by initRV.
        initData();

        // The postcode search sheet shown from this dialog returns its pick under this key on the
        // child fragment manager.
        getChildFragmentManager().setFragmentResultListener("POSTAL_CODE_RESULT", this, (requestKey, result) -> {
            onPassPostalCode((PostalCodeItemResponse) result.getParcelable("POSTAL_CODE_RESULT"));
        });

        // An area result is applied only when non-null; onPassAreaObj further ignores ids of zero
        // or less.
        getChildFragmentManager().setFragmentResultListener("SELECTED_AREA_RESULT", this, (requestKey, result) -> {
            AreaObj item = result.getParcelable("SELECTED_AREA_RESULT");
            if (item != null) onPassAreaObj(item);
        });
    }

    /**
     * Must run before every other init step, since they all dereference these fields.
     */
    private void loadControl(View view) {
        closeButton = view.findViewById(R.id.closeButton);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        areaET = view.findViewById(R.id.areaET);
        addressET = view.findViewById(R.id.addressET);
        postCodeET = view.findViewById(R.id.postCodeET);
        giftDescET = view.findViewById(R.id.giftDescET);
        postCodeTIL = view.findViewById(R.id.postCodeTIL);
        uploadImageList = view.findViewById(R.id.uploadImageList);
        addImageBtn = view.findViewById(R.id.addImageBtn);
        gccMapLayout = view.findViewById(R.id.gccMapLayout);
        findLocationBtn = view.findViewById(R.id.findLocationBtn);
        confirmBtn = view.findViewById(R.id.confirmBtn);
        dateTimePicker = view.findViewById(R.id.dateTimePicker);
        progressBar = view.findViewById(R.id.marker_progress);
    }

    /**
     * UK orders use the postcode field and hide the map; other countries show the map and hide the
     * postcode field, which validateGiftData mirrors.
     */
    private void initData() {
        if (Preferences.getCity().getCountryID() == OperationCountry.UK) {
            gccMapLayout.setVisibility(View.GONE);
            postCodeTIL.setVisibility(View.VISIBLE);
        } else {
            gccMapLayout.setVisibility(View.VISIBLE);
            postCodeTIL.setVisibility(View.GONE);
        }
        // All three arguments are JSON strings; any decode or fill failure is caught below and
        // only printed, leaving the default-constructed models and a partly filled form.
        String orderJson = getArguments().getString("order");
        String addressJson = getArguments().getString("ADDRESS");
        String giftDescObj = getArguments().getString("GIFT_DESC");
        try {
            orderData = Converter.fromJSON(orderJson, OrderResponse.class);
            deliveryAddress = Converter.fromJSON(addressJson, AddressResponse.AddressItem.class);
            giftResponseModel = Converter.fromJSON(giftDescObj, GiftResponseModel.class);
            setAddressData();
            // Saved attachments are loaded only when the gift has at least one.
            if (giftResponseModel.getAttachments() != null && giftResponseModel.getAttachments().size() > 0)
                setAttachmentDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All six clickable views share onClick, which dispatches on view id.
     */
    private void initCLick() {
        closeButton.setOnClickListener(this::onClick);
        findLocationBtn.setOnClickListener(this::onClick);
        addImageBtn.setOnClickListener(this::onClick);
        areaET.setOnClickListener(this::onClick);
        postCodeET.setOnClickListener(this::onClick);
        confirmBtn.setOnClickListener(this::onClick);
    }

    /**
     * Row removal reports an adapter position, which onRemove uses as an index into imageUriList
     * because the adapter is always given that list.
     */
    private void initRV() {
        adapterUploadImageList = new PremiumCollectedImageListAdapter(getContext(), this::onRemove);
        uploadImageList.setAdapter(adapterUploadImageList);
    }

    private void onPassCollectAddressPopup(AddressResponse.AddressItem deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        setAddressData();
    }


    /**
     * Each field prefers the saved gift value and falls back to the delivery address: area when
     * the gift's area id is above 0, address text, lat and lng when non-null. Example: a gift with
     * areaId 0 and null lat takes both from deliveryAddress. The postcode always comes from the
     * delivery address.
     */
    @SuppressLint("SetTextI18n")
    private void setAddressData() {
        if (giftResponseModel.getAreaId() > 0) {
            this.areaId = giftResponseModel.getAreaId();
            // checkAreaObject returns an empty AreaObj when the id is not in the cached list, so
            // the field is then filled from that empty object.
            areaET.setText(checkAreaObject(giftResponseModel.getAreaId()).getNameString());
        } else {
            this.areaId = deliveryAddress.getAreaObj().getId();
            areaET.setText(deliveryAddress.getAreaObj().getNameString());
        }
        if (giftResponseModel.getAddressDetails() != null) {
            addressET.setText(giftResponseModel.getAddressDetails());
        } else {
            // The fallback text puts the address name and first address line on two lines.
            addressET.setText(deliveryAddress.getName() + "\n" + deliveryAddress.getAddressLineOne());
        }
        if (giftResponseModel.getLat() != null) {
            lat = giftResponseModel.getLat();
        } else {
            lat = deliveryAddress.getLat();
        }
        if (giftResponseModel.getLng() != null) {
            lng = giftResponseModel.getLng();
        } else {
            lng = deliveryAddress.getLng();
        }
        postCodeET.setText(deliveryAddress.getPostalCode());
        giftDescET.setText(giftResponseModel.getItemsDescription());
        // Only a date the gift has: new Date(long) reads it as milliseconds, formatted in the device's zone
        // as the picker reads it back and the order shows it.
        if (giftResponseModel.getCollectionDate() != null)
            dateTimePicker.setText(getDateFromUnix(giftResponseModel.getCollectionDate()));
    }

    /**
     * Each server attachment becomes an ImageUri carrying its id, which marks it as remote so
     * onRemove deletes it through the API; no File is added to imageFileList for it.
     */
    private void setAttachmentDetails() {

        if (giftResponseModel.getAttachments() != null) {
            for (int i = 0; i < giftResponseModel.getAttachments().size(); i++) {
                imageUriList.add(new ImageUri(Uri.parse(giftResponseModel.getAttachments().get(i).getFullImage()), giftResponseModel.getAttachments().get(i).getId()));
            }
            adapterUploadImageList.setDataList(imageUriList);
            if (imageUriList.size() >= 3) addImageBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the map fragment up in the activity's fragment manager, not the child manager, so a
     * fragment with id map must be attached there; getMapAsync later calls onMapReady.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                getDialog().dismiss();
                break;
            case R.id.findLocationBtn:
                // The value is the input handed to PremiumLocationMapVCContract; its result
                // arrives in the launcher callback on the field above.
                premiumLocationMapLauncher.launch(5);
                break;
            case R.id.addImageBtn:
                pickGalleryImage();
                break;
            case R.id.areaET:
                openAreaListPopup();
                break;
            case R.id.postCodeET:
                openPostCodeSearchPopup();
                break;
            case R.id.confirmBtn:
                validateGiftData();
                break;
        }
    }

    /**
     * Removes the activity-level map fragment when this view goes away, allowing state loss so the
     * commit can run after state is saved.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapFragment != null)
            getFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
    }

    /**
     * Example: a display 2000 px tall gives a 1800 px scroll area; the int cast drops any
     * fraction.
     */
    public void setScreenSize() {

        @SuppressWarnings("deprecation")
        Display display = getActivity().getWindowManager()
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = (int) (size.y * 0.90);
        nestedScrollView.getLayoutParams().height = height;
    }


    /**
     * Starts the activity with no extras and no transition.
     */
    public void Launch(Class<?> cls) {
        Intent i = new Intent(getActivity(), cls);
        startActivity(i);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        this.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.map.setTrafficEnabled(true);
        this.map.setIndoorEnabled(true);
        this.map.setBuildingsEnabled(true);
        this.map.getUiSettings().setZoomControlsEnabled(true);
        LatLng lat = new LatLng(29.3761015, 47.9643572);
        CameraPosition cameraPosition = new CameraPosition.Builder().target(lat).zoom(16).build();
        this.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        this.map.setMapStyle(new MapStyleOptions(getResources()
                .getString(R.string.style_json)));

    }

    /**
     * Uses GALLERY_IMAGE_REQ_CODE, one of the two codes onActivityResult accepts.
     */
    private void pickGalleryImage() {

        ImagePicker.Companion.with(getActivity())
                .crop()
                .galleryOnly()
                .galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"})  //User can only select image from Gallery
                .maxResultSize(1080, 1920)    //Final image resolution will be less than 1080 x 1920
                .start(GALLERY_IMAGE_REQ_CODE);
    }

    private void pickCameraImage() {

        ImagePicker.Companion.with(getActivity())
                .cameraOnly()    //User can only capture image using Camera
                .compress(1024)            //Final image size will be less than 1 MB
                .saveDir(new File(Environment.getExternalStorageDirectory(), "ImagePicker"))   //Save image to a specific folder
                .start(CAMERA_IMAGE_REQ_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Test", "test:");
        if (requestCode != GALLERY_IMAGE_REQ_CODE && requestCode != CAMERA_IMAGE_REQ_CODE) return;
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri;
            File file = null;
            if (data != null) {
                Log.e("TAG", "Path:" + ImagePicker.Companion.getFilePath(data)); //Temporary Path of image
                file = ImagePicker.Companion.getFile(data);
                fileUri = Uri.fromFile(file);
                imageUriList.add(new ImageUri(fileUri));
                imageFileList.add(file);
                adapterUploadImageList.setDataList(imageUriList);
            }

            // imageUriList also holds attachments loaded from the server. The button hides when
            // the combined count is 3 or more.
            if (imageUriList.size() >= 3) {
                addImageBtn.setVisibility(View.GONE);
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(getContext(), ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Remote entries are deleted on the server; local ones are removed from imageFileList at their
     * local index, computed before imageUriList.remove shifts positions. Example: for [remote 7,
     * local A, local B], removing position 2 gives local index 1, so B's file goes. Falling below
     * three entries shows the add button again.
     */
    @Override
    public void onRemove(int position) {
        if (imageUriList.get(position).getId() != 0) deleteCollectedGiftAttachmentItem(imageUriList.get(position).getId());
        else imageFileList.remove(localIndexOf(position));
        imageUriList.remove(position);
        adapterUploadImageList.setDataList(imageUriList);
        if (imageUriList.size() < 3) addImageBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Counts id-0 entries before position, which is that entry's index in imageFileList. Example:
     * [local, remote, local] with position 2 gives 1.
     */
    private int localIndexOf(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (imageUriList.get(i).getId() == 0) index++;
        }
        return index;
    }

    /**
     * Both callbacks are empty, so the local removal in onRemove stands whatever the server
     * returns.
     */
    private void deleteCollectedGiftAttachmentItem(int id) {
        orderRemoteDataSourceLazy.getValue().removeCollectGiftData(id, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Adds one int extra, then plays a slide whose direction follows the language: right for
     * Arabic, left otherwise.
     */
    public void Launch(Class<?> cls, String Key, int Value) {
        Intent i = new Intent(getActivity(), cls);
        i.putExtra(Key, Value);
        startActivity(i);
        if (Preferences.INSTANCE.isArabic())
            new ActivityTransitionHelper.Builder(getActivity()).performSlideToRight();
        else
            new ActivityTransitionHelper.Builder(getActivity()).performSlideToLeft();
    }

    /**
     * Seeds the search with the delivery address's postcode and TYPE 1; the pick returns through
     * the POSTAL_CODE_RESULT listener.
     */
    private void openPostCodeSearchPopup() {
        Bundle bundle = new Bundle();
        bundle.putString("POST_CODE", deliveryAddress.getPostalCode());
        bundle.putInt("TYPE", 1);
        PremiumCustomBottomSheetPostalCodeSearch fragment = new PremiumCustomBottomSheetPostalCodeSearch();
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    /**
     * The chosen area returns through the SELECTED_AREA_RESULT listener set in setupDialog.
     */
    private void openAreaListPopup() {
        PremiumCustomBottomSheetAreaList fragment = new PremiumCustomBottomSheetAreaList();
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    /**
     * Ids of zero or less are ignored, so the previous area and text stay; the name shown follows
     * the app language.
     */
    private void onPassAreaObj(AreaObj areaObj) {
        if (areaObj.getId() > 0) {
            this.areaId = areaObj.getId();
            areaET.setText(Preferences.INSTANCE.isArabic() ? areaObj.getNameAR() : areaObj.getName());
        }
    }

    /**
     * Stores the description as the postcode and overwrites the address text with the item's text.
     */
    private void onPassPostalCode(PostalCodeItemResponse postCodeItem) {
        postalCode = postCodeItem.getDescription();
        postCodeET.setText(postCodeItem.getDescription());
        addressET.setText(postCodeItem.getText());
    }

    /**
     * Address and date are required everywhere; then non-UK orders also need an area and UK orders
     * a postcode. Every failure shows the same fill-all message and sends nothing.
     */
    private void validateGiftData() {
        if (addressET.getText().toString().isEmpty()){
            showErrorAlert(getString(R.string.fill_all_required));
        } else if (dateTimePicker.getText().toString().isEmpty()) {
            showErrorAlert(getString(R.string.fill_all_required));
        } else if (Preferences.getCity().getCountryID() != OperationCountry.UK) {
            if (areaET.getText().toString().isEmpty())
                showErrorAlert(getString(R.string.fill_all_required));
            else addCollectGiftData();
        } else {
            if (postCodeET.getText().toString().isEmpty())
                showErrorAlert(getString(R.string.fill_all_required));
            else addCollectGiftData();
        }
    }

    /**
     * Only newly picked files are uploaded; server attachments already exist and are not resent.
     */
    private void addCollectGiftData() {
        progressBar.setVisibility(View.VISIBLE);

        List<MultipartBody.Part> files = new ArrayList<>();
        if (imageFileList.size() > 0) {
            for (int i = 0; i < imageFileList.size(); i++) {
                File image = imageFileList.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), image);
                MultipartBody.Part body = MultipartBody.Part.createFormData("", image.getName(), requestFile);
                files.add(body);
            }
        }
        // Each text value goes as its own part; areaId is sent as its decimal string, so -1 if no
        // area was ever set.
        RequestBody latBody = RequestBody.create(MediaType.parse("multipart/form-data"), lat);
        RequestBody lngBody = RequestBody.create(MediaType.parse("multipart/form-data"), lng);
        RequestBody addBody = RequestBody.create(MediaType.parse("multipart/form-data"), addressET.getText().toString());
        RequestBody descBody = RequestBody.create(MediaType.parse("multipart/form-data"), giftDescET.getText().toString());
        RequestBody areaIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), areaId + "");
        String dateTxt = "";
        // The date is sent as epoch milliseconds from the picker; if its text can't be parsed the
        // part is sent empty.
        try {
            dateTxt = dateTimePicker.getDate().getTime() + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        RequestBody dateTimeBody = RequestBody.create(MediaType.parse("multipart/form-data"), dateTxt);

        // The order id from the decoded order argument ties the upload to that order.
        orderRemoteDataSourceLazy.getValue().addGiftPickUpCollectionItem(files ,latBody, lngBody, addBody, descBody, areaIdBody, dateTimeBody, orderData.getId(), new Callback<AddGiftPickupResponse>() {
            @Override
            public void onResponse(Call<AddGiftPickupResponse> call, Response<AddGiftPickupResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Only status 200 counts as success; any other code shows the message field of the
                // JSON error body, and a body that fails to parse is only printed.
                if (response.code() == 200){
                    getParentFragmentManager().setFragmentResult(GIFT_COLLECTED_RESULT_KEY, new Bundle());
                    getDialog().dismiss();
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showErrorAlert(jObjError.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<AddGiftPickupResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Uppercases only the first character in the default locale; null or empty input is returned
     * unchanged. Example: "rose garden" gives "Rose garden".
     */
    public static String capitalize(String str) {
        if(str == null || str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * Errors show as a snackbar on the host activity, so it must be attached.
     */
    public void showErrorAlert(String message) {
        ContextExtensionKt.showErrorSnackBar(requireActivity(), message);
    }

    /**
     * Pattern uses a 24-hour clock; example: 0 formats as 01-01-1970 00:00:00 when the device zone
     * is UTC.
     */
    private String getDateFromUnix(long unix) {
        Date date = new Date(unix);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * A top-level match stops the search; a sub-area match ends only that area's sub-list, so
     * later areas are still checked and a later match replaces it. With no match an empty AreaObj
     * is returned.
     */
    private AreaObj checkAreaObject(int areaId) {
        AreaObj areaObject = new AreaObj();
        for (AreaObj area : Preferences.getAreaList()) {
            if (area.getId() != null && areaId == area.getId()) {
                areaObject = area;
                break;
            } else {
                if (area.getSubAreas() != null && area.getSubAreas().size() > 0) {
                    for (AreaObj subArea : area.getSubAreas()) {
                        if (subArea.getId() != null && subArea.getId() == areaId) {
                            areaObject = subArea;
                            break;
                        }
                    }
                }
            }
        }
        return areaObject;
    }

}
