/*
 * Maps a JSON object of location and network values onto fourteen nullable fields that Gson fills
 * by reflection, matching keys through @SerializedName. Every field is private and has no
 * accessor, so outside code can reach the data only through equals, hashCode and toString. All
 * three walk the fields in declaration order. A key absent from the JSON leaves its field null.
 */
package geo

import com.google.gson.annotations.SerializedName

class IpCheckResponse {

    /**
     * as is a Kotlin keyword, so the property needs backticks; the JSON key stays "as".
     */
    @SerializedName("as")
    private var `as`: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("countryCode")
    private var countryCode: String? = null

    @SerializedName("isp")
    private var isp: String? = null

    /**
     * As Double?, lat and lon stay null when their key is missing, instead of reading as 0.0.
     */
    @SerializedName("lat")
    private var lat: Double? = null

    @SerializedName("lon")
    private var lon: Double? = null

    @SerializedName("org")
    private var org: String? = null

    @SerializedName("query")
    private var query: String? = null

    @SerializedName("region")
    private var region: String? = null

    @SerializedName("regionName")
    private var regionName: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("timezone")
    private var timezone: String? = null

    @SerializedName("zip")
    private var zip: String? = null

    /**
     * Two instances are equal only when all fourteen fields match, and a null field matches only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is IpCheckResponse) {
            return false
        }

        if (this.`as` != other.`as`) return false
        if (this.city != other.city) return false
        if (this.country != other.country) return false
        if (this.countryCode != other.countryCode) return false
        if (this.isp != other.isp) return false
        if (this.lat != other.lat) return false
        if (this.lon != other.lon) return false
        if (this.org != other.org) return false
        if (this.query != other.query) return false
        if (this.region != other.region) return false
        if (this.regionName != other.regionName) return false
        if (this.status != other.status) return false
        if (this.timezone != other.timezone) return false
        if (this.zip != other.zip) return false

        return true
    }

    /**
     * Folds the fields with the multiply-by-31 scheme, and a null field counts as 0. For example,
     * an `as` hashing to 5 with city null gives 31 * 5 + 0 = 155 after two steps. An instance with
     * every field null hashes to 0. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = `as`.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + org.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + regionName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + timezone.hashCode()
        result = 31 * result + zip.hashCode()

        return result
    }

    /**
     * Reads every field into a local before building the text; a null field prints as "null"
     * through StringBuilder.append.
     */
    override fun toString(): String {
        val asX = this.`as`
        val city = this.city
        val country = this.country
        val countryCode = this.countryCode
        val isp = this.isp
        val lat = this.lat
        val lon = this.lon
        val org = this.org
        val query = this.query
        val region = this.region
        val regionName = this.regionName
        val status = this.status
        val timezone = this.timezone
        val zip = this.zip

        // The as field is labelled asX in this output, not as.
        val sb = StringBuilder("IpCheckResponse(asX=")
        sb.append(asX)
        sb.append(", city=")
        sb.append(city)
        sb.append(", country=")
        sb.append(country)
        sb.append(", countryCode=")
        sb.append(countryCode)
        sb.append(", isp=")
        sb.append(isp)
        sb.append(", lat=")
        sb.append(lat)
        sb.append(", lon=")
        sb.append(lon)
        sb.append(", org=")
        sb.append(org)
        sb.append(", query=")
        sb.append(query)
        sb.append(", region=")
        sb.append(region)
        sb.append(", regionName=")
        sb.append(regionName)
        sb.append(", status=")
        sb.append(status)
        sb.append(", timezone=")
        sb.append(timezone)
        sb.append(", zip=")
        sb.append(zip)
        sb.append(")")
        return sb.toString()
    }
}
