/*
 * Holds one plan entry as Gson decodes it, with every field nullable; selected has no annotation,
 * so Gson matches it by its field name.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PlanListRes(

    @SerializedName("id")
    val id: kotlin.Int? = null,
    @SerializedName("name")
    val name: kotlin.String? = null,
    @SerializedName("description")
    val description: kotlin.String? = null,
    @SerializedName("title")
    val title: kotlin.String? = null,
    @SerializedName("price")
    val price: kotlin.Int? = null,
    val selected:Boolean?=null
)
