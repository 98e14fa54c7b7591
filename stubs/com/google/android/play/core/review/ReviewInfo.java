// Stand-in for Play In-App Review: the handle of a requested review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {}
}
