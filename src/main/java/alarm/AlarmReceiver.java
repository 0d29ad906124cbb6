/*
 * Turns each alarm broadcast into one notification. It reads the quotes from the asset, picks one
 * at random, makes sure the channel exists, then posts it with a tap action that brings
 * MainActivity forward. Because the notification id is fixed, a later alarm replaces the earlier
 * notification rather than adding a second one.
 */
package alarm;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyvanor.MainActivity;
import com.cyvanor.R;

import model.Quote;

import java.util.ArrayList;
import java.util.Random;

/**
 * Fired by MainActivity's three daily alarms (extra first_intent "1" to "3"): posts a notification
 * with a quote from the asset that opens MainActivity.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "daily_quotes";

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<Quote> quotes = Quote.fromAsset(context);
        // Any non-null first_intent value passes, not just "1" to "3". An unreadable or empty
        // asset gives an empty list, so nothing is posted.
        if (intent.getStringExtra("first_intent") == null || quotes.isEmpty()) {
            return;
        }
        // The empty check above keeps nextInt from getting 0, which would throw; with 50 quotes
        // the index is 0 to 49.
        String quote = quotes.get(new Random().nextInt(quotes.size())).text;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Created only where the SDK has channels; recreating one changes nothing.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.daily_quote)).build());
        Intent open = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP brings
        // an existing MainActivity to the top.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent each time, refreshing
        // its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_quote)
                .setContentTitle(context.getString(R.string.daily_quote))
                .setContentText(quote)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(quote))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }
}
