/*
 * Keeps the ordered viewer arguments for a slider, the thumbnail items that match them, and which
 * viewer is active, and turns changes to any of these into listener callbacks. Subclasses supply
 * where the active viewer is stored. Positions in argsList, mutableThumbnailList and activeViewer
 * refer to the same entries, so a removal or update at one position touches all three. Each
 * argument is matched against the facades to find the contract that builds its fragment and
 * thumbnail params, with a stub contract as the fallback. A change of active viewer restyles the
 * old and new thumbnails, emits an event on a main-thread coroutine scope and notifies the
 * listener; release cancels that scope.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common_views.document.thumbnail.ThumbnailParams
import ru.gardetra.sbis.viewer.ViewerPlugin
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEvent
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerContract
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.decl.viewer.equalsById
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory
import ru.gardetra.sbis.viewer.impl.stub.StubViewerContract
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailItemsConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfig
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem
import timber.log.Timber

/**
 * Базовая реализация [SliderManager].
 *
 * @property viewersFacades список доступных фасадов просмотровиков
 * @property stubThumbnailParamsFactory фабрика для создания параметров миниатюры при отсутствии фасада
 * @property thumbnailListArgs настройки для отображения списка миниатюр
 * @property thumbnailListConfigFactory фабрика конфигурации для списка миниатюр
 */
