package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

/**
 * Class that makes model items of UI for the single route plugin.
 *
 */
internal class UIItemsFactory(private val unknownDurationLabel: String) {

    /**
     * Shared by both modes, so the car button is ordered before the walk button in compact and
     * full layouts alike.
     */
    companion object {
        private const val CAR_ORDER = 0
        private const val WALK_ORDER = 1
    }

    /**
     * Формирует кнопку выбора маршрута на транспорте в compact режиме.
     *
     * @param currentRouteType - текущий выбранный тип маршрута.
     * @see UiItem.ButtonWithText
     * @see RouteType
     */
    private fun createButtonRouteCarCompact(
        currentRouteType: RouteType,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText {
        // Compact variant: anchored to the right with no text. An empty route disables the button
        // whatever type is selected.
        return UiItem.ButtonWithText(
            id = "buttonRouteCar",
            anchor = UiItemAnchor.RIGHT,
            icon = SbisMobileIcon.Icon.smi_Auto,
            clickAction = clickAction,
            text = null,
            state = if (routeIsEmpty) UiItem.ButtonWithText.State.DISABLED else when (currentRouteType) {
                // The when over RouteType has no else branch, so adding a route type will not
                // compile until every button decides its state.
                RouteType.CAR -> UiItem.ButtonWithText.State.SELECTED
                RouteType.WALK -> UiItem.ButtonWithText.State.DEFAULT
            },
            order = CAR_ORDER
        )
    }

    /**
     * Формирует кнопку выбора маршрута на транспорте в full режиме.
     *
     * @param currentRouteType - текущий выбранный тип маршрута.
     * @see UiItem.ButtonWithText
     * @see RouteType
     */
    private fun createButtonRouteCarFull(
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText {
        // Full variant: anchored to the top with a duration caption. A null duration falls back to
        // unknownDurationLabel, so the caption is never null here.
        return UiItem.ButtonWithText(
            id = "buttonRouteCar",
            anchor = UiItemAnchor.TOP,
            icon = SbisMobileIcon.Icon.smi_Auto,
            clickAction = clickAction,
            text = createString(duration ?: unknownDurationLabel),
            state = if (routeIsEmpty) UiItem.ButtonWithText.State.DISABLED else when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.SELECTED
                RouteType.WALK -> UiItem.ButtonWithText.State.DEFAULT
            },
            order = CAR_ORDER
        )
    }

    /**
     * Формирует кнопку выбора пешего маршрута в компактном режиме.
     *
     * @param currentRouteType - текущий выбранный тип маршрута.
     * @see UiItem.ButtonWithText
     * @see RouteType
     */
    private fun createButtonRouteWalkCompact(
        currentRouteType: RouteType,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText {
        // Uses the same id in both modes; only anchor, caption and order differ from the car
        // button.
        return UiItem.ButtonWithText(
            id = "buttonRouteWalk",
            anchor = UiItemAnchor.RIGHT,
            icon = SbisMobileIcon.Icon.smi_Walker,
            clickAction = clickAction,
            text = null,
            state = if (routeIsEmpty) UiItem.ButtonWithText.State.DISABLED else when (currentRouteType) {
                // The reverse of the car button: unless the route is empty, exactly one of the two
                // buttons is SELECTED.
                RouteType.CAR -> UiItem.ButtonWithText.State.DEFAULT
                RouteType.WALK -> UiItem.ButtonWithText.State.SELECTED
            },
            order = WALK_ORDER
        )
    }

    /**
     * Формирует кнопку выбора пешего маршрута в full режиме.
     *
     * @param currentRouteType - текущий выбранный тип маршрута.
     * @see UiItem.ButtonWithText
     * @see RouteType
     */
    private fun createButtonRouteWalkFull(
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText {
        return UiItem.ButtonWithText(
            id = "buttonRouteWalk",
            anchor = UiItemAnchor.TOP,
            icon = SbisMobileIcon.Icon.smi_Walker,
            clickAction = clickAction,
            text = createString(duration ?: unknownDurationLabel),
            state = if (routeIsEmpty) UiItem.ButtonWithText.State.DISABLED else when (currentRouteType) {
                RouteType.CAR -> UiItem.ButtonWithText.State.DEFAULT
                RouteType.WALK -> UiItem.ButtonWithText.State.SELECTED
            },
            order = WALK_ORDER
        )
    }

    /**
     * Формирует кнопку выбора маршрута на транспорте.
     *
     * @see UiItem.ButtonWithText
     * @see RouteType.CAR
     * @see UIMode
     */
    fun createButtonRouteCar(
        uiMode: UIMode,
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText = when (uiMode) {
        // Compact mode drops duration, since the button carries no caption.
        UIMode.COMPACT -> createButtonRouteCarCompact(currentRouteType, routeIsEmpty, clickAction)
        UIMode.FULL -> createButtonRouteCarFull(currentRouteType, duration, routeIsEmpty, clickAction)
    }

    /**
     * Формирует кнопку выбора пешего маршрута.
     *
     * @see UiItem.ButtonWithText
     * @see RouteType.WALK
     * @see UIMode
     */
    fun createButtonRouteWalk(
        uiMode: UIMode,
        currentRouteType: RouteType,
        duration: String?,
        routeIsEmpty: Boolean,
        clickAction: UiItemAction
    ): UiItem.ButtonWithText = when (uiMode) {
        // Duration reaches the button only in full mode.
        UIMode.COMPACT -> createButtonRouteWalkCompact(currentRouteType, routeIsEmpty, clickAction)
        UIMode.FULL -> createButtonRouteWalkFull(currentRouteType, duration, routeIsEmpty, clickAction)
    }
}
