package ru.gardetra.brands.company_chain_chooser

import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import java.util.UUID
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.followStarted
import ru.evlaria.clients.brand.application.JobStart.shown
import ru.evlaria.clients.brand.application.JobStart.tapTab
import ru.evlaria.clients.brand.application.JobStart.text
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.application.JobStart.windowViews
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CloudStandType
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.ShadowCityManager
import ru.evlaria.clients.common.generated.ShadowCompanyConfigManager
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.evlaria.clients.common.generated.Utils
import ru.gardetra.brands.company_details.presentation.view.CompanyDetailsHostFragment
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.showcase.companiesdetailsmap.presentation.view.CompanyDetailsMapFragment
import ru.gardetra.showcase.citychooser.presentation.view.CityChooserFragment
import ru.obnera.application.presentation.settings.BrandTestCompanyConfig
import ru.obnera.design.view.company_item.CompanyItemView

/**
 * The company card's choosers, map and settings panel, from the start, on a chain with sale points in two cities.
 */
@RunWith(RobolectricTestRunner::class)
class ChoosersJobTest {

    private val tver = City("2", "Тверь", centerCoordinates = Coordinates(56.86, 35.9), orderNum = 2)
    /** The chain's other sale point, in another city; a member of the brand's chain, as the brand's own. */
    private val chain = listOf(JobStart.salePoint("Лютик", tver, id = 2).apply { legalInfo.isBrandChain = true })

    @After
    fun tearDown() {
        Server.getInstance().host = Server.Host.PROD
        JobStart.end()
    }

