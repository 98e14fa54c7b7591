// Stand-in for Play In-App Review, which needs the Play Store: the review flow completes without
// showing a review.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
