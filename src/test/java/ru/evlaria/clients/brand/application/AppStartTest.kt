package ru.evlaria.clients.brand.application

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.common.generated.CompanyNavigationModuleType

/** The start: the brand Application boots, and the main screen loads the brand's company from the cloud. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the main screen shows the company's tabs and its card`() {
        assertTrue(RuntimeEnvironment.getApplication() is Application)
        val started = JobStart.start(
            BrandCompany(navigationModules = listOf(CompanyNavigationModuleType.MAIN, CompanyNavigationModuleType.DELIVERY))
        )

        val label = { tab: NavigationTab -> started.activity.getString(tab.tabNavViewLabelId) }
        val shown = started.main.bottomNavigationView.views().filter { it.isShown && it.hasOnClickListeners() }
            .map { it.contentDescription } - label(NavigationTab.FEATURE_TOGGLE)
        assertEquals(listOf(NavigationTab.COMPANY_ABOUT, NavigationTab.ORDER_DELIVERY, NavigationTab.SIGN_IN).map(label), shown)
        assertEquals(NavigationTab.COMPANY_ABOUT, started.main.currentSelectedNavTab)
    }
}
