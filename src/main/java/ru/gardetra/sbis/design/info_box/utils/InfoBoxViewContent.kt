/*
 * Parcelable content that holds an info box with its alignment and position. When the container
 * asks for a view, it builds an InfoBoxFrameLayout. The layout takes the box's content, style,
 * close-button and arrow flags from the SbisInfoBox, and its context and close action from the
 * container fragment.
 */
package ru.gardetra.sbis.design.info_box.utils

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.views.InfoBoxFrameLayout

/**
 * Класс, содержащий вью информационного сообщения.
 *
 * @property infoBox информационное сообщение, отображаемое в контейнере
 * @property alignment выравнивание сообщения
 * @property position позиция сообщения
 */
@Parcelize
class InfoBoxViewContent(
    private val infoBox: SbisInfoBox,
    private val alignment: BoxAlignmentRelativeToAnchor,
    private val position: BoxPositionRelativeToAnchor
) : ViewContent, Parcelable {

    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run only while the fragment is attached. A new layout is built on each call.
        return InfoBoxFrameLayout(
            context = containerFragment.requireContext(),
            containerFragment = containerFragment,
            infoBoxContent = infoBox.content,
            showCloseButton = infoBox.showCloseButton,
            style = infoBox.style,
            alignment = alignment,
            position = position,
            arrowVisible = infoBox.arrowVisible,
            onCrossClick = { containerFragment.viewModel.closeContainer() }
        )
    }

    /**
     * Tells the container not to apply its default horizontal offset around this view.
     */
    override fun useDefaultHorizontalOffset(): Boolean = false
}
