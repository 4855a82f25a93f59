package ru.obnera.models.model.company_config

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evlaria.clients.common.generated.CompanyWidgetType as CloudWidgetType

/** A company page's widgets from the cloud's kinds: the same names, but bonuses show the discount card referral widget. */
class CompanyWidgetTypeTest {

    @Test
    fun `widget kinds keep their names, bonuses become the discount card referral`() {
        CloudWidgetType.entries.filter { it != CloudWidgetType.BONUSES }.forEach { assertEquals(it.name, it.map().name) }
        assertEquals(CompanyWidgetType.DISCOUNT_CARD_REFERRAL, CloudWidgetType.BONUSES.map())
    }
}
