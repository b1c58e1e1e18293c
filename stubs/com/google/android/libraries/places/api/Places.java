// Stand-in for the Places SDK legacy API (com.google.android.libraries.places), which no registry serves here; it answers from the place list it ships (PlaceList).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Predictions are the listed places of the request's country (any country when it names none)
 * whose name or address contains the query, ignoring case; a fetch answers the listed place with
 * the fields it asks, and fails for an id not on the list.
 */
public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT);
                String country = request.getCountry();
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (String[] p : PlaceList.PLACES) {
                    boolean inCountry = country == null || country.isEmpty() || p[3].equalsIgnoreCase(country);
                    if (inCountry && (p[1].toLowerCase(Locale.ROOT).contains(query) || p[2].toLowerCase(Locale.ROOT).contains(query))) {
                        predictions.add(new AutocompletePrediction(p[0], p[1], p[2], request.getQuery()));
                    }
                }
                return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                for (String[] p : PlaceList.PLACES) {
                    if (p[0].equals(request.getPlaceId())) {
                        LatLng latLng = new LatLng(Double.parseDouble(p[4]), Double.parseDouble(p[5]));
                        return Tasks.forResult(new FetchPlaceResponse(
                                new Place(request.getPlaceFields().contains(Place.Field.LAT_LNG) ? latLng : null)));
                    }
                }
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
            }
        };
    }
}
