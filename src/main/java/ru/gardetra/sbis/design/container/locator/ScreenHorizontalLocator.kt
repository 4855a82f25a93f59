package ru.gardetra.sbis.design.container.locator

import android.view.View

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

/**
 * Locator для случаев позиционирования контейнера по горизонтали на экране.
 *
 * @param alignment Alignment representation by type.
 * @param boundsViewId Defines Id of View which will be border of allowed area for locating.
 *
 * @see HorizontalAlignment
 */
@Parcelize
internal class ScreenHorizontalLocator(
    private val alignment: HorizontalAlignment = HorizontalAlignment.CENTER,
    @IdRes private val boundsViewId: Int = View.NO_ID
) : HorizontalLocator(
    ScreenLocator(alignment.toLocatorAlignment(), boundsViewId).apply {
        /**
         * The wrapped ScreenLocator is marked as horizontal. By default boundsViewId is
         * View.NO_ID, so no bounds view id is passed.
         */
        isVertical = false
    }
)
