/*
 * Models a fourteen-field JSON object that Gson fills by reflection, with keys given by
 * @SerializedName. Four values are readable from outside: autonomousSystem (key "as"), isp, org
 * and query. These have public getters and private setters, so after construction only this class
 * or a reflective field write can change them. The other ten stay private with no accessor.
 * equals, hashCode and toString walk all fields in declaration order, so a new field has to be
 * added to all three.
 */
package geo

import com.google.gson.annotations.SerializedName

class IpResponse {
    /**
     * Named autonomousSystem in Kotlin, but still read from the JSON key "as".
     */
    @SerializedName("as")
    var autonomousSystem: String? = null
        private set

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("countryCode")
    private var countryCode: String? = null

    @SerializedName("isp")
    var isp: String? = null
        private set

    /**
     * As Double?, a missing lat or lon stays null rather than 0.0.
     */
    @SerializedName("lat")
    private var lat: Double? = null

    @SerializedName("lon")
    private var lon: Double? = null

    @SerializedName("org")
    var org: String? = null
        private set

    @SerializedName("query")
    var query: String? = null
        private set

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
     * Equality requires every field, public or private, to match, and null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is IpResponse) {
            return false
        }

        if (this.autonomousSystem != other.autonomousSystem) return false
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
     * Uses a 31-based fold in which null fields count as 0. For example, a null autonomousSystem
     * and a city hashing to 7 give 31 * 0 + 7 = 7 after two steps. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = autonomousSystem.hashCode()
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
     * Copies each property into a local, then appends them in order; a null field prints as
     * "null".
     */
    override fun toString(): String {
        val autonomousSystem = this.autonomousSystem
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

        // autonomousSystem is labelled asX here, which is neither its property name nor its JSON
        // key.
        val sb = StringBuilder("IpResponse(asX=")
        sb.append(autonomousSystem)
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
