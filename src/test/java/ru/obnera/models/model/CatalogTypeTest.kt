/*
 * Exercises the plain mappings around CatalogType. It covers the catalog an OrderFlowType picks
 * from a company's list, conversion to and from the cloud's CatalogType and the common price kind,
 * and the title string resources. It also checks the text of Order.getOrderNumber. Each assertion
 * passes fixed enum values or numbers and compares the result, with no test runner beyond plain
 * JUnit.
 */
package ru.obnera.models.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType as CloudCatalogType

/** Which catalog an order flow opens, and the catalog kinds mapped to and from the cloud's; the order number's text. */
class CatalogTypeTest {

    @Test
    fun `an order flow takes its company's matching catalog, else its default one`() {
        // The company offers shop, restaurant and delivery menus, but no beauty services.
        val all = listOf(CatalogType.SHOP_MENU, CatalogType.RESTAURANT_MENU, CatalogType.DELIVERY_MENU)
        assertEquals(CatalogType.RESTAURANT_MENU, OrderFlowType.ORDER_FROM_TABLE.findCompanyCatalogType(all))
        assertEquals(CatalogType.DELIVERY_MENU, OrderFlowType.FOOD_DELIVERY.findCompanyCatalogType(all))
        // Beauty booking still gets BEAUTY_SERVICES even though the list lacks it, because that is
        // the flow's default.
        assertEquals(CatalogType.BEAUTY_SERVICES, OrderFlowType.BEAUTY_SERVICE_BOOKING.findCompanyCatalogType(all))
        // With an empty list, table reserving without a pre-order still falls back to its default,
        // the restaurant menu.
        assertEquals(CatalogType.RESTAURANT_MENU,
            OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER.findCompanyCatalogType(emptyList()))
        // Certificate purchasing has no catalog of its own and gets UNKNOWN even when menus are
        // present.
        assertEquals(CatalogType.UNKNOWN, OrderFlowType.CERTIFICATE_PURCHASING.findCompanyCatalogType(all))
    }

    @Test
    fun `cloud catalog kinds by company type`() {
        // The cloud's BOOKING kind means a different catalog per company type: the shop menu,
        // beauty services or the restaurant menu.
        assertEquals(CatalogType.SHOP_MENU, CloudCatalogType.BOOKING.map(CompanyType.SHOP))
        assertEquals(CatalogType.BEAUTY_SERVICES, CloudCatalogType.BOOKING.map(CompanyType.SALON))
        assertEquals(CatalogType.RESTAURANT_MENU, CloudCatalogType.BOOKING.map(CompanyType.RESTAURANT))
        assertEquals(CatalogType.DELIVERY_MENU, CloudCatalogType.DELIVERY.map(CompanyType.RESTAURANT))
        // Delivery at a salon has no match and gives UNKNOWN, and so does a null cloud kind.
        assertEquals(CatalogType.UNKNOWN, CloudCatalogType.DELIVERY.map(CompanyType.SALON))
        assertEquals(CatalogType.UNKNOWN, (null as CloudCatalogType?).map(CompanyType.SHOP))

        // In the reverse direction, beauty services map to the booking kind, a shop menu to the
        // delivery kind, and UNKNOWN to null.
        assertEquals(CloudCatalogType.BOOKING, CatalogType.BEAUTY_SERVICES.map())
        assertEquals(CloudCatalogType.DELIVERY, CatalogType.SHOP_MENU.map())
        assertNull(CatalogType.UNKNOWN.map())
    }

    @Test
    fun `price kinds - delivery and shop menus are delivery, the rest booking`() {
        assertEquals(CommonCatalogType.DELIVERY, CatalogType.SHOP_MENU.toPriceType())
        assertEquals(CommonCatalogType.BOOKING, CatalogType.RESTAURANT_MENU.toPriceType())
        // Mapping back needs the company type: the delivery price kind is the delivery menu for a
        // restaurant, and the booking kind is the shop menu for a shop.
        assertEquals(CatalogType.DELIVERY_MENU, CommonCatalogType.DELIVERY.toCatalogType(CompanyType.RESTAURANT))
        assertEquals(CatalogType.SHOP_MENU, CommonCatalogType.BOOKING.toCatalogType(CompanyType.SHOP))
        assertEquals(OrderFlowType.RESTAURANT_TABLE_RESERVING, CatalogType.RESTAURANT_MENU.toOrderFlowType())
        // UNKNOWN has no order flow.
        assertNull(CatalogType.UNKNOWN.toOrderFlowType())
    }

    @Test
    fun `catalog titles differ for the restaurant and delivery menus in the brand app`() {
        val menu = ru.obnera.models.R.string.models_catalog_collection_title_menu
        val catalog = ru.obnera.models.R.string.models_catalog_collection_title_catalog
        assertEquals(menu, CatalogType.RESTAURANT_MENU.titleResId)
        // Only the restaurant menu's brand title switches to the catalog string. The delivery menu
        // keeps the menu title in the brand app, and a null type falls back to catalog.
        assertEquals(catalog, CatalogType.RESTAURANT_MENU.brandTitleResId)
        assertEquals(menu, CatalogType.DELIVERY_MENU.brandTitleResId)
        assertEquals(catalog, (null as CatalogType?).titleResId)
    }

    @Test
    fun `an order shows the last three digits of its number, none when it has none`() {
        // Only the number varies. The nil UUIDs and the status from OrderStatus.stub() keep the
        // other fields the same.
        fun order(number: Int) = Order(1, UUIDUtils.NIL_UUID, number, OrderStatus.stub(), UUIDUtils.NIL_UUID, UUIDUtils.NIL_UUID, false)
        // 12345 keeps its last three digits, 345, after the № sign.
        assertEquals("№345", order(12345).getOrderNumber())
        // A number under 1000, such as 7, is shown whole without padding.
        assertEquals("№7", order(7).getOrderNumber())
        // Zero counts as no number and gives empty text.
        assertEquals("", order(0).getOrderNumber())
    }
}
