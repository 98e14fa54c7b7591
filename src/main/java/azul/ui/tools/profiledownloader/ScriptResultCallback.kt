package azul.ui.tools.profiledownloader

import android.webkit.ValueCallback
import azul.checker.ViewHelper
import azul.checker.ViewUtils

// Kind 0 reads the profile counts, any other kind shows the profile image source.
class ScriptResultCallback(private val kind: Int, private val activity: ProfileDownloaderActivity) :
    ValueCallback<String?> {

    /**
     * evaluateJavascript returns a JSON-encoded value, so a string result arrives wrapped in
     * double quotes.
     */
    override fun onReceiveValue(value: String?) {
        if (kind != 0) {
            val imageSource: String? = value
            // A page without the image answers with the JSON null.
            if (imageSource != null && imageSource.isNotEmpty() && imageSource != "null") {
                println("Image source: $imageSource")

                ViewUtils.hide(activity.binding.cvInput)
                ViewUtils.hide(activity.binding.btnSearch)

                ViewUtils.show(activity.binding.cvImage)

                // The quotes are stripped before the string is used as the image address.
                ViewHelper.loadImage(activity.binding.ivImage, imageSource.toString().replace("\"", ""))
            } else {
                println("Failed to get image source.")
            }
        } else {
            // A result of "12,3400,56" becomes posts 12, followers 3400 and following 56. Any
            // count other than three leaves the views unchanged.
            val values = value?.replace("\"", "")?.split(",")?.toTypedArray()

            // Make sure we have three values
            if (values != null && values.size == 3) {
                val posts = values[0].trim()
                val followers = values[1].trim()
                val following = values[2].trim()

                // Shown with grouping separators, so 3400 becomes 3,400 in an English locale. A
                // count with no digits on the page arrives empty and shows as 0.
                activity.binding.tvFollowers.text = "%,d".format(followers.toIntOrNull() ?: 0)
                activity.binding.tvFollowing.text = "%,d".format(following.toIntOrNull() ?: 0)
                activity.binding.tvPosts.text = "%,d".format(posts.toIntOrNull() ?: 0)

                println("Posts: $posts, Followers: $followers, Following: $following")
            } else {
                println("Failed to read values.")
            }
        }
    }
}
