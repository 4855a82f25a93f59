/*
 * Checks that mapping a CartItem to the cart service's form and back keeps every field, including
 * nested modifiers. It also checks values that Cart derives: servicesCount, emptiness on a real,
 * empty or null cart, accounting characteristics, and stub detection.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccounting
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart.Companion.isNotStub
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/** A cart item crosses to the cart service and back whole; a cart's count is the sum of the items' clicks. */
class CartItemTest {

    /**
     * Every constructor field gets a value, so a field that the mapping drops or changes breaks
     * the equality check. Only clicks and modifiers differ between calls, and each call gets its
     * own random uuids.
     */
    private fun item(clicks: Long, modifiers: List<CartItem> = emptyList()) = CartItem(
        uuid = UUID.randomUUID(), catalogItemUuid = UUID.randomUUID(), id = 11, positionId = PositionId(1, 2, 3),
        imageUrl = "img", name = "tea", price = BigDecimal("120.50"), basePrice = BigDecimal("100"),
        quantityInCart = 3, quantityClick = clicks, isNote = true, isKit = false, addPriceToRoot = true,
        modifierList = ArrayList(modifiers), unit = "pcs", baseDuration = 30, duration = 45, isLinked = true,
        fraction = BigDecimal("0.5"), characteristicsAccounting = arrayListOf(CharacteristicsAccounting(UUID.randomUUID(), 4, "red")),
        isPacking = true,
    )

    @Test
    fun `a cart item and its modifiers survive the trip to the service and back`() {
        val original = item(2, modifiers = listOf(item(1)))
        // Calling map twice goes from CartItem to the service's form and back. The round trip
        // passes only if CartItem's equals finds every field, modifiers included, unchanged.
        assertEquals(original, original.map().map())
    }

    @Test
    fun `a cart counts clicks, an empty or missing cart is empty, only the stub itself is the stub`() {
        val cart = Cart(UUID.randomUUID(), arrayListOf(item(2), item(5)), BigDecimal.TEN, "tea")
        // 2 + 5 clicks gives 7. quantityInCart is 3 in both items and is not counted.
        assertEquals(7, cart.servicesCount())
        assertTrue(cart.isCartNotEmpty)
        assertTrue(Cart(UUID.randomUUID(), arrayListOf(), BigDecimal.ZERO, "").isCartEmpty)
        // isCartEmpty works on a nullable Cart, and a missing cart counts as empty.
        assertTrue((null as Cart?).isCartEmpty)
        // Each item carries one accounting characteristic, so the cart has some.
        assertTrue(cart.hasAccountingCharacteristics())
        assertFalse(Cart.stub().isNotStub())
        // This cart has a stub's id but is built separately, and it does not count as the stub, so
        // the check depends on more than the id.
        assertTrue(Cart(Cart.stub().id, arrayListOf(), BigDecimal(0), "").isNotStub())
    }
}
