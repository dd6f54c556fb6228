/* Stand-in for Play In-App Review's ReviewManager: a review request and flow that complete at once, with no dialog. */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Never fails, unlike the real request, which can fail.
        return Tasks.forResult(new ReviewInfo());
    }

    /** Like the real flow, it tells nothing of what the user did. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
