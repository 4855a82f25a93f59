/*
 * Slider manager whose viewer set is given once, at construction. Init fills argsList, picks a
 * start position clamped to the list, and, when the thumbnails are visible, builds the thumbnail
 * items off the main thread. The result is then applied on the main thread, where it also styles
 * the central item and shows the strip.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory

/**
 * Менеджер для слайдера с фиксированным количеством страниц
 *
 * @param initialArgsList список данных для отображения
 * @param initialPosition позиция просмотровика, который отображается первым
 */
class FixedSliderManager(
    viewersFacades: List<ViewerFacade>,
    stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    thumbnailListConfigFactory: ThumbnailListConfigFactory,
    initialArgsList: List<ViewerArgs>,
    initialPosition: Int,
) : BaseSliderManager(viewersFacades, stubThumbnailParamsFactory, thumbnailListArgs, thumbnailListConfigFactory) {

    /**
     * Stays UNDEFINED_VIEWER when the initial list is empty.
     */
    override var activeViewer = UNDEFINED_VIEWER
    /**
     * Holds the single thumbnail-building subscription so that release can dispose it.
     */
    private val prepareThumbnailsDisposable = SerialDisposable()

    init {
        // Must run before ActiveViewer is created, since that reads adapterData.
        argsList.update(initialArgsList)
        if (initialArgsList.isNotEmpty()) {
            // The position is clamped: with 3 args, initialPosition 7 gives 2 and -1 gives 0.
            activeViewer = ActiveViewer(adapterData, initialPosition.coerceIn(0, argsList.lastIndex))
        }
        if (thumbnailListArgs.visible) {
            initThumbnailList()
        }
    }

    /**
     * Disposes a pending thumbnail build so its result is never applied after release.
     */
    override fun release() {
        prepareThumbnailsDisposable.dispose()
    }

    private fun initThumbnailList() {
        // Item creation, including the contract lookup, runs on the io scheduler; the items
        // replace any previous ones on the main thread.
        prepareThumbnailsDisposable.set(
            Single.fromCallable { adapterData.map(::createThumbnailListItem) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { thumbnailList ->
                    mutableThumbnailList.clear()
                    mutableThumbnailList.addAll(thumbnailList)
                    // Central styling can only be applied once items exist, because before this
                    // point the list was empty and the call would have found nothing.
                    setThumbnailListCentralItem(activeViewer.position)
                    // The strip is shown only when there are two or more items.
                    if (this.thumbnailList.size > 1) {
                        changesListener?.showThumbnailList(this.thumbnailList, null)
                    }
                }
        )
    }
}
