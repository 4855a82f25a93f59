/*
 * Shows and closes an info box pinned to an anchor view and hosted in a container fragment that is
 * found by tag. show turns the chosen position and alignment into one horizontal and one vertical
 * anchor locator and binds both to the anchor. It then builds a parcelable view container whose
 * content creator receives this box as its data, applies the dim and touch settings, and shows it
 * through the fragment manager. close looks up the fragment by the same containerTag and asks its
 * view model to close it, so a box shown with a custom tag must be closed through an instance
 * carrying that tag.
 */
package ru.gardetra.sbis.design.info_box

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxStyle
import ru.gardetra.sbis.design.info_box.utils.InfoBoxContentCreator

/**
 * Информационный бокс, умеющий корректно расположиться в привязке к заданному view.
 * Выравнивание и позиция бокса относительно заданной view задаются через
 * [BoxAlignmentRelativeToAnchor] и [BoxPositionRelativeToAnchor].
 */
@Parcelize
class SbisInfoBox(

    /**
     * Контент для информационного бокса.
     */
    val content: SbisInfoBoxContent,

    /**
     * Стиль отображения информационного бокса.
     */
    val style: SbisInfoBoxStyle = SbisInfoBoxStyle.Secondary,

    /**
     * Флаг, определяющий отображение кнопки закрытия для информационного бокса.
     */
    val showCloseButton: Boolean = false,

    /**
     * Флаг, определяющий отображение стрелочки указывающей на привязку информационного бокса на экране.
     */
    val arrowVisible: Boolean = false,

    /**
     * Тег для поиска контейнера, в котором отображен объект этого класса.
     */
    val containerTag: String = SBIS_INFO_BOX_CONTAINER_TAG
) : Parcelable {

    /**
     * Holds only the default tag; callers wanting a separate container pass their own containerTag
     * to the constructor.
     */
    companion object {
        private const val SBIS_INFO_BOX_CONTAINER_TAG: String = "SBIS_INFO_BOX_CONTAINER_TAG"
    }

    /**
     * Position picks the side on the vertical axis or this axis, and alignment picks the spot on
     * the other axis. For LEFT and RIGHT positions this axis is the placement side, so the result
     * is LEFT or RIGHT with the anchor offset whatever the alignment. For TOP and BOTTOM,
     * alignment decides: START gives LEFT with fill, CENTER gives CENTER, END gives RIGHT with
     * fill.
     */
    private fun convertToHorizontalLocator(
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor
    ): AnchorHorizontalLocator = when (position to alignment) {
        // Matching on position to alignment relies on Pair equality, so each branch is one exact
        // combination of the two enum values.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT,
            fill = true
        )
        // Position LEFT ignores alignment here; all three LEFT branches give the same locator, and
        // vertical placement comes from convertToVerticalLocator.
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        // Like LEFT, every RIGHT branch is identical on this axis, with alignment handled only by
        // the vertical locator.
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> AnchorHorizontalLocator(
            align = HorizontalAlignment.RIGHT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT,
            fill = true
        )
        // Centred alignment sets no fill and no offset, unlike START and END, which set fill.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> AnchorHorizontalLocator(
            align = HorizontalAlignment.CENTER
        )
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> AnchorHorizontalLocator(
            align = HorizontalAlignment.RIGHT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> AnchorHorizontalLocator(
            align = HorizontalAlignment.CENTER
        )
        // Example: position BOTTOM with alignment END gives horizontal RIGHT with fill here and
        // vertical BOTTOM with the offset in convertToVerticalLocator.
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
            align = HorizontalAlignment.RIGHT,
            fill = true
        )
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
            align = HorizontalAlignment.RIGHT,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        // Any pair not listed falls to the else branch, which aligns LEFT with no offset and no
        // fill.
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
            align = HorizontalAlignment.RIGHT,
            fill = true
        )
        else -> AnchorHorizontalLocator(
            align = HorizontalAlignment.LEFT
        )
    }

    /**
     * Mirrors convertToHorizontalLocator with the axes swapped. TOP and BOTTOM positions give TOP
     * or BOTTOM with the anchor offset whatever the alignment. For LEFT and RIGHT, alignment
     * decides: START gives TOP with fill, CENTER gives CENTER, END gives BOTTOM with fill.
     */
    private fun convertToVerticalLocator(
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor
    ): AnchorVerticalLocator = when (position to alignment) {
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START -> AnchorVerticalLocator(
            align = VerticalAlignment.TOP,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START -> AnchorVerticalLocator(
            align = VerticalAlignment.TOP,
            fill = true
        )
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> AnchorVerticalLocator(
            align = VerticalAlignment.TOP,
            fill = true
        )
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
            align = VerticalAlignment.TOP,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        // Example: position LEFT with alignment CENTER gives vertical CENTER here and horizontal
        // LEFT with the offset, so the box sits beside the anchor, centred on it vertically.
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
            align = VerticalAlignment.CENTER
        )
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
            align = VerticalAlignment.CENTER
        )
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
            align = VerticalAlignment.TOP,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM,
            fill = true
        )
        BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM,
            fill = true
        )
        // Unlisted pairs fall to else, which aligns BOTTOM with no offset and no fill.
        BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM,
            offsetResource = R.dimen.design_info_box_anchor_offset
        )
        else -> AnchorVerticalLocator(
            align = VerticalAlignment.BOTTOM
        )
    }

    /**
     * Закрыть информационный бокс.
     * @param fragmentManager Менеджер фрагментов, который будет использоваться для закрытия бокса.
     */
    fun close(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(containerTag) as? SbisContainer)?.viewModel?.closeContainer()
    }

    /**
     * Показать информационный бокс.
     *
     * @param fragmentManager Менеджер фрагментов для открытия информационного бокса.
     * @param alignment Выравнивание информационного бокса относительно якоря.
     * @param position Позиция информационного бокса относительно якоря.
     * @param anchor Якорь информационного бокса.
     * @param dimType Тип затемнения.
     * @param isCloseOnTouchOutside Флаг закрытия при нажатии за пределами информационного бокса.
     * @param isTranslateTouchToParent Флаг передачи касаний родителю.
     */
    fun show(
        fragmentManager: FragmentManager,
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor,
        anchor: View,
        dimType: DimType = DimType.SHADOW,
        isCloseOnTouchOutside: Boolean = true,
        isTranslateTouchToParent: Boolean = false
    ) {
        // Both locators are computed from the same alignment and position pair, so the two axes
        // always describe one consistent placement.
        val verticalAnchorLocator = convertToVerticalLocator(alignment, position).apply {
            // Each locator gets the anchor separately, because the horizontal and vertical
            // placements are measured against that view independently.
            setAnchorView(anchor)
        }
        val horizontalAnchorLocator = convertToHorizontalLocator(alignment, position).apply {
            setAnchorView(anchor)
        }
        // The box passes itself, which is Parcelable, as data together with the alignment and
        // position, so the content creator gets the same placement that the locators use. The tag
        // set here is what close later searches for.
        createParcelableViewContainer(
            contentViewCreator = InfoBoxContentCreator(
                data = this,
                boxAlignment = alignment,
                boxPosition = position
            ),
            tag = containerTag
        )
            .apply {
                // The container's default background is turned off and its other settings are
                // applied before show is called, so they are in place when the container opens.
                useDefaultBackground = false
                setDimType(dimType)
                setCloseOnTouchOutside(isCloseOnTouchOutside)
                // Defaults from show are a SHADOW dim, closing on an outside touch, and not
                // passing touches to the parent.
                setTranslateTouchToParent(isTranslateTouchToParent)
            }
            .show(
                fragmentManager = fragmentManager,
                horizontalAnchorLocator = horizontalAnchorLocator,
                verticalAnchorLocator = verticalAnchorLocator
            )
    }
}
