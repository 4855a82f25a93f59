/*
 * Checks that an album click on a group-level gallery opens an album screen, and that the screen
 * loads that album's folder. The interactor records the folder of every filter it is asked to
 * load, and its Observable never emits. The router records each toAlbumDetails call. A second
 * presenter is built from the recorded params, standing in for the screen that was opened.
 */
package ru.gardetra.showcase.gallery.presentation.presenter

import android.app.Application
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor
import ru.gardetra.showcase.gallery.contract.internal.GalleryRouter
import ru.gardetra.showcase.gallery.presentation.adapter.AdapterClicksWrapper
import ru.obnera.declaration.feature.gallery.ui.GalleryAlbum
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.model.GalleryFolder

/** A tapped album opens a gallery screen of that album's photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPresenterTest {

    @Test
    fun `a tapped album opens a screen that loads that album`() {
        val opened = mutableListOf<GalleryParams>()
        val loaded = mutableListOf<String>()
        // Observable.never means no page ever arrives, so only the requested folder ids matter.
        val interactor = object : GalleryInteractor {
            override fun loadFolders(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>> =
                Observable.never<PagedListResult<BaseItem<GalleryFolder>>>().also { loaded += filter.folder }
        }
        // Each presenter gets a router proxy that records toAlbumDetails. The filter and resources
        // are created fresh, and clicks come from the caller.
        fun presenter(params: GalleryParams, clicks: AdapterClicksWrapper) = GalleryPresenter(
            params, interactor, RouterProxy<GalleryRouter>().apply {
                setRouter(object : GalleryRouter {
                    override fun back() = Unit
                    override fun toAlbumDetails(params: GalleryParams) { opened += params }
                    override fun toViewerSlider(args: ViewerSliderArgs) = Unit
                })
            }, GalleryListFilter(), clicks, ResourceProvider(RuntimeEnvironment.getApplication())
        )
        val clicks = AdapterClicksWrapper()
        // Params with only a group; this presenter's load records an empty folder id.
        presenter(GalleryParams("group"), clicks)

        // An album click is the album's id paired with its title.
        clicks.albumClicks.onNext("album-1" to "Summer")
        // The screen that was opened, built from the single params the router received; its load
        // records "album-1".
        presenter(opened.single(), AdapterClicksWrapper())

        // The opened params keep the group and add the clicked album's id and title.
        assertEquals(GalleryParams("group", GalleryAlbum("album-1", "Summer")), opened.single())
        // One load per presenter, in construction order: first the group's "" and then "album-1",
        // so each presenter loads as soon as it is built.
        assertEquals(listOf("", "album-1"), loaded)
    }
}
