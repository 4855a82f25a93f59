/*
 * Checks MoneyConfiguration's two rules: PaymentMode decides for each regulation whether a payment
 * document opens natively, and isNativeDraft follows DraftMode alone.
 */
package ru.gardetra.sbis.business.business_decl.money

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.business.business_decl.money.MoneyConfiguration.DraftMode
import ru.gardetra.sbis.business.business_decl.money.MoneyConfiguration.PaymentMode

/** Which payment documents open natively (all, none, or the listed regulations) and whether drafts do. */
class MoneyConfigurationTest {

    @Test
    fun `native documents and drafts`() {
        // Only the listed regulation "a" is native, so "b" maps to false.
        val listed = PaymentMode.NativeForRegulations(listOf("a"))
        assertEquals(listOf(true, false), listOf("a", "b").map { listed.isNativeDocument(it) })
        assertEquals(true, PaymentMode.Native.isNativeDocument("b"))
        assertEquals(false, PaymentMode.Adaptive.isNativeDocument("a"))
        assertEquals(false, PaymentMode.NativeForRegulations(emptyList()).isNativeDocument(""))

        // Adaptive payments with native drafts still give a native draft, and the reverse gives
        // none: PaymentMode doesn't change it.
        assertEquals(true, MoneyConfiguration(PaymentMode.Adaptive, DraftMode.Native, false).isNativeDraft)
        assertEquals(false, MoneyConfiguration(PaymentMode.Native, DraftMode.Adaptive, false).isNativeDraft)
    }
}
