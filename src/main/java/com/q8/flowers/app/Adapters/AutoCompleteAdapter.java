/*
 * Shows Google Places autocomplete suggestions in a dropdown list, filtered to the country of the
 * city saved in Preferences. When the user types, the Filter's performFiltering calls
 * getAutocomplete, which sends a Places query and waits for the answer. publishResults then puts
 * the returned predictions into mResultList, and getCount, getItem and getView all read from that
 * field. Each row shows the prediction's primary and secondary text, and picking a row fills the
 * field with its full text.
 */
package com.q8.flowers.app.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    /**
     * Holds the predictions from the last filter run that had results. It starts empty, so
     * getCount is 0 until a query returns at least one prediction.
     */
    private List<AutocompletePrediction> mResultList = new ArrayList<>();
    private PlacesClient placesClient;
    private int itemLayout;

    public AutoCompleteAdapter(Context context, int resource, PlacesClient placesClient) {
        // The superclass gets a built-in two-line layout and text1 id, but getView inflates the
        // resource argument kept in itemLayout, so that argument decides how rows look.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
        this.itemLayout = resource;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A recycled row is reused as it is; a new one is inflated only when none is passed in.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(itemLayout, parent, false);
        }
        AutocompletePrediction place = getItem(position);
        // itemLayout must contain views with ids text1 and text2, because both are cast to
        // TextView and written below.
        TextView primaryTextTV = (TextView) view.findViewById(R.id.text1);
        TextView secondaryTextTV = (TextView) view.findViewById(R.id.text2);

        if(place != null)
        {
            // Passing null as the style span gives the plain text with no highlighted matches.
            primaryTextTV.setText(place.getPrimaryText(null));
            secondaryTextTV.setText(place.getSecondaryText(null));
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<AutocompletePrediction> autocompletePredictionsList = new ArrayList<>();
                if (constraint != null) {
                    autocompletePredictionsList = getAutocomplete(constraint);
                    filterResults.values = autocompletePredictionsList;
                    // getAutocomplete returns null when the request fails or times out, so that
                    // case is reported as zero results.
                    if (autocompletePredictionsList != null) {
                        filterResults.count = autocompletePredictionsList.size();
                    } else {
                        filterResults.count = 0;
                    }
                } else {
                    filterResults.values = autocompletePredictionsList;
                    filterResults.count = 0;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread. An empty or failed result does not clear
                // mResultList; the earlier suggestions stay in place and observers are told the
                // data is invalid.
                if (results != null && results.count > 0) {
                    mResultList = (List<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // AutoCompleteTextView uses this to fill the text field when a row is chosen, so
                // the full text (primary plus secondary part) replaces what was typed.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                }else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
        return filter;
    }

    private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        // The country restriction comes from the saved city: for example, country ID 2 gives "sa".
        // An ID with no case here, such as 3, leaves countryCode as the empty string set on the
        // next line.
        int countryId = Preferences.getCity().getCountryID();
        String countryCode = "";
        switch(countryId){
            case 1:
                countryCode = "kw";
                break;
            case 2:
                countryCode = "sa";
                break;
            case 4:
                countryCode = "qa";
                break;
            case 5:
                countryCode = "bh";
                break;
            case 6:
                countryCode = "AE";
                break;
        }
        // Create a new token for the autocomplete session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        // Use the builder to create a FindAutocompletePredictionsRequest.
        FindAutocompletePredictionsRequest.Builder requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setQuery(constraint.toString())
                .setCountry(countryCode)
                .setSessionToken(token);
        FindAutocompletePredictionsRequest request = requestBuilder.build();
        // This only starts the request and returns a Task right away; the lines that follow wait
        // for its result.
        Task<FindAutocompletePredictionsResponse> autocompleteOperation = placesClient.findAutocompletePredictions(request);
        try {
            // Blocks for at most 60 seconds. Every exception is only printed and then execution
            // moves on. After a timeout the task has not finished, so isSuccessful is false and
            // the method returns null.
            Tasks.await(autocompleteOperation, 60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }

        // A successful task with a non-null response gives its prediction list. Every other
        // outcome reaches the null return at the end.
        if(autocompleteOperation.isSuccessful()){
            if(autocompleteOperation.getResult() != null){
                FindAutocompletePredictionsResponse response = autocompleteOperation.getResult();
                return response.getAutocompletePredictions();
            }
        }
        return null;
    }
}
