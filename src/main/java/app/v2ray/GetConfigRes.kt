package app.v2ray

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetConfigRes(
    @SerializedName("android") val android: ConfigRes,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<GetConfigRes> {
        /**
         * Holds no fields of its own, so the parcel carries only the ConfigRes data and reading
         * delegates straight to ConfigRes.
         */
        override fun createFromParcel(parcel: Parcel): GetConfigRes {
            return GetConfigRes(
                ConfigRes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetConfigRes?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        android.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
