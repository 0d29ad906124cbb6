/*
 * Opens the store page for a tapped row of OtherAppsAdapter. The row's view tag picks one of
 * eighteen hard-coded market: URIs. The item's packageName is stored on the adapter and used only
 * to build a web fallback. If starting the market: intent throws, the item's https store link is
 * opened instead; tags outside the known range start nothing.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class MarketClickListener implements View.OnClickListener {
    public final OtherAppsAdapter adapter;
    public final int position;

    public MarketClickListener(OtherAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the position set by OtherAppsAdapter.onBindViewHolder. It is unboxed from
        // Integer, so a view without a tag would throw here, before the try.
        int taggedPosition = (int) view.getTag();
        // Stored on the shared adapter field, so it reflects the most recent tap.
        this.adapter.packageName = this.adapter.items.get(this.position).packageName;

        // Built before the try so the catch block can use it; for example, packageName abc gives a
        // link ending in details?id=abc.
        String linkMarket = "https://play.google.com/store/apps/details?id=" + this.adapter.packageName;
        // Every exception from the switch or from the start call lands in the catch, not only a
        // missing store app.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The choice depends only on the tag, not on items. Replacing or reordering items
            // changes a row's label and icon but not the store page its market: URI opens.
            switch (taggedPosition) {
                case 0:
                    intent.setData(Uri.parse("market://details?id=com.digitalclock.smartclock_deskclock.alarmclock.nightclock_myclockfree"));
                    // NEW_TASK is needed because adapter.context may be a non-Activity context;
                    // each case adds the same pair of flags.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 1:
                    intent.setData(Uri.parse("market://details?id=com.psychologyfacts.psychology.psychologyfactshindi.psychological_facts"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 2:
                    intent.setData(Uri.parse("market://details?id=com.daily_positive_affirmations_hindi"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 3:
                    intent.setData(Uri.parse("market://details?id=com.marathi_daily_dinvisheshapp"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 4:
                    intent.setData(Uri.parse("market://details?id=com.psychological_facts"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 5:
                    intent.setData(Uri.parse("market://details?id=com.buddha_quotes_hindi"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 6:
                    intent.setData(Uri.parse("market://details?id=com.image_resizer_app"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 7:
                    intent.setData(Uri.parse("market://details?id=com.cyvanor"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 8:
                    intent.setData(Uri.parse("market://details?id=com.daily_dinvishesh_hindi_today_in_history_gk"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 9:
                    intent.setData(Uri.parse("market://details?id=com.attitudestatusinhindi.attitudestatus.hindiattitudestatus.girlsattitudestatus"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 10:
                    intent.setData(Uri.parse("market://details?id=com.hindistatus.attitudestatus.attitudestatushindi.boysattitudestatus"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 11:
                    intent.setData(Uri.parse("market://details?id=com.affirmations.positiveaffirmations"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 12:
                    intent.setData(Uri.parse("market://details?id=com.buddhistukhane_jaibhimukhane"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 13:
                    intent.setData(Uri.parse("market://details?id=com.hindishayari.loveshayarihindi_allshayari.romanticshayari_shayariinhindi"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 14:
                    intent.setData(Uri.parse("market://details?id=com.jai_bhim_calender_app"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 15:
                    intent.setData(Uri.parse("market://details?id=com.status.hindistatus.lovestatus"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 16:
                    intent.setData(Uri.parse("market://details?id=com.booksquoteslivewallpaper"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                case 17:
                    intent.setData(Uri.parse("market://details?id=com.motivationalquotes.hindimotivationalquotes.motivationalquotesinhindi.motivationhindi"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    break;
                // Tags above 17 leave the method without starting anything, and without the web
                // fallback, because no exception is raised.
                default:
                    return;
            }
            // On a device with no app handling market: links, this throws
            // ActivityNotFoundException, which the catch below handles.
            this.adapter.context.startActivity(intent);
        } catch (Exception e) {
            // The fallback opens the https link built from items.get(position).packageName with
            // the same flags. This start is outside any try, so its own failure reaches the
            // caller.
            Intent webIntent = new Intent(Intent.ACTION_VIEW);
            webIntent.setData(Uri.parse(linkMarket));
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            this.adapter.context.startActivity(webIntent);
        }
    }
}
