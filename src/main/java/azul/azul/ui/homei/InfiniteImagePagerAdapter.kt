/*
 * Supplies a RecyclerView-based pager with banner images that repeat without end. The item count
 * is Int.MAX_VALUE and each position maps to a banner by modulo. Each bind loads the banner image
 * into the holder's ImageView with Coil and attaches a type-0 SliderClickListener that forwards
 * the banner to onItemClick.
 */
package azul.azul.ui.homei

import azul.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.v2ray.Banner
import azul.ui.homei.MainFragmentCallback
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale

class InfiniteImagePagerAdapter(
    private val items: List<Banner>, private val imageLoader: ImageLoader,
    val onItemClick: MainFragmentCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slider_image, parent, false))
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).apply {
            // items must not be empty, since position % 0 throws ArithmeticException. With 3
            // banners, position 10 binds banner 1.
            val banner = items[position % items.size]
            // Banners whose position field is 1 are stretched to fill the view exactly; all others
            // are cropped to fill it while keeping their aspect ratio.
            image.scaleType = if (banner.position != 1) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                ImageView.ScaleType.FIT_XY
            }

            // No drawable is given for loading, error or null data, and the image is scaled to
            // fill the target.
            val request = ImageRequest.Builder(image.context)
                .data(banner.image)
                .target(image)
                .placeholder(null)
                .error(null)
                .fallback(null)
                .scale(Scale.FILL)
                .build()

            // enqueue loads asynchronously, so the image appears only after loading completes.
            imageLoader.enqueue(request)

            // Type 0 tells the listener that context is this adapter and data is the banner.
            itemView.setOnClickListener(
                    SliderClickListener(0,
                    this@InfiniteImagePagerAdapter, banner))
        }
    }




}
