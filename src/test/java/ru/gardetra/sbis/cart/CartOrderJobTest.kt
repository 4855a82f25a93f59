/*
 * Drives the whole app through JobStart against fake clouds: a company's catalog is set up, the
 * user signs in, and items go from the menu through their cards into the cart. Helpers find each
 * screen as the first visible fragment of its type and poll with awaitUntil after every tap,
 * because each step lands asynchronously. The cart's counts are tapped by dispatching touches at
 * drawn layouts read by reflection. Results are checked both in the screens' texts and in the
 * orders and carts that the fake clouds record.
 */
package ru.gardetra.sbis.cart

import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.followStarted
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.JobStart.windowViews
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.DeliveryType
import ru.evlaria.clients.common.generated.OrderCloud
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.model.CartItemViewModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.cart.presentation.view.CartFragment
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment
import ru.gardetra.sbis.showcase.loyalty_payment.presentation.view.LoyaltyPaymentFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem

/** Job: items from the menu go into the cart, its quantities change, and the order is checked out and placed. */
@RunWith(RobolectricTestRunner::class)
class CartOrderJobTest {

    @After
    fun tearDown() {
        JobStart.signOut()
        JobStart.end()
    }

    @Test
    fun `two items go into the cart, its quantities change, and checking out with pickup at a chosen time and cash on receipt places the order and shows its details`() {
        // Two catalog items, Борщ at 250 and Морс at 120, with food delivery as the only order
        // flow.
        val started = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).apply {
                items += CatalogCloud.Item(1, "Борщ", 250.0)
                items += CatalogCloud.Item(2, "Морс", 120.0)
            }
        }))
        JobStart.signIn()

        started.tapTab(NavigationTab.ORDER_MENU)
        val menu = started.menu()
        awaitUntil("the menu") { menu.rows() == listOf("Борщ", "Морс") }
        // Борщ goes in once, Морс with one extra plus tap, so twice.
        started.addFromCard(menu, 0, more = 0)
        started.addFromCard(menu, 1, more = 1)

        val cart = started.openCart()
        // 250 plus 2 × 120 gives 490.
        awaitUntil("the cart's lines and total") { cart.lines() == listOf("Борщ" to 1, "Морс" to 2) && cart.total() == "490" }

        // The first line's plus makes Борщ 2, so 2 × 250 + 2 × 120 = 740; each minus on Морс then
        // takes 120 off, to 620, and to 500 when its line goes.
        cart.tapCount(0, "addIconLayout")
        awaitUntil("the changed quantity's total") { cart.lines() == listOf("Борщ" to 2, "Морс" to 2) && cart.total() == "740" }
        cart.tapCount(1, "removeIconLayout")
        awaitUntil("one less") { cart.lines() == listOf("Борщ" to 2, "Морс" to 1) && cart.total() == "620" }
        cart.tapCount(1, "removeIconLayout")
        awaitUntil("the removed line's total") { cart.lines() == listOf("Борщ" to 2) && cart.total() == "500" }

        // Pickup later needs the flow, its proceed button and the editor, so all three come back.
        val (flow, proceed, editor) = started.toAddressEditor(cart)
        val segment = editor.segment()
        val pickupPoint = editor.requireView().findViewById<View>(ru.gardetra.sbis.showcase.deliveryaddresseditor.R.id.delivery_address_editor_company_card)!!
        // The segment takes taps once the editor has applied the preselected way (posted after the segments are laid out).
        awaitUntil("the pickup point") { pickupPoint.isShown || segment.getChildAt(1).performClick().let { false } }
        val next = editor.requireView().findViewById<View>(ru.gardetra.sbis.showcase.deliveryaddresseditor.R.id.delivery_address_editor_proceed_button)!!
        awaitUntil("the editor's proceed") { next.isShown }
        next.performClick()
        awaitUntil("the payment screen with the order's total") {
            // Only digits are compared, so the 500 total printed with two decimal places reads
            // 50000 whatever its separators; the editor must also be gone.
            started.fragment<DeliveryAddressEditorFragment>() == null && flow.requireView().texts().any { it.filter(Char::isDigit) == "50000" } &&
                flow.requireView().findViewById<View>(ru.gardetra.sbis.showcase.payment_settings.R.id.payment_settings_user_agreement_item_check_box)?.isShown == true
        }
        // Picks the last offered time before the agreement step; the returned text is checked
        // against the placed order.
        val time = started.pickOrderTime(flow)
        // A user's pause: the flow's router takes one step a second.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Without the agreement ticked the payment screen asks for it.
        proceed.getChildAt(proceed.childCount - 1).performClick()
        awaitUntil("the agreement's request") { started.text("Примите пользовательское соглашение") != null }
        // Ticks the agreement, then waits a second before proceeding again.
        flow.requireView().findViewById<View>(ru.gardetra.sbis.showcase.payment_settings.R.id.payment_settings_user_agreement_item_check_box)!!.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        proceed.getChildAt(proceed.childCount - 1).performClick()
        awaitUntil("the payment panel with the order's total") {
            started.fragment<LoyaltyPaymentFragment>()?.view?.texts()?.let { "Далее" in it && it.any { text -> text.filter(Char::isDigit) == "50000" } } == true
        }
        val payment = started.fragment<LoyaltyPaymentFragment>()!!
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Taps the last shown clickable view whose texts are exactly Далее.
        payment.requireView().views().last { it.isShown && it.hasOnClickListeners() && it.texts() == listOf("Далее") }.performClick()
        started.followStarted()
        awaitUntil("the order's details") { started.fragment<PurchaseDetailsFragment>()?.view?.texts()?.containsAll(listOf("Борщ", "500")) == true }
        // Exactly one order must be recorded; single fails otherwise.
        val (purchase, data) = OrderCloud.placed.single()
        assertEquals(DeliveryType.SELF_PICKED, data.deliveryType)
        assertEquals("the chosen time", time, data.datetime?.let { DateFormatUtils.format(it, DateFormatTemplate.STANDARD_DAY_MONTH_TIME) })
        // compareTo ignores scale, where BigDecimal equals would tell 500 from 500.00.
        assertEquals(0, BigDecimal("500").compareTo(purchase.sum))
        // The minus taps removed Морс, so only Борщ remains, with quantity 2.
        assertEquals(listOf("Борщ" to 2.0), purchase.items.map { it.title to it.quantity })
        assertEquals("the placed order's cart, the company's only one, is empty", listOf(0), CartCloud.carts.map { it.lines.size })
    }

    @Test
    fun `checking out with delivery to an address outside every delivery area is refused`() {
        val started = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).items += CatalogCloud.Item(1, "Борщ", 250.0)
            OrderCloud.delivery(uuid).areas += OrderCloud.Area("Центр", address.coordinates, radiusKm = 3.0)
        }))
        // Registers the address the search will find; its coordinates are meant to lie outside the
        // only delivery area, 3 km around the company's address.
        OrderCloud.places["Москва, ул. Дальняя, 5"] = Coordinates(55.45, 37.2)
        JobStart.signIn()
        started.tapTab(NavigationTab.ORDER_MENU)
        val menu = started.menu()
        awaitUntil("the menu") { menu.rows() == listOf("Борщ") }
        started.addFromCard(menu, 0, more = 0)
        val (_, _, editor) = started.toAddressEditor(started.openCart())
        val street = editor.requireView().findViewById<View>(ru.gardetra.sbis.showcase.deliveryaddresseditor.R.id.delivery_address_editor_street_component)!!
        // Same retrying tap as in the first test, here on the first segment, for the courier's
        // address.
        awaitUntil("the courier's address") { street.isShown || editor.segment().getChildAt(0).performClick().let { false } }
        street.performClick()
        awaitUntil("the address search") { started.fragment<ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserListFragment>() != null }
        val search = started.fragment<ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserListFragment>()!!.requireView()
        // Types part of the street into the search's first text field.
        search.views().filterIsInstance<android.widget.EditText>().first().setText("Дальняя")
        // Waits for a list holding just the one found address.
        awaitUntil("the found address") { search.views().filterIsInstance<RecyclerView>().any { it.childCount == 1 && it.texts() == listOf("Москва, ул. Дальняя, 5") } }
        search.views().filterIsInstance<RecyclerView>().first { it.childCount == 1 }.getChildAt(0).performClick()
        search.findViewById<View>(ru.gardetra.sbis.address_chooser.R.id.address_chooser_search_done)!!.performClick()
        // The refusal comes as a toast after the chosen address is confirmed, and no order may be
        // recorded.
        awaitUntil("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Доставка по этому адресу недоступна" }
        assertEquals(emptyList<Any>(), OrderCloud.placed)
    }

    @Test
    fun `an item put into the cart keeps its menu row's plus visible on the row's accent button`() {
        val started = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).items += CatalogCloud.Item(1, "Борщ", 250.0)
        }))
        JobStart.signIn()
        started.tapTab(NavigationTab.ORDER_MENU)
        val menu = started.menu()
        awaitUntil("the menu") { menu.rows() == listOf("Борщ") }
        started.addFromCard(menu, 0, more = 0)
        awaitUntil("the row of the item in the cart") {
            // The row counts as in the cart once its price item's count is above zero.
            menu.list().childCount == 1 && (menu.list().getChildViewHolder(menu.list().getChildAt(0)) as AbstractViewHolder<*>).let { (it.dataModel as ChipsMenuPriceItem).count > 0 }
        }
        // The count control of the only row, found by its class's simple name.
        val count = menu.list().getChildAt(0).views().first { it.javaClass.simpleName == "CollectionChangeCountView" }
        // The plus is a drawn TextLayout in a private field, not a child view, so reflection reads
        // its paint.
        val plus = count.javaClass.getDeclaredField("addIconLayout").apply { isAccessible = true }.get(count) as TextLayout
        // getColor on a selector resource resolves its default colour.
        val accent = androidx.core.content.ContextCompat.getColor(count.context, ru.gardetra.sbis.design.R.color.design_color_accent_selector)
        assertNotEquals("the plus's colour is not its button's accent", accent, plus.textPaint.color)
    }

    /** The payment screen's time row opens the schedule's times; the last is chosen, and the order takes it. */
    private fun Started.pickOrderTime(flow: OrderFlowFragment): String {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // a user's pause
        flow.requireView().findViewById<View>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_delivery_date_time_subtitle_view_id)!!.performClick()
        // The times open in another window, so windowViews is searched instead of the fragment's
        // views.
        awaitUntil("the order's times") { windowViews().any { it is NumberPicker && it.isShown } }
        val drum = windowViews().filterIsInstance<NumberPicker>().first { it.isShown }
        val old = drum.value
        drum.value = drum.maxValue
        // Setting value from code doesn't call the change listener, so it is invoked by hand with
        // the old and new values.
        shadowOf(drum).onValueChangeListener!!.onValueChange(drum, old, drum.value)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        windowViews().first { it.id == ru.gardetra.showcase.multipicker.R.id.multi_picker_filter_button_panel_accept_button_id }.performClick()
        val time = drum.displayedValues[drum.maxValue]
        // The recorded order's datetime is formatted with the same template and must read exactly
        // as the picker's text.
        awaitUntil("the order at that time") {
            OrderCloud.placed.singleOrNull()?.second?.datetime?.let { DateFormatUtils.format(it, DateFormatTemplate.STANDARD_DAY_MONTH_TIME) } == time
        }
        return time
    }

    /** Taps the menu's order button and waits for the cart. */
    private fun Started.openCart(): CartFragment {
        val order = activity.window.decorView.views().first { it.id == ru.obnera.chips_menu.R.id.chips_menu_navigation_button }
        // Waits until the button holds a shown, clickable descendant, then taps the last one.
        awaitUntil("the menu's order button") { order.views().any { it.isShown && it.hasOnClickListeners() } }
        order.views().last { it.isShown && it.hasOnClickListeners() }.performClick()
        awaitUntil("the cart") { cart() != null }
        return cart()!!
    }

    /** From the cart: proceeds into the order flow and on to its address editor, once it offers both ways to get the order. */
    private fun Started.toAddressEditor(cart: CartFragment): Triple<OrderFlowFragment, android.view.ViewGroup, DeliveryAddressEditorFragment> {
        cart.requireView().findViewById<View>(R.id.cart_fragment_proceed_button)!!.performClick()
        awaitUntil("the order flow") { orderFlow() != null }
        val flow = orderFlow()!!
        // The flow's proceed is only tapped once its menu fragment is visible inside the flow.
        awaitUntil("the order flow's menu") { flow.childFragmentManager.fragments.allFragments().any { it is ChipsMenuFragment && it.isVisible } }
        val proceed = flow.requireView().findViewById<android.view.ViewGroup>(ru.gardetra.sbis.showcase.orderflow.R.id.order_flow_navigation_button)!!
        awaitUntil("the order flow's proceed") { proceed.isShown }
        // The proceed action is the button group's last child.
        proceed.getChildAt(proceed.childCount - 1).performClick()
        awaitUntil("the address editor") { fragment<DeliveryAddressEditorFragment>() != null }
        val editor = fragment<DeliveryAddressEditorFragment>()!!
        // The editor is ready once its segment shows both ways to get the order.
        awaitUntil("the ways to get the order") { editor.segment().isShown && editor.segment().childCount == 2 }
        return Triple(flow, proceed, editor)
    }

    private fun DeliveryAddressEditorFragment.segment(): android.view.ViewGroup =
        requireView().findViewById(ru.gardetra.sbis.showcase.deliveryaddresseditor.R.id.delivery_address_editor_delivery_segment)!!

    private fun Started.menu(): ChipsMenuFragment {
        awaitUntil("the menu") { activity.supportFragmentManager.fragments.any { it is ChipsMenuFragment && it.isVisible } }
        return activity.supportFragmentManager.fragments.first { it is ChipsMenuFragment } as ChipsMenuFragment
    }

    /** Opens the menu's row [row] as its card (one of it chosen), taps plus [more] times and adds it to the cart. */
    private fun Started.addFromCard(menu: ChipsMenuFragment, row: Int, more: Int) {
        // Taps the row's laid-out view, so row must be the index of a row on screen.
        menu.list().getChildAt(row).performClick()
        awaitUntil("the item's card") { card() != null }
        val card = card()!!
        // A new card starts at quantity 1, so after the plus tap numbered i from 0 the count reads
        // i + 2; with more = 1 it waits for 2.
        awaitUntil("the card's quantity") { "1" in card.requireView().texts() }
        repeat(more) { i ->
            card.requireView().views().first { it.isShown && it.hasOnClickListeners() && it.texts() == listOf("+") }.performClick()
            awaitUntil("the card's quantity") { "${i + 2}" in card.requireView().texts() }
        }
        // The card's main cart button adds the chosen quantity, and the card must then close.
        card.requireView().findViewById<View>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_button_main_button)!!.performClick()
        awaitUntil("the card closes") { card() == null }
    }

    /**
     * Each finder returns the first visible fragment of its type from allFragments, or null while
     * none is visible.
     */
    private fun Started.card(): CatalogItemDetailsFragment? =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<CatalogItemDetailsFragment>().firstOrNull { it.isVisible }

    private fun Started.orderFlow(): OrderFlowFragment? =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<OrderFlowFragment>().firstOrNull { it.isVisible }

    private inline fun <reified T : androidx.fragment.app.Fragment> Started.fragment(): T? =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<T>().firstOrNull { it.isVisible }

    private fun Started.cart(): CartFragment? =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<CartFragment>().firstOrNull { it.isVisible }

    private fun ChipsMenuFragment.list(): RecyclerView =
        requireView().findViewById<View>(ru.obnera.chips_menu.R.id.chips_menu_list_view)!!.views().filterIsInstance<RecyclerView>().first()

    /**
     * Names of the rows laid out now, read from their holders' price items; rows off screen are
     * absent.
     */
    private fun ChipsMenuFragment.rows(): List<String> = list().let { list ->
        (0 until list.childCount).map { ((list.getChildViewHolder(list.getChildAt(it)) as AbstractViewHolder<*>).dataModel as ChipsMenuPriceItem).name }
    }

    /** The cart's lines as it lists them: name and quantity. */
    private fun CartFragment.lines(): List<Pair<String, Int>> =
        requireView().views().filterIsInstance<RecyclerView>().flatMap { list ->
            (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? AbstractViewHolder<*>)?.dataModel as? CartItemViewModel }
        }.map { it.name to it.quantity }

    /** Taps the drawn button [button] (its text layout) of the count of the cart's line [line]. */
    private fun CartFragment.tapCount(line: Int, button: String) {
        // The first list with children holds the cart's lines.
        val list = requireView().views().filterIsInstance<RecyclerView>().first { it.childCount > 0 }
        val count = list.getChildAt(line).views().first { it.javaClass.simpleName == "ChangeCountView" }
        // The button is a drawn TextLayout in a private field of ChangeCountView, read by
        // reflection for its bounds.
        val layout = count.javaClass.getDeclaredField(button).apply { isAccessible = true }.get(count) as TextLayout
        // The tap point is the layout's centre, in the count view's coordinates.
        val x = (layout.left + layout.width / 2).toFloat()
        val y = (layout.top + layout.height / 2).toFloat()
        // A down and then an up at the same point make one tap; each event is recycled after
        // dispatch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(0, 0, action, x, y, 0).also { count.dispatchTouchEvent(it) }.recycle()
        }
        awaitUntil("the tap") { true }
    }

    /**
     * Keeps only digits, so separators and symbols drop out of the compared total.
     */
    private fun CartFragment.total(): String =
        requireView().findViewById<TextView>(ru.gardetra.sbis.common_catalog_items_design.R.id.common_catalog_items_design_cart_amount_floor)!!.text.toString().filter { it.isDigit() }

    /**
     * Shown, non-blank texts of every TextView that views yields under this view.
     */
    private fun View.texts(): List<String> =
        views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }
}
