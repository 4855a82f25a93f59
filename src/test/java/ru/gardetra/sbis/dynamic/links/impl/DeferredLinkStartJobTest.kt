package ru.gardetra.sbis.dynamic.links.impl

import android.content.Context
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.BrandCompany
import ru.evlaria.clients.brand.application.JobStart
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.deliverToMain
import ru.evlaria.clients.brand.application.JobStart.online
import ru.evlaria.clients.brand.application.JobStart.view
import ru.evlaria.clients.brand.application.Started
import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.ShadowCompanyManager
import ru.gardetra.sbis.dynamic.links.impl.datasources.DefaultAppFirstLaunchDataSource
import ru.gardetra.sbis.dynamic_link.generated.DeferredLinks
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * The deferred deep link of the app's first start: the link that the user opened before installing the app is pulled
 * from the cloud as the app starts, and the main screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
class DeferredLinkStartJobTest {

    private var started: Started? = null

    /** Ends the main screen; later tests' apps start as installed with no link in the cloud. */
    @After
    fun end() {
        started?.controller?.pause()?.stop()?.destroy()
        installed(link = null)
    }

    @Test
    fun `the first start opens the company whose link the cloud holds for the app`() {
        val other = JobStart.salePoint("Лютик", City("2", "Тверь"))
        installed(link = "https://acmeget.example/company/${other.uuid}")
        online()

        val started = JobStart.start(BrandCompany()).also { started = it }
        ShadowCompanyManager.companies += other
        started.deliverToMain()
        awaitUntil("the linked company's card") {
            (started.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == "Лютик"
        }
    }

    @Test
    fun `with no link in the cloud the first start shows the brand's card, with no error`() {
        installed(link = null)

        val started = JobStart.start(BrandCompany()).also { started = it }
        awaitUntil("the brand's card, once the link is pulled") {
            SabyDynamicLinksPlugin.dynamicLinkService.flow.value is DynamicLinkService.State.Retrieved &&
                (started.view(R.id.company_details_host_brand_toolbar_title) as? TextView)?.text == "Ромашка"
        }
        assertNotEquals(started.activity.getString(R.string.brand_scan_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The app as just installed, with [link] in the cloud: the link service is built once a process (in a run of many
     * tests, for an earlier test's app, whose start pulled the link then), so once the app's own start is done it starts
     * over as a new process's, with the app's data empty, and the plugin's start step pulls the link from the cloud.
     */
    private fun installed(link: String?) {
        awaitUntil("the app's start") {
            EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted &&
                SabyDynamicLinksPlugin.dynamicLinkService.flow.value != DynamicLinkService.State.NotInitialized
        }
        val app = RuntimeEnvironment.getApplication()
        val service = SabyDynamicLinksPlugin.dynamicLinkService
        DeferredLinks.link = link
        app.getSharedPreferences("dynamic-links-shared-prefs", Context.MODE_PRIVATE).edit().clear().commit()
        ReflectionHelpers.setField(service, "appFirstLaunchDataSource", DefaultAppFirstLaunchDataSource(app))
        service.flow.value = DynamicLinkService.State.NotInitialized
        SabyDynamicLinksPlugin.doAfterInitialize()
    }
}
