package activity

/** The activity an ad is shown on, under the name the app-open ad files use. */
typealias Activity2 = android.app.Activity
