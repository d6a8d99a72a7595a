/*
 * Provides the map cell of the school page. init wraps the school name and coordinates in an
 * OnMapReadyCallback and stores it in an observable field, and the "mapReadyCallback" binding
 * adapter hands that callback to a MapView. When the map is ready, the callback clears it and
 * turns off the map toolbar. It then installs an info window adapter that renders the marker title
 * from a custom layout and places a titled marker at the school with its info window open. The
 * adapter does nothing while the callback is null, so init must run before binding.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class SchoolPageMapItemViewModel extends ViewModel implements IBindableItemViewModel {

    private final ObservableField<OnMapReadyCallback> mMapReadyCallback = new ObservableField<>();


    public SchoolPageMapItemViewModel() {

    }


    public void init(String schoolName,
                     LatLng mapCoordinates,
                     Context context) {

        // The lambda captures the context, coordinates and name, so every map that receives this
        // callback is set up the same way.
        mMapReadyCallback.set((OnMapReadyCallback) googleMap -> {
            MapsInitializer.initialize(context);

            googleMap.clear();
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
            setMapLocation(googleMap, mapCoordinates, schoolName);
        });
    }


    /**
     * Data binding calls this with the value of the mapReadyCallback attribute; a null view or
     * callback leaves the MapView untouched.
     */
    @BindingAdapter("mapReadyCallback")
    public static void initMapView(MapView mapView, OnMapReadyCallback mapReadyCallback) {
        if (mapView != null && mapReadyCallback != null) {
            // The MapView needs its onCreate call before getMapAsync; passing null means no saved
            // map state is restored.
            mapView.onCreate(null);
            mapView.getMapAsync(mapReadyCallback);
            mapView.setClickable(true);
        }
    }

    private void setMapLocation(final GoogleMap googleMap, LatLng latLng, String schoolName) {
        googleMap.clear();

        // The camera is centred on the school at zoom 16 before the marker is added.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(schoolName));
        // Anchor values are fractions of the marker image size, so 2.9 and 1.1 place the info
        // window beyond the marker's right and bottom edges.
        marker.setInfoWindowAnchor(2.9f, 1.1f);
        // This opens the info window without a tap, drawn by the adapter installed before
        // setMapLocation.
        marker.showInfoWindow();
    }


    public ObservableField<OnMapReadyCallback> getMapReadyCallback() {
        return mMapReadyCallback;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any two map items compare equal, whatever callback they hold.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public int hashCode() {
        return mMapReadyCallback.hashCode();
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_map_item;
    }


    /**
     * A single view is inflated once and reused for every marker this adapter renders.
     */
    private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View mWindow;

        CustomInfoWindowAdapter(LayoutInflater inflater) {
            mWindow = inflater.inflate(R.layout.layout_eng_map_marker_info, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            String title = marker.getTitle();
            TextView tvTitle = mWindow.findViewById(R.id.title);

            if (title != null) {
                tvTitle.setText(title);
                tvTitle.setTextColor(ContextCompat.getColor(SfApplication.getAppContext(), R.color.red_chilli));
            } else {
                // A missing title clears the text, so the reused view does not keep a previous
                // marker's title.
                tvTitle.setText("");
            }

            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

}
