package model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * One quote of the asset buddha_quotes_english.json.
 */
public final class Quote {
    public String text;

    /**
     * Reads every quote of the asset, {"data": [{"id": ..., "quote": ...}]}. A missing or broken
     * asset gives the quotes read before the fault.
     */
    public static ArrayList<Quote> fromAsset(Context context) {
        ArrayList<Quote> quotes = new ArrayList<>();
        try (InputStream is = context.getAssets().open("buddha_quotes_english.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            JSONArray data = new JSONObject(new String(buffer, StandardCharsets.UTF_8)).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                Quote quote = new Quote();
                quote.text = data.getJSONObject(i).getString("quote");
                quotes.add(quote);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return quotes;
    }
}
