/*
 * Shows the stored city's location as a store marker on a Google map and offers a button that
 * opens the same coordinates through a maps URL. onCreate finds the map fragment and asks for the
 * map asynchronously. onMapReady then reads the city from Preferences, fills lat and lng and, when
 * both are present, places a scaled store icon and moves the camera onto it.
 */
package com.q8.flowers.app.Views.TabBarSetup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.databinding.ActivityStoreLocationBinding;

public class StoreLocationActivity extends CoreVC implements OnMapReadyCallback {


    private ActivityStoreLocationBinding mBinding;
    SupportMapFragment mapView;
    private GoogleMap gmap;

    /**
     * Both stay 0 until onMapReady parses the city's coordinates; the maps button reads them at
     * click time, so before that, or without valid coordinates, it opens q=0.0,0.0.
     */
    double lat = 0.0;
    double lng = 0;

    LocationRequest mLocationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStoreLocationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The cast and getMapAsync expect the layout to hold a SupportMapFragment with id mapView;
        // onMapReady runs later, once the map is ready.
        mapView = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapView);
        mapView.getMapAsync(this);


        mBinding.backBtnIv.setOnClickListener(view ->
                finish()
        );

        // For Arabic the back icon is mirrored horizontally so it points the other way.
        if (Preferences.INSTANCE.isArabic()) {
            mBinding.backBtnIv.setScaleX(-1);
        } else {
            mBinding.backBtnIv.setRotationX(1);
        }

        mBinding.btnViewInGMap.setOnClickListener(view -> {
            // Coordinates use Java's default double text, so lat 29.37 and lng 47.98 give
            // q=29.37,47.98.
            String uri = "http://maps.google.com/maps?q=" + lat + "," + lng + "";
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(uri)));
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(120000); // two minute interval
        mLocationRequest.setFastestInterval(120000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LatLng myLatLong = null;
        ListOfDataItemResponse city = Preferences.getCity();
        if (city != null) {
            // Coordinates are used only when both strings are non-null and non-empty; otherwise no
            // marker is added and the camera is not moved.
            if (city.getLat() != null && city.getLng() != null) {
                if (!city.getLat().isEmpty() && !city.getLng().isEmpty()) {
                    lat = Double.parseDouble(city.getLat());
                    lng = Double.parseDouble(city.getLng());
                    myLatLong = new LatLng(lat, lng);
                }
            }
        }
        if (myLatLong != null) {
            BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.store_icon);
            Bitmap b = bitmapdraw.getBitmap();
            // The store icon is scaled to 50 by 70 pixels without filtering, and anchor (0, 1)
            // pins the icon's bottom-left corner to the position.
            Bitmap smallMarker = Bitmap.createScaledBitmap(b, 50, 70, false);
            MarkerOptions marker = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).anchor(0.0f, 1.0f).position(myLatLong).draggable(true);

            gmap.addMarker(marker);
            // Move the camera to the store position with a zoom level
            CameraPosition cameraPosition = new CameraPosition.Builder().target(myLatLong).zoom(16).build();
            // The camera animates to the store at zoom level 16 instead of jumping there.
            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

}
