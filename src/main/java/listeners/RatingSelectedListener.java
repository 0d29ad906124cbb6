package listeners;

import android.widget.Toast;

import com.cyvanor.MainActivity;
import com.hsalf.smilerating.SmileRating;

/**
 * A smile picked in the exit dialog: the two top smiles lead to the store page, the others get a
 * thank-you.
 */
public final class RatingSelectedListener implements SmileRating.OnRatingSelectedListener {
    public final MainActivity activity;
    public final SmileRating smileRating;

    public RatingSelectedListener(MainActivity activity, SmileRating smileRating) {
        this.activity = activity;
        this.smileRating = smileRating;
    }

    @Override
    public final void onRatingSelected(int level, boolean reselected) {
        if (level >= 4) {
            RateNowListener.openStore(this.activity);
        } else {
            Toast.makeText(this.activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