    @Test
    fun `the chain chooser lists the city's sale points, a touch on its city opens the city chooser that switches the city, and the picked one loads`() {
        // Without a network the main screen can't read its company: the app's no-network stub, whose refresh loads it
        // once the network is back.
        JobStart.offline()
        val started = JobStart.start(BrandCompany(isNet = true, chain = chain))
        awaitUntil("the no-network stub") { started.text("Нет сети") != null }
        JobStart.online()
        val refresh = started.activity.getString(ru.obnera.design.R.string.obnera_design_network_error_stub_refresh_page_text)
        // The net config opens the chooser by itself, with the sale points of the company's city.
        awaitUntil("the chain chooser") { started.chainItems() == listOf("ул. Ленина, 1") || started.tapLink(refresh).let { false } }
        started.view(R.id.company_chain_chooser_close_button)!!.performClick()
        awaitUntil("the chooser closed") { started.view(R.id.company_chain_chooser_close_button) == null }

        started.view(R.id.company_details_host_brand_toolbar_chain_button)!!.performClick()
        awaitUntil("the chain chooser from the card") { started.chainItems() == listOf("ул. Ленина, 1") }
        val cityFilter = started.windowViews().first { it is SbisFilterView && it.isShown } as SbisFilterView
        assertEquals(listOf("Москва"), cityFilter.filters.map { it.toString() })
        // the search line's field beside the city name stands at its height
        val searchField = (cityFilter.parent as View).views().first { it is EditText }
        assertTrue("the search line's field is ${searchField.width}x${searchField.height}", searchField.isShown && searchField.height > 0)
        // a touch on the drawn city name
        val name = cityFilter.selectedFilters.staticTouchRect
        touch(cityFilter, name.exactCenterX(), name.exactCenterY())
        awaitUntil("the cloud's cities") { started.cityRows() == listOf("Москва", "Тверь") }
        started.shown<CityChooserFragment>()!!.requireView().views().filterIsInstance<EditText>().single().setText("Тве")
        awaitUntil("the search") { started.cityRows() == listOf("Тверь") }
        started.tap(started.cityRowViews().single())

        // The main screen takes the city and opens the chooser on its sale points.
        awaitUntil("the chooser of Тверь") { started.chainItems() == listOf("ул. Ленина, 2") }
        started.tap(started.windowViews().first { it is CompanyItemView && it.isShown })
        val chosen = started.followStarted().followStarted()
        awaitUntil("the picked sale point's card") {
            (chosen.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == "Лютик"
        }
        assertNull("the card showed no no-network stub", chosen.windowViews().firstOrNull { "Нет сети" in it.texts() })
        awaitUntil("the default city") { ShadowCityManager.defaultCityId == "2" }
    }

    @Test
    fun `the address opens the chain's sale points on the map, and another host in the settings panel reloads the main screen`() {
        val started = JobStart.start(BrandCompany(chain = chain))
        // The cloud of the FIX stand holds its test restaurant (no sale point of the chain), the first that the settings
        // panel offers there.
        val (fixSpp, fixName) = BrandTestCompanyConfig.fixRestaurants.first()
        ShadowCompanyManager.companies += JobStart.salePoint(fixName, BrandCompany().city, id = 3)
            .apply { uuidSpp = UUID.fromString(fixSpp); legalInfo.parentCompanyId = null }
        ShadowCompanyConfigManager.configs[UUID.fromString(fixSpp)] = ShadowCompanyConfigManager.configs.getValue(started.company!!.uuidSpp!!)
        awaitUntil("the address widget") { started.view(R.id.obnera_design_company_adapter_address_item_id) != null }
        started.tap(started.view(R.id.obnera_design_company_adapter_address_item_id)!!)
        awaitUntil("the map's markers") { started.map()?.points?.size == 2 }
        assertEquals(
            setOf(Coordinates(55.75, 37.62), Coordinates(56.86, 35.9)),
            started.map()!!.points.map { Coordinates(it.coordinate.latitude, it.coordinate.longitude) }.toSet()
        )
        started.activity.onBackPressedDispatcher.onBackPressed()
        awaitUntil("the map closed") { started.map() == null }

        val card = started.shown<CompanyDetailsHostFragment>()
        assertNull("no settings button yet", started.view(R.id.brand_main_fragment_host_spinner))
        repeat(7) { started.tapTab(NavigationTab.COMPANY_ABOUT) }
        started.view(R.id.brand_main_fragment_host_spinner)!!.performClick()
        awaitUntil("the settings panel") { started.view(R.id.obnera_application_brand_settings_fragment_host_spinner) != null }
        (started.view(R.id.obnera_application_brand_settings_fragment_host_spinner) as Spinner).setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fixName, (started.view(R.id.obnera_application_brand_settings_fragment_company_name) as Spinner).selectedItem)
        started.windowViews().first { it.id == R.id.obnera_application_brand_settings_fragment_proceed_button }.performClick()

        // The working domain takes the host (the core's stand follows it), and the main screen reloads on it.
        val reloaded = started.followStarted()
        assertEquals(CloudStandType.FIX, Utils.instance().getCloudStand())
        assertEquals(Server.Host.FIX, Server.getSavedServerHost(started.activity))
        awaitUntil("the FIX stand's company") {
            (reloaded.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == fixName
        }
        assertNotSame(card, reloaded.shown<CompanyDetailsHostFragment>())
    }

    /** The addresses that the chain chooser lists. */
    private fun Started.chainItems(): List<String> = view(R.id.company_chain_chooser_sbis_list_view)?.views()
        ?.filter { it is CompanyItemView && it.isShown }?.map { it.texts().first() }.orEmpty()

    /** The city chooser's rows (their list's items). */
    private fun Started.cityRowViews(): List<View> = shown<CityChooserFragment>()?.view?.views()
        ?.filterIsInstance<RecyclerView>()?.firstOrNull()?.children?.toList().orEmpty()

    /** The city names that the city chooser lists. */
    private fun Started.cityRows(): List<String> =
        cityRowViews().map { it.views().filterIsInstance<TextView>().first().text.toString() }

    /** The shown companies map's map. */
    private fun Started.map(): SbisMapFragment? =
        shown<CompanyDetailsMapFragment>()?.childFragmentManager?.fragments?.filterIsInstance<SbisMapFragment>()?.firstOrNull()

    /** Taps the link [link] in the shown text that holds it, if any. */
    private fun Started.tapLink(link: String) {
        val view = text(link) as? TextView ?: return
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(view)
    }

    /**
     * Touches [view] at its own ([x], [y]) (down, then up), as a finger does, then lets the main looper run. The touch goes
     * to the view itself: the chain chooser's panel stands below the window's bottom here, out of a window touch's reach.
     */
    private fun touch(view: View, x: Float, y: Float) {
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] (or the row that holds it), then lets the main looper run. */
    private fun Started.tap(view: View) {
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
