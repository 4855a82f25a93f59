package ru.gardetra.sbis.viewer.decl.slider.source

import android.os.Parcelable
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import timber.log.Timber

/**
 * Постраничная коллекция аргументов просмотровиков слайдера.
 */
interface ViewerSliderCollection {

    fun setObserver(observer: ViewerSliderCollectionObserver)

    fun loadNext(anchorIndex: Long)

    fun loadPrevious(anchorIndex: Long)

    fun refresh()

    fun dispose()
}

/**
 * Слушатель изменений [ViewerSliderCollection].
 */
interface ViewerSliderCollectionObserver {

    fun onAdd(indexedArgs: List<IndexedValue<ViewerArgs>>)

    fun onAddStub(type: ViewerSliderStubType, position: ViewerSliderViewPosition)

    fun onAddThrobber(position: ViewerSliderViewPosition)

    fun onMove(indexPairs: List<Pair<Long, Long>>)

    fun onRemove(indices: List<Long>)

    fun onRemoveStub()

    fun onRemoveThrobber()

    fun onReplace(indexedArgs: List<IndexedValue<ViewerArgs>>)

    fun onReset(args: List<ViewerArgs>)
}

/**
 * Фабрика [ViewerSliderCollection], передаваемая в аргументах слайдера.
 */
interface ViewerSliderCollectionFactory : Parcelable {

    /**
     * Коллекция по [itemsOnPage] элементов на странице от [anchor] в направлении [direction].
     */
    fun createCollection(
        anchor: ViewerArgs?,
        itemsOnPage: Long,
        direction: ViewerSliderDirection
    ): ViewerSliderCollection
}

/** Направление загрузки коллекции. */
enum class ViewerSliderDirection {
    FORWARD,
    BACKWARD,
    BOTH_WAY
}

/** Тип заглушки коллекции. */
enum class ViewerSliderStubType {
    NO_DATA_STUB,
    BAD_FILTER_STUB,
    NO_NETWORK_STUB,
    SERVER_TROUBLE
}

/** Место заглушки или индикатора загрузки. */
enum class ViewerSliderViewPosition {
    IN_PLACE,
    HEADER
}

/** Журнал работы коллекций слайдера. */
fun logViewerCollection(message: String) {
    Timber.tag("ViewerCollection").d(message)
}
