package ru.gardetra.sbis.CXX

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Flags from the core: three-state flags packed two bits each, plain flags one bit mask each. */
class EnumTriFlagsTest {

    enum class Perm(override val value: Long) : EnumWithValue { READ(0), WRITE(3), MASK_A(1), MASK_B(4) }

    @Test
    fun `each three-state flag takes its own two bits, unknown until set`() {
        val flags = EnumTriFlags<Perm>()
        assertNull(flags.flag(Perm.WRITE))

        flags.set(Perm.WRITE, true)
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
        EnumTriFlags<Perm>(3L).flag(Perm.READ)
    }

    @Test
    fun `plain flags are bit masks`() {
        val flags = EnumFlags<Perm>()
        flags.append(Perm.MASK_A)
        flags.append(Perm.MASK_B)
        assertTrue(flags.contains(Perm.MASK_A))
        flags.remove(Perm.MASK_A)
        assertFalse(flags.contains(Perm.MASK_A))
        assertTrue(flags.contains(Perm.MASK_B))
        assertEquals(4L, flags.rawValue)
    }
}
