/*
 * Walks the menu and catalog tabs in Robolectric, checking both their content and where their
 * parts sit on screen. Each test seeds a catalog through the BrandCompany details lambda, opens a
 * tab with tapTab and gets the visible ChipsMenuFragment from menu. It then polls with awaitUntil.
 * rows reads names from the list's bound view holders. The onScreen helpers compare screen
 * coordinates, so tests can assert that the search box sits below the title bar and that chips sit
 * side by side. type sets text and then advances the main looper's clock.
 */
package ru.obnera.chips_menu

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.allFragments
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.FolderType
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel
import ru.gardetra.sbis.catalog.multitenancy.generated.NavigationConfigModel
import ru.gardetra.sbis.catalog.multitenancy.generated.NavigationSchemeType
import ru.gardetra.sbis.catalog.multitenancy.generated.TileConfigModel
import ru.gardetra.sbis.catalog_item_details.presentation.view.CatalogItemDetailsFragment
import ru.gardetra.sbis.common_catalog_items_design.cart.CartButton
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuPriceItem

/** Job: the brand's menu tab lists the cloud's catalog, a folder chip and a search narrow it, an item opens its card. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobTest {

    /**
     * Assigned by each test through also, so tearDown can end the screen even after a failed
     * check.
     */
    private var started: Started? = null

    /** The main screen goes, so that later tests' sign-ins and events don't reach it. */
    @After
    fun tearDown() {
        // Moves the controller through pause, stop and destroy in that order; it does nothing when
        // no test stored a screen.
        started?.controller?.pause()?.stop()?.destroy()
    }

    /**
     * Two folders and one root item, Хлеб, are seeded. Борщ and Солянка sit in Супы and Морс in
     * Напитки. Борщ has two image URLs, so its card must show two photos.
     */
    @Test
    fun `the menu lists the root, a folder's items and a search's finds under its search box, and an item opens its card`() {
        val soups = UUID.randomUUID()
        val drinks = UUID.randomUUID()
        val started = JobStart.start(BrandCompany(details = {
            availableOrderFlows = arrayListOf(OrderFlowType.FOOD_DELIVERY)
            CatalogCloud.catalog(uuid).apply {
                folders += CatalogCloud.Folder(soups, "Супы")
                folders += CatalogCloud.Folder(drinks, "Напитки")
                items += CatalogCloud.Item(1, "Борщ", 250.0, soups, listOf("http://localhost/borsch-1.png", "http://localhost/borsch-2.png"))
                items += CatalogCloud.Item(2, "Солянка", 300.0, soups)
                items += CatalogCloud.Item(3, "Морс", 120.0, drinks)
                items += CatalogCloud.Item(4, "Хлеб", 20.0)
            }
        })).also { this.started = it }

        started.tapTab(NavigationTab.ORDER_MENU)
        // menu waits until a ChipsMenuFragment is visible before returning it.
        val menu = started.menu()
        // The search panel is fetched once, and the same view is checked through the root, the
        // folder round trip and every search.
        val search = menu.requireView().findViewById<View>(R.id.chips_menu_search_panel)!!
        awaitUntil("the root's folders and item under the title bar and the search box") {
            // The root lists folders in seeded order, then the root item. The first row must lie
            // below the search box, which must lie below the title bar.
            menu.rows() == listOf("Супы", "Напитки", "Хлеб") && menu.requireView().findViewById<View>(R.id.chips_menu_title)!!.isShown &&
                search.isShown && search.isBelow(menu.titleBar()) && menu.list().getChildAt(0).isBelow(search)
        }

        menu.list().getChildAt(0).performClick()
        // The folder screen appears in the root menu's child fragment manager, not in the
        // activity's.
        awaitUntil("the folder's screen") { menu.childFragmentManager.fragments.any { it is ChipsMenuFragment && it.isVisible } }
        val folder = menu.childFragmentManager.fragments.first { it is ChipsMenuFragment } as ChipsMenuFragment
        awaitUntil("the folder's items") { folder.rows() == listOf("Борщ", "Солянка") }
        // The folder's back control is found as the last shown clickable view whose texts include
        // ←, not by id.
        folder.requireView().views().last { it.isShown && it.hasOnClickListeners() && "←" in it.texts() }.performClick()
        // isAdded false shows the folder fragment was removed, not just hidden.
        awaitUntil("the root again") { !folder.isAdded && menu.rows() == listOf("Супы", "Напитки", "Хлеб") }

        // single() requires exactly one EditText in the search panel.
        val input = search.views().filterIsInstance<EditText>().single()
        // The query бор must list only Борщ; the folders drop out of the finds.
        started.type(input, "бор")
        awaitUntil("the search's finds under the search box, which keeps the text") {
            menu.rows() == listOf("Борщ") && search.isShown && input.text.toString() == "бор" && search.isBelow(menu.titleBar()) && menu.list().getChildAt(0).isBelow(search)
        }
        started.type(input, "пицца")
        // A query with no match empties the list and shows the Ничего не найдено stub, while the
        // search box stays.
        awaitUntil("the empty search's stub under the search box") { menu.rows().isEmpty() && started.text("Ничего не найдено") != null && search.isShown }
        started.type(input, "")
        // Clearing the text must bring back the three root rows.
        awaitUntil("the root after the search is cleared") { menu.rows() == listOf("Супы", "Напитки", "Хлеб") && input.text.isEmpty() && search.isShown }

        started.type(input, "бор")
        awaitUntil("the search's finds") { menu.rows() == listOf("Борщ") }
        // The card is reached by tapping the single find of a repeated search.
        menu.list().getChildAt(0).performClick()
        awaitUntil("the item's card") { started.card() != null }
        val card = started.card()!!
        awaitUntil("the card's name, price, quantity and total") {
            // The price's currency mark follows the default locale (an earlier test in the run may have changed it).
            card.requireView().texts().let { it.containsAll(listOf("Борщ", "1")) && it.any { text -> text.filter(Char::isDigit) == "250" } } &&
                card.cartButtonPrice() == "250"
        }
        // Two pages are expected because Борщ was seeded with two image URLs.
        val photos = card.requireView().views().filterIsInstance<ViewPager2>().single()
        assertEquals(2, photos.adapter!!.itemCount)

        // The plus control is the shown clickable view whose only text is +.
        card.requireView().views().first { it.isShown && it.hasOnClickListeners() && it.texts() == listOf("+") }.performClick()
        // One more unit doubles the total: 2 × 250 = 500, read from the cart button's digits.
        awaitUntil("the frame's quantity and total") { "2" in card.requireView().texts() && card.cartButtonPrice() == "500" }
    }

    /**
     * Three MENU folders with two items each, plus Хлеб at the root, on a SHOP company that uses
     * the showcase scheme.
     */
    @Test
    fun `a shop's showcase strip shows its folder chips side by side, and a tapped chip leads the list to its folder`() {
        val folders = listOf("Салаты", "Горячее", "Напитки").map { CatalogCloud.Folder(UUID.randomUUID(), it, type = FolderType.MENU) }
        val started = JobStart.start(BrandCompany(type = CompanyType.SHOP, details = {
            availableOrderFlows = arrayListOf(OrderFlowType.SHOP_DELIVERY)
            CatalogCloud.catalog(uuid).apply {
                displayConfig = DisplayConfigModel(tile = TileConfigModel(navigation = NavigationConfigModel(scheme = NavigationSchemeType.SHOWCASE_NAVIGATION)))
                this.folders += folders
                // Item ids are 10 × i + n. Folder 0 gets 1 and 2, folder 1 gets 11 and 12, and
                // folder 2 gets 21 and 22. Each name is the folder's name plus n, such as Горячее
                // 1. Хлеб's id 99 stays clear of them.
                folders.forEachIndexed { i, folder -> (1..2).forEach { items += CatalogCloud.Item(10L * i + it, "${folder.name} $it", 100.0, folder.id) } }
                items += CatalogCloud.Item(99, "Хлеб", 20.0)
            }
        })).also { this.started = it }

        // The shop's catalog sits under ORDER_CATALOG rather than the menu tab used above.
        started.tapTab(NavigationTab.ORDER_CATALOG)
        val menu = started.menu()
        val strip = started.chips()
        // Only shown chips count. Their captions must equal the folder names in order, each chip's
        // right edge must not pass the next chip's left, the last chip must fit in the strip, and
        // the strip must lie under the title bar.
        awaitUntil("the strip's three chips side by side under the title bar") {
            val chips = strip.views().filterIsInstance<SbisChipsItemView>().filter { it.isShown }
            chips.map { it.itemConfig.caption?.caption } == folders.map { it.name } &&
                chips.zipWithNext().all { (left, right) -> left.rightOnScreen() <= right.leftOnScreen() } &&
                chips.last().rightOnScreen() <= strip.rightOnScreen() && strip.isBelow(menu.titleBar())
        }
        // Горячее is the middle chip, so the list has to move past the first folder.
        strip.views().filterIsInstance<SbisChipsItemView>().first { it.itemConfig.caption?.caption == "Горячее" }.performClick()
        awaitUntil("the list at the tapped chip's folder") {
            // Only the first three rows are compared: the tapped folder's row, then its two items.
            menu.rows().take(3) == listOf("Горячее", "Горячее 1", "Горячее 2")
        }
    }

    /**
     * Polls first, so a missing menu fails through awaitUntil with its message rather than through
     * first().
     */
    private fun Started.menu(): ChipsMenuFragment {
        awaitUntil("the menu") { activity.supportFragmentManager.fragments.any { it is ChipsMenuFragment && it.isVisible } }
        return activity.supportFragmentManager.fragments.first { it is ChipsMenuFragment } as ChipsMenuFragment
    }

    /** The catalog's title bar (the app bar that holds the title containers). */
    private fun ChipsMenuFragment.titleBar(): View = requireView().findViewById<View>(R.id.chips_menu_app_bar)!!

    /**
     * Returns the first visible CatalogItemDetailsFragment among allFragments() of the activity's
     * manager, or null when none is visible.
     */
    private fun Started.card(): CatalogItemDetailsFragment? =
        activity.supportFragmentManager.fragments.allFragments().filterIsInstance<CatalogItemDetailsFragment>().firstOrNull { it.isVisible }

    /**
     * Searches the whole window from the decor view, so the strip is found whichever fragment
     * holds it; first() throws if the id is absent.
     */
    private fun Started.chips(): View = activity.window.decorView.views().first { it.id == R.id.chips_menu_first_level_folder_list_id }

    /** Types [text] into the menu's search [input] and lets the typing pause pass. */
    private fun Started.type(input: EditText, text: String) {
        input.setText(text)
        // One second of looper time is run at once without real waiting, so delayed work due in
        // that time executes before the caller polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y.
     */
    private fun View.onScreen(): IntArray = IntArray(2).also { getLocationOnScreen(it) }
    private fun View.leftOnScreen(): Int = onScreen()[0]
    /**
     * Right and bottom add width and height to the top-left corner: a view at x 40 with width 100
     * has rightOnScreen 140.
     */
    private fun View.rightOnScreen(): Int = onScreen()[0] + width
    private fun View.topOnScreen(): Int = onScreen()[1]
    private fun View.bottomOnScreen(): Int = onScreen()[1] + height
    /**
     * Touching counts as below: a view whose top equals the other's bottom passes.
     */
    private fun View.isBelow(other: View): Boolean = topOnScreen() >= other.bottomOnScreen()

    /**
     * first() throws if no RecyclerView lies under chips_menu_list_view.
     */
    private fun ChipsMenuFragment.list(): RecyclerView =
        requireView().findViewById<View>(R.id.chips_menu_list_view)!!.views().filterIsInstance<RecyclerView>().first()

    /** The names of the menu's rows as the list shows them (folders and items). */
    private fun ChipsMenuFragment.rows(): List<String> = list().let { list ->
        (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as AbstractViewHolder<*>).dataModel }
            .map { (it as? ChipsMenuFolderItem)?.name ?: (it as ChipsMenuPriceItem).name }
    }

    /** The total that the card's cart button draws (its own text layout, not a text view). */
    private fun CatalogItemDetailsFragment.cartButtonPrice(): String {
        val button = requireView().views().filterIsInstance<CartButton>().single()
        // The total is drawn through the private priceTextLayout field, read by reflection;
        // getDeclaredField throws if CartButton has no field of that name.
        val layout = CartButton::class.java.getDeclaredField("priceTextLayout").apply { isAccessible = true }.get(button) as TextLayout
        // Only digits are kept, so a total drawn with a currency mark or spaces still reads as
        // 250.
        return layout.text.toString().filter { it.isDigit() }
    }

    /**
     * Only shown TextViews with non-blank text count, in the order views() returns them.
     */
    private fun View.texts(): List<String> =
        views().filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }
}
