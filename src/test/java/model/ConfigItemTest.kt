/*
 * Two Header items, or two ServerOffer items, made without a config compare equal and hash alike,
 * so a HashSet keeps only one.
 */
package model

import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigItemTest {
    @Test
    fun itemsWithoutAConfigCanBeKeptInAHashSet() {
        assertEquals(1, hashSetOf(ConfigItem.Header(), ConfigItem.Header()).size)
        assertEquals(1, hashSetOf(ConfigItem.ServerOffer(), ConfigItem.ServerOffer()).size)
    }
}
