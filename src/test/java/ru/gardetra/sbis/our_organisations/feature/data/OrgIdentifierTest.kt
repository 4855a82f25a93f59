/*
 * Checks the OrgIdentifier factories: null or empty input gives the single OrgIdentifierEmpty
 * object. Long ids are narrowed to Int, a single Int becomes a one-element list, and a uuid is
 * wrapped in a one-element list.
 */
package ru.gardetra.sbis.our_organisations.feature.data

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** An organisation picked by ids or uuids; no ids at all mean "none". */
class OrgIdentifierTest {

    @Test
    fun `null and empty lists both mean no identifier, ids keep their low 32 bits`() {
        // The casts choose the nullable overloads. assertSame shows that every empty case returns
        // the very same object.
        assertSame(OrgIdentifier.OrgIdentifierEmpty, OrgIdentifier.createIdentifierByInt(null as List<Int>?))
        assertSame(OrgIdentifier.OrgIdentifierEmpty, OrgIdentifier.createIdentifierByLong(emptyList()))
        assertSame(OrgIdentifier.OrgIdentifierEmpty, OrgIdentifier.createIdentifierByUUID(null as UUID?))
        // 4294967297 is 2^32 + 1, so only its low 32 bits survive as 1; 7 is unchanged.
        assertEquals(OrgIdentifier.OrgIdentifierId(listOf(1, 7)), OrgIdentifier.createIdentifierByLong(listOf(4294967297L, 7L)))
        assertEquals(OrgIdentifier.OrgIdentifierId(listOf(3)), OrgIdentifier.createIdentifierByInt(3))
        val uuid = UUID.randomUUID()
        assertEquals(OrgIdentifier.OrgIdentifierUUID(listOf(uuid)), OrgIdentifier.createIdentifierByUUID(uuid))
    }
}