abstract class BaseSliderManager(
    private val viewersFacades: List<ViewerFacade>,
    val stubThumbnailParamsFactory: StubThumbnailParamsFactory,
    thumbnailListArgs: ThumbnailListDisplayArgs,
    thumbnailListConfigFactory: ThumbnailListConfigFactory,
) : SliderManager {

    /**
     * Used only to emit slider events from onActiveViewerChanged; cancelled in release.
     */
    private val coroutineScope = MainScope()

    /**
     * Receives all UI change callbacks; when it is null, state still changes but nothing is
     * notified.
     */
    var changesListener: SliderStateChangesListener? = null

    /**
     * Derived once from the display args and passed to the list config below, so it must be
     * initialized first, since property initializers run in declaration order.
     */
    val thumbnailItemsConfig: ThumbnailItemsConfig =
        thumbnailListConfigFactory.createItemsConfig(thumbnailListArgs)

    val thumbnailListConfig: ThumbnailListConfig =
        thumbnailListConfigFactory.create(thumbnailListArgs, thumbnailItemsConfig)

    /**
     * Pager pages come from here; its positions are the positions used by the thumbnails and by
     * activeViewer.
     */
    val argsList: UniqueIdViewerArgsList =
        UniqueIdViewerArgsList()
    abstract var activeViewer: ActiveViewer

    /**
     * A copy of the list, but its elements are the same item objects, so setting their fields
     * changes the items that are shown.
     */
    val thumbnailList: List<ThumbnailListItem>
        get() = mutableThumbnailList.toList()

    /**
     * May be shorter than argsList, for example while it is still empty before thumbnails are
     * built, so every positional access to it is guarded with getOrNull or an indices check.
     */
    var mutableThumbnailList: MutableList<ThumbnailListItem> = ArrayList()
    override val adapterData: List<ViewerArgs>
        get() = argsList.arguments()

    //region SliderManager
    override fun containsViewerByIdHashCode(idHashCode: Long): Boolean =
        argsList.indexOfOrNull(idHashCode) != null

    /**
     * Throws on an out-of-range position, because getViewerArgs indexes the list directly.
     */
    override fun createViewerFragment(position: Int): Fragment {
        val viewerArgs = getViewerArgs(position)
        return findSuitableContract(viewerArgs).createViewer()
    }

    /**
     * Delegates to the stored entry at that position and throws on an out-of-range position.
     */
    override fun getViewerId(position: Int): String =
        argsList.getId(position)

    override fun getViewersNumber(): Int =
        argsList.size
    //endregion

    //region Общие методы
    fun changeActiveViewer(position: Int, trigger: ViewerChangeTrigger) {
        // An out-of-range position is only reported, and activeViewer is left unchanged.
        if (position in adapterData.indices) {
            val newActiveViewer = ActiveViewer(adapterData, position)
            // If the new ActiveViewer is equal to the current one, no callbacks fire, so
            // reselecting the same viewer does nothing.
            if (newActiveViewer != activeViewer) {
                val oldActiveViewer = activeViewer
                activeViewer = newActiveViewer
                onActiveViewerChanged(oldActiveViewer, activeViewer, trigger)
            }
        } else {
            onViewerOnPositionNotFound(position)
        }
    }

    /**
     * Combines the args id, the configured size and corner radius, and params from the matched
     * contract.
     */
    fun createThumbnailListItem(viewerArgs: ViewerArgs): ThumbnailListItem =
        ThumbnailListItem(
            viewerArgs.id,
            thumbnailItemsConfig.itemSize,
            thumbnailItemsConfig.itemCornerRadius,
            createThumbnailParams(viewerArgs)
        )

    fun createThumbnailParams(viewerArgs: ViewerArgs): ThumbnailParams {
        val contract = findSuitableContract(viewerArgs)
        return contract.createThumbnailParams(thumbnailItemsConfig.thumbnailDisplayParams)
    }

    /**
     * Facades are tried in list order and the first non-null evaluateArgs result wins, so the
     * order of viewersFacades sets priority. If none of them match, safeThrow is called and a stub
     * contract built from these args is used instead.
     */
    open fun findSuitableContract(args: ViewerArgs): ViewerContract {
        var result: ViewerContract? = null
        for (contract in viewersFacades) {
            result = contract.evaluateArgs(args)
            if (result != null) {
                break
            }
        }
        if (result == null) {
            safeThrow(IllegalStateException("Not found viewer for $args"))
            result = StubViewerContract(args, stubThumbnailParamsFactory)
        }
        return result
    }

    /**
     * Метод, вызываемый, когда не удалось найти табу миниатюры на определенной позиции списка
     *
     * @param position Позиция итема
     */
    fun onThumbnailOnPositionNotFound(position: Int) {
        Timber.d("Thumbnail on position $position not found")
    }

    /**
     * Метод, вызываемый, когда не удалось найти просмотровик на определенной позиции
     *
     * @param position Позиция просмотровика
     */
    fun onViewerOnPositionNotFound(position: Int) {
        Timber.e("Viewer on position $position not found")
    }

    /**
     * Метод, вызываемый, когда очищался набор просмотровиков
     */
    @CallSuper
    open fun onViewerSetCleared() {
        // Resets to UNDEFINED_VIEWER, then tells the listener the set is empty and hides the
        // thumbnails. Overrides must call super to keep this reset.
        activeViewer = UNDEFINED_VIEWER
        changesListener?.apply {
            onViewerSetCleared()
            hideThumbnailList()
        }
    }

    /**
     * Метод, вызываемый когда не удалось найти индекс просмотровика по таким аргументам
     *
     * @param args Аргументы просмотровика
     */
    fun onViewerWithArgsNotFound(args: ViewerArgs) {
        Timber.e("Viewer with args $args not found")
    }

    open fun release() {
        // Cancels event emissions still pending from onActiveViewerChanged.
        coroutineScope.cancel()
    }

    /**
     * Removes every entry whose id matches, searching again after each removal because indices
     * shift. The not-found report is made only when nothing matched at all.
     */
    fun removeViewer(args: ViewerArgs) {
        var position: Int? = getViewerPosition(args)
        if (position == null) {
            onViewerWithArgsNotFound(args)
        } else {
            while (position != null) {
                removeViewer(position)
                position = getViewerPosition(args)
            }
        }
    }

    /**
     * Restores scale 1.0 and the normal corner radius; a missing thumbnail is only logged.
     */
    fun resetThumbnailListItem(position: Int) {
        val showedThumbnail = thumbnailList.getOrNull(position)
        if (showedThumbnail != null) {
            showedThumbnail.scaleFactor = 1.0f
            showedThumbnail.cornerRadiusInPx = thumbnailItemsConfig.itemCornerRadius
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }

    fun setThumbnailListCentralItem(position: Int) {
        val showedThumbnail = thumbnailList.getOrNull(position)
        if (showedThumbnail != null) {
            showedThumbnail.scaleFactor = thumbnailItemsConfig.centralItemScaleFactor
            showedThumbnail.cornerRadiusInPx = thumbnailItemsConfig.centralItemCornerRadius
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }

    /**
     * Every position that shares the id gets the new args and fresh thumbnail params, and the
     * listener hears about each one. If activeViewer shares the id, it is replaced so that it
     * carries the new args.
     */
    fun updateViewerArgs(args: ViewerArgs) {
        argsList.indicesOf(args).forEach { position ->
            argsList[position] = args
            updateThumbnail(position, createThumbnailParams(args))
            if (equalsById(activeViewer.args, args)) {
                activeViewer = activeViewer.copy(args = args)
            }
            changesListener?.onViewerUpdated(position, args)
        }
    }
    //endregion

    private fun getViewerArgs(position: Int): ViewerArgs =
        argsList[position]

    private fun getViewerPosition(args: ViewerArgs): Int? =
        argsList.indexOfOrNull(args)

    @CallSuper
    open fun onActiveViewerChanged(
        oldActiveViewer: ActiveViewer,
        newActiveViewer: ActiveViewer,
        trigger: ViewerChangeTrigger,
    ) {
        // Launched on the main dispatcher, so the emission may run after the listener calls below.
        coroutineScope.launch {
            ViewerPlugin.viewerSliderEventProvider.events.emit(
                ViewerSliderEvent.OnActiveViewerChanged(newActiveViewer.args)
            )
        }
        // The thumbnails are restyled before the listener is told, so it sees the updated scale
        // and radius.
        resetThumbnailListItem(oldActiveViewer.position)
        setThumbnailListCentralItem(newActiveViewer.position)

        changesListener?.apply {
            // The flag is true for every trigger except PAGER_SWIPE, for example for
            // THUMBNAIL_CLICK or REMOVE_VIEWER.
            onActiveViewerChanged(oldActiveViewer, activeViewer, trigger != ViewerChangeTrigger.PAGER_SWIPE)
            onThumbnailItemChanged(oldActiveViewer.position)
            onThumbnailItemChanged(newActiveViewer.position)
            // This flag is true only for PAGER_SWIPE and THUMBNAIL_CLICK.
            onThumbnailCentralItemChanged(
                newActiveViewer.position,
                trigger == ViewerChangeTrigger.PAGER_SWIPE || trigger == ViewerChangeTrigger.THUMBNAIL_CLICK
            )
        }
    }

    /**
     * The args are removed first, then the thumbnail if one exists, then the active position is
     * corrected, then the listener is told, and last the active change is reported.
     */
    private fun removeViewer(index: Int) {
        val oldActiveViewer = activeViewer
        argsList.removeAt(index)
        // The thumbnail list may not hold this index yet.
        if (index in thumbnailList.indices) {
            mutableThumbnailList.removeAt(index)
        }
        // When the last entry is removed, onViewerSetCleared runs instead of the removal
        // callbacks.
        if (argsList.isEmpty()) {
            onViewerSetCleared()
        } else {
            // Removing an entry before the active one shifts it down by one. Removing the active
            // entry itself moves it to the entry that takes its place, or to the new last entry.
            // For example, with 3 viewers, active at 2 and index 2 removed, the size becomes 2, so
            // the active viewer moves to 1.
            if (index < activeViewer.position) {
                activeViewer = ActiveViewer(adapterData, activeViewer.position - 1)
            } else if (index == activeViewer.position) {
                activeViewer = ActiveViewer(adapterData, minOf(index, argsList.lastIndex))
            }

            // Removal callbacks come before onActiveViewerChanged, so the listener sees the
            // shorter list first.
            changesListener?.apply {
                onViewerRemoved(index)
                onThumbnailItemRemoved(index)
            }

            // No change is reported when the recomputed ActiveViewer equals the old one.
            if (oldActiveViewer != activeViewer) {
                onActiveViewerChanged(oldActiveViewer, activeViewer, ViewerChangeTrigger.REMOVE_VIEWER)
            }
        }
    }

    /**
     * Params are replaced only when they differ, so an update that changes nothing produces no
     * listener call.
     */
    private fun updateThumbnail(position: Int, thumbnailParams: ThumbnailParams) {
        val showedThumbnailItem = thumbnailList.getOrNull(position)
        if (showedThumbnailItem != null) {
            if (showedThumbnailItem.thumbnailParams != thumbnailParams) {
                showedThumbnailItem.thumbnailParams = thumbnailParams
                changesListener?.onThumbnailItemChanged(position)
            }
        } else {
            onThumbnailOnPositionNotFound(position)
        }
    }
}
