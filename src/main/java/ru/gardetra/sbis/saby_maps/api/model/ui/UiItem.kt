/*
 * Describes the items a screen can show as a sealed hierarchy, so callers can handle every variant
 * exhaustively. Each variant passes an id, an anchor and an order to the base class. isItMe is the
 * identity check by id. DoubleButton widens that check to two derived sub-ids, and MoveablePanel
 * fixes its own id, anchor and order.
 */
package ru.gardetra.sbis.saby_maps.api.model.ui

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl

sealed class UiItem(
    open val id: String,
    open val anchor: UiItemAnchor,
    open val order: Int
) {

    /**
     * The base check is exact string equality against id only, so "zoom" does not match "zoom.0".
     */
    open fun isItMe(testId: String) = id == testId

    /**
     * Both spacing fields default to SizeS and accept null. iconRotated and isRotatable are
     * independent, so nothing ties them together.
     */
    data class Button(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SbisButtonIcon,
        val iconColor: SbisColor? = null,
        val iconRotated: SbisButtonIcon? = null,
        val style: SbisButtonStyle,
        val clickAction: UiItemAction,
        val isRotatable: Boolean = false,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0
    ) : UiItem(id, anchor, order)


    data class DoubleButton(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon0: SbisMobileIcon.Icon,
        val icon1: SbisMobileIcon.Icon,
        val style: SbisButtonStyle,
        val clickAction0: UiItemAction,
        val clickAction1: UiItemAction,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0
    ) : UiItem(id, anchor, order){
        /**
         * Appends ".0" to id, so id "zoom" gives "zoom.0". It is recomputed on each read.
         */
        val id0 :String
        get() = "$id${".0"}"

        /**
         * Appends ".1" in the same way, so "zoom" gives "zoom.1". An id that already ends in ".0"
         * or ".1" can collide with another item's derived id.
         */
        val id1 :String
            get() = "$id${".1"}"

        // Matches the ids of both halves (id0, id1) as well as the item id itself.
        override fun isItMe(testId: String) = testId == id || testId == id0 || testId == id1
    }


    data class ToggleButton(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SbisButtonIcon,
        val iconSelected: SbisButtonIcon,
        val style: SbisButtonStyle,
        val isToggled: Boolean,
        val toggleAction: UiItemAction,
        val unToggleAction: UiItemAction,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0
    ) : UiItem(id, anchor, order)

    data class ButtonWithText(
        override val id: String,
        override val anchor: UiItemAnchor,
        val icon: SbisMobileIcon.Icon,
        val clickAction: UiItemAction,
        val text: SbisString? = null,
        val state: State = State.DEFAULT,
        val spaceBefore: UiSize? = UiSize.SizeS,
        val spaceAfter: UiSize? = UiSize.SizeS,
        override val order: Int = 0
    ) : UiItem(id, anchor, order) {
        enum class State {
            DEFAULT,
            SELECTED,
            DISABLED
        }
    }

    /**
     * id is always empty, so isItMe("") returns true here. As a data class, equality and copy
     * cover only the two constructor parameters.
     */
    data class MoveablePanel(
        val peekHeightParams: List<ContainerMovableDelegateImpl.PeekHeightParams>,
        val moveableContentCreator: ContentCreatorParcelable
    ) : UiItem(id = "", anchor = UiItemAnchor.BOTTOM_SHEET, order = 0)
}
