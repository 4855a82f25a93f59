package ru.gardetra.sbis.design.info_box.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor

/**
 * Создатель контента информационного сообщения.
 *
 * @property infoBox информационное сообщение, отображаемое в контейнере
 * @property alignment выравнивание сообщения
 * @property position позиция сообщения
 */
@Parcelize
internal class InfoBoxContentCreator(
    private val infoBox: SbisInfoBox,
    private val alignment: BoxAlignmentRelativeToAnchor,
    private val position: BoxPositionRelativeToAnchor
) : ContentCreator<ViewContent>, Parcelable {

    /**
     * Each call builds a new content from the same three values. This creator never holds a view,
     * so it stays Parcelable.
     */
    override fun createContent(): ViewContent =
        InfoBoxViewContent(infoBox, alignment, position)
}
