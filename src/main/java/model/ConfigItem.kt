/*
 * A closed set of two item kinds, a header and a server offer, each wrapping an optional
 * V2rayConfig. Equality and hash go by that config alone. Two items of the same kind with equal
 * configs are equal, but a Header never equals a ServerOffer, even when both hold the same config.
 */
package model

import app.v2ray.V2rayConfig

sealed class ConfigItem {

    class Header : ConfigItem() {
        private var v2rayHeader: V2rayConfig? = null

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is Header)
                return false

            if (v2rayHeader != other.v2rayHeader)
                return false

            return true
        }

        override fun hashCode(): Int {
            // A null config hashes to 0, in line with equals, where two null configs compare
            // equal.
            return v2rayHeader?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Header(v2rayHeader=$v2rayHeader)"
        }

    }

    class ServerOffer : ConfigItem() {
        private var v2rayServer: V2rayConfig? = null

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true

            if (other !is ServerOffer)
                return false

            if (v2rayServer != other.v2rayServer)
                return false

            return true
        }

        override fun hashCode(): Int {
            return v2rayServer?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ServerOffer(v2rayServer=$v2rayServer)"
        }
    }

}
