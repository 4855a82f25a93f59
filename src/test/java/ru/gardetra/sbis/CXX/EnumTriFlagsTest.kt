/*
 * Checks that EnumTriFlags keeps true, false or unknown for each enum constant in a pair of bits
 * of one Long, placed by the constant's value, and refuses a raw value with both bits of a pair
 * set.
 */
package ru.gardetra.sbis.CXX

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Three-state flags from the core, packed two bits each. */
class EnumTriFlagsTest {

    enum class Perm(override val value: Long) : EnumWithValue { READ(0), WRITE(3) }

    @Test
    fun `each three-state flag takes its own two bits, unknown until set`() {
        val flags = EnumTriFlags<Perm>()
        assertNull(flags.flag(Perm.WRITE))

        flags.set(Perm.WRITE, true)
        // 128 is bit 7 alone: WRITE's value 3 selects bits 6 and 7, and true is stored as the
        // upper bit of that pair.
        assertEquals(128L, flags.rawValue)
        flags.set(Perm.READ, false)
        assertEquals(true, flags.flag(Perm.WRITE))
        assertEquals(false, flags.flag(Perm.READ))

        // a new state replaces the old one, null makes it unknown again
        flags.set(Perm.WRITE, false)
        assertEquals(false, flags.flag(Perm.WRITE))
        flags.set(Perm.WRITE, null)
        assertNull(flags.flag(Perm.WRITE))
        assertEquals(false, flags.flag(Perm.READ))

        assertEquals(EnumTriFlags<Perm>(mapOf(Perm.READ to false, Perm.WRITE to null)), flags)
    }

    @Test(expected = Exception::class)
    fun `both bits set is no valid state`() {
        // Raw 3 sets bits 0 and 1, both bits of READ's pair (value 0).
        EnumTriFlags<Perm>(3L).flag(Perm.READ)
    }
}
