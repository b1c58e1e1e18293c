// Stand-in for the maps SDK (play-services-maps), whose map needs the Play services app; a plain view keeps the camera and markers.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/**
 * A map fragment whose view is a plain surface. Its GoogleMap is made with the view and handed,
 * from the main looper, to each getMapAsync callback once the view exists.
 */
public class SupportMapFragment extends Fragment {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null) handOver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View surface = new View(inflater.getContext());
        surface.setBackgroundColor(Color.rgb(232, 234, 237));
        map = new GoogleMap(surface);
        handOver();
        return surface;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    private void handOver() {
        GoogleMap ready = map;
        for (OnMapReadyCallback callback : waiting) {
            main.post(() -> {
                if (map == ready) callback.onMapReady(ready);
            });
        }
        waiting.clear();
    }
}
