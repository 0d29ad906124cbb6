/*
 * Shows the same bundled JSON quotes as a vertical list with native ad slots mixed in.
 * onCreateView parses the asset into Quote objects, wraps a BooksQuoteAdapter in a NativeAdAdapter
 * set up through its Builder, and attaches it. onPause and onResume save and restore the scroll
 * state through a static bundle. That bundle is this class's own field: all its instances share
 * it, but it is separate from QuotesFragment's bundle.
 */
package ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.gallery.BooksQuoteAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.Quote;
import nativeads.NativeAdAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuotesListFragment extends Fragment {
    public static Bundle savedRecyclerState;
    public View rootView;
    public RecyclerView recyclerView;
    public ScrollView scrollView;
    public ArrayList<Quote> quotes;
    public NativeAdAdapter adapter;
    public Parcelable recyclerState = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.cyvanor.R.layout.layout_picturestatusview_fragment, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(com.cyvanor.R.id.rv_load_dashboard);
        scrollView = (ScrollView) rootView.findViewById(com.cyvanor.R.id.scrollView);
        quotes = new ArrayList<>();

        try {
            // Parsing needs a "data" array of entries with string "id" and "quote" fields. A
            // JSONException from any entry stops the loop and keeps the quotes parsed before it.
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                entry.getString("id");
                String quoteText= entry.getString("quote");
                Quote quote = new Quote();
                quote.text = quoteText;
                quotes.add(quote);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fails with IllegalStateException if the fragment is detached.
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        BooksQuoteAdapter quoteAdapter = new BooksQuoteAdapter(quotes, getContext());

        // The ad unit id comes from the string resource native_ad_id.
        String adUnitId = getResources().getString(com.cyvanor.R.string.native_ad_id);
        NativeAdAdapter.Builder adBuilder = new NativeAdAdapter.Builder();
        adBuilder.adUnitId = adUnitId;
        adBuilder.adapter = quoteAdapter;
        // Maps a size name to a code: "small" gives 0, "medium" gives 1, and anything else gives
        // 2. With the literal "small", the result is always 0.
        adBuilder.layoutType = "small".toLowerCase().equals("small") ? 0 : ("small".toLowerCase().equals("medium") ? 1 : 2);
        adBuilder.adLayout = com.cyvanor.R.layout.item_admob_native_ad_outline;
        adBuilder.adContainerId = com.cyvanor.R.id.ad_container;
        adBuilder.adsEnabled = true;
        adBuilder.adInterval = 6;

        // The NativeAdAdapter, not quoteAdapter, is stored in the field and attached, so onResume
        // reattaches this wrapper.
        adapter = new NativeAdAdapter(adBuilder);

        recyclerView.setAdapter(adapter);
        scrollView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        return rootView;

    }

    /**
     * Same loader as in QuotesFragment: one read of available() bytes decoded as UTF-8, or null on
     * IOException.
     */
    private String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getContext().getAssets().open("buddha_quotes_english.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public final void onPause() {
        // Each pause replaces the bundle, so only the latest scroll state survives.
        savedRecyclerState = new Bundle();
        // Stored under "recycler_state" in the static bundle, and onResume reads it back with the same
        // key.
        recyclerState = recyclerView.getLayoutManager().onSaveInstanceState();
        savedRecyclerState.putParcelable("recycler_state", recyclerState);
        super.onPause();
    }

    @Override
    public final void onResume() {
        if (savedRecyclerState != null) {
            // Posted 50 ms ahead on the current thread's looper, so the restore runs after
            // setAdapter below has reattached the wrapper adapter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    recyclerState = savedRecyclerState.getParcelable("recycler_state");
                    recyclerView.getLayoutManager().onRestoreInstanceState((recyclerState));
                }
            }, 50);
        }
        recyclerView.setAdapter(adapter);
        super.onResume();
    }
}
