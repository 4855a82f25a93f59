package ru.gardetra.sbis.design.toolbar.appbar.offset

/**
 * Наблюдатель сворачивания шапки.
 */
interface NormalOffsetObserver {

    /** Шапка свёрнута на долю [position]: 0 - раскрыта, 1 - свёрнута. */
    fun onOffsetChanged(position: Float)
}
