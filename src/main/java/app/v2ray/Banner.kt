/*
 * Carries one banner entry that Gson reads from the JSON keys img, url, position and durationMs,
 * and lets Android pass it between components as a Parcelable. writeToParcel and createFromParcel
 * must use the same field order: two strings, an optional position, then the duration.
 */
package app.v2ray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("img") val img: String,
    @SerializedName("url") val url: String,
    @SerializedName("position") val position: Int?,
    @SerializedName("durationMs") val durationMs: Long

): Parcelable {
    /** The banner's image address. */
    val image: String get() = img

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel) = Banner(
            parcel.readString()!!,
            parcel.readString()!!,
            // A zero flag means no position was written
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readLong()
        )
        override fun newArray(size: Int) = arrayOfNulls<Banner?>(size)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(img)
            writeString(url)
            // Presence flag followed by the value, if any
            if (position == null) {
                writeInt(0)
            } else {
                // For example, a position of 3 is written as 1 and then 3, while null is written
                // as a single 0.
                writeInt(1)
                writeInt(position)
            }
            writeLong(durationMs)
        }
    }

    override fun describeContents() = 0
}
