package listeners;

import com.cyvanor.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Completes the in-app review request: on success it launches the review flow with the
 * activity's review manager; a failed request is dropped.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            this.activity.manager.launchReviewFlow(this.activity, task.getResult());
        }
    }
}
