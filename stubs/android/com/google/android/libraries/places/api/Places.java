// Stand-in for Places SDK's Places (places): the client searches the backend stand-in's address
// list, GET <taxicoop.base_url>/stub/places?q=<words> answering {"content":[{place_id, display_address,
// location{latitude, longitude}}…]}, off the main thread.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    /**
     * Neither argument is used; the real call sets up the SDK with that API key.
     */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new BackendPlacesClient();
    }

    private static final class BackendPlacesClient implements PlacesClient {
        private static final Executor NETWORK = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "places-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
            NETWORK.execute(() -> {
                try {
                    FindAutocompletePredictionsResponse response = FindAutocompletePredictionsResponse.newInstance(search(request));
                    main.post(() -> source.setResult(response));
                } catch (Exception e) {
                    main.post(() -> source.setException(e));
                }
            });
            return source.getTask();
        }

        private static List<AutocompletePrediction> search(FindAutocompletePredictionsRequest request) throws Exception {
            String base = System.getProperty("taxicoop.base_url", "https://rides.example");
            String query = request.getQuery() == null ? "" : request.getQuery();
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    base + "/stub/places?q=" + URLEncoder.encode(query, "UTF-8")).openConnection();
            JSONArray content;
            try {
                // Failures reach the task as an IOException or a JSON exception, not as the
                // ApiException with a status code that the real client fails with.
                if (connection.getResponseCode() != 200) {
                    throw new IOException("Places search failed: HTTP " + connection.getResponseCode());
                }
                content = new JSONObject(read(connection.getInputStream())).getJSONArray("content");
            } finally {
                connection.disconnect();
            }
            // With a bias area, the places inside it come first.
            List<AutocompletePrediction> inside = new ArrayList<>(), outside = new ArrayList<>();
            for (int i = 0; i < content.length(); i++) {
                JSONObject place = content.getJSONObject(i);
                AutocompletePrediction prediction = new AutocompletePrediction(place.getString("place_id"), place.getString("display_address"));
                JSONObject location = place.optJSONObject("location");
                // Only a RectangularBounds bias is read, and it just puts places inside the box
                // first; the real service weighs the bias into its ranking and also applies the
                // request's other filters.
                boolean first = !(request.getLocationBias() instanceof RectangularBounds) || location != null
                        && contains((RectangularBounds) request.getLocationBias(), location.getDouble("latitude"), location.getDouble("longitude"));
                (first ? inside : outside).add(prediction);
            }
            inside.addAll(outside);
            return inside;
        }

        private static boolean contains(RectangularBounds bounds, double latitude, double longitude) {
            LatLng sw = bounds.getSouthwest(), ne = bounds.getNortheast();
            return sw.latitude <= latitude && latitude <= ne.latitude && sw.longitude <= longitude && longitude <= ne.longitude;
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
