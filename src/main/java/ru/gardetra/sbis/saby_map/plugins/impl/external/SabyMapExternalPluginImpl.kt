/*
 * Shows an export button on the map and, when it is tapped, sends points picked by a replaceable
 * chooser function to a route export widget. onViewCreated creates the widget and subscribes to
 * the single route plugin's hasRoute flow. Each emission stores the flag and invalidates UI
 * actions, so provideUiItems is evaluated again and adds or drops the button. A tap goes through
 * processUiItemAction and forMap to the chooser, then to drawRouteInExternalApp, which picks one
 * of the three export overloads. Until onViewCreated runs the widget is null, so exports requested
 * earlier do nothing.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.external

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map.route_export.api.RouteExportWidget
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize

/**
 * When singleRoutePlugin is null, nothing ever changes _hasRoute, so the button stays visible.
 * anchor and order are passed only to the button.
 */
internal class SabyMapExternalPluginImpl(
    private val singleRoutePlugin: SabyMapSingleRoutePlugin?,
    private val anchor: UiItemAnchor,
    private val order: Int
) : BasePlugin(), SabyMapExternalPlugin {

    /**
     * Every export goes through a safe call on this widget, so a call made while it is null is
     * silently dropped.
     */
    private var routeExportWidget: RouteExportWidget? = null

    /**
     * Starts as true, so the button is offered before hasRoute first emits.
     */
    private var _hasRoute: Boolean = true

    /**
     * processUiItemAction matches clicks against this sealed type, so other plugins' actions fall
     * through without effect.
     */
    sealed class UiItemActions: UiItemAction {
        data object ExportAction : UiItemActions()
    }

    /**
     * Built once per plugin. provideUiItems returns this same instance whenever a route exists.
     */
    private val buttonExportAction: UiItem.Button = UiItem.Button(
        id = "buttonExportAction",
        anchor = anchor,
        icon = SbisButtonTextIcon(
            icon = SbisMobileIcon.Icon.smi_Direction,
            size = SbisButtonIconSize.X4L,
            iconStyle = SbisButtonIconStyle(
                color = ButtonSbisColorStateList(SbisColor.Attr(R.attr.linkIconColor)),
            )
        ),
        style = defaultButtonStyle,
        clickAction = UiItemActions.ExportAction,
        order = order,
    )

    /**
     * The default returns null, so a tap exports nothing until a caller assigns a real chooser.
     */
    override var choosePointToSendToExternalApp: () -> ExternalPoints? = { null }

    /**
     * Each ExternalPoints subtype maps to the export overload with the matching parameters: one
     * point, a from/to pair, or a list.
     */
    override fun drawRouteInExternalApp(request: ExternalPoints) {
        when(request) {
            is ExternalPoints.Single -> export(request.point)
            is ExternalPoints.FromTo -> export(request.from, request.to)
            is ExternalPoints.Route -> export(request.list)
        }
    }

    override fun enable(enabled: Boolean) {
        super<BasePlugin>.enable(enabled)
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)

        // A later onViewCreated replaces the widget with one bound to the new fragment manager and
        // lifecycle owner.
        routeExportWidget = RouteExportWidget.createDefault(mapViewPluginContext.activity.application, mapViewPluginContext.fragmentManager, mapViewPluginContext.viewLifecycleOwner)

        launch(mapViewPluginContext) {
            // collectLatest cancels an unfinished invalidation when a newer hasRoute value
            // arrives. Only the latest value is applied.
            singleRoutePlugin?.hasRoute?.collectLatest {
                _hasRoute = it
                invalidateUiActions(mapViewPluginContext = mapViewPluginContext)
            }
        }
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.ExportAction -> forMap {
                // A null from the chooser ends the tap without an export.
                choosePointToSendToExternalApp()?.let {
                    drawRouteInExternalApp(it)
                }
            }
        }
    }

    /**
     * Предоставляет элементы интерфейса (кнопки), связанные с функциональностью экспорта.
     *
     * @return Список элементов интерфейса, включая кнопку экспорта, если маршрут существует, иначе пустой список.
     */
    override fun provideUiItems(): List<UiItem> = listOfNotNull(
        buttonExportAction.takeIf { _hasRoute }
    )

    /**
     * Экспортирует один маршрут из начальной точки в конечную точку, используя виджет экспорта маршрута.
     *
     * @param from Начальная точка маршрута.
     * @param to Конечная точка маршрута.
     */
    private fun export(from: SabyMapGeoPoint, to: SabyMapGeoPoint) {
        routeExportWidget?.exportRoute(from.toRouteMapCoordinate(), to.toRouteMapCoordinate())
    }

    /**
     * Экспортирует один маршрут в виде точки, используя виджет экспорта маршрута.
     *
     * @param point Точка маршрута, которую нужно экспортировать.
     */
    private fun export(point: SabyMapGeoPoint) {
        routeExportWidget?.exportRoute(
            point.toRouteMapCoordinate()
        )
    }

    /**
     * Экспортирует список координат маршрута, используя виджет экспорта маршрута.
     *
     * @param pointList Список точек маршрута для экспорта.
     */
    private fun export(pointList: List<SabyMapGeoPoint>) {
        routeExportWidget?.exportRoute(
            pointList.map { point ->
                point.toRouteMapCoordinate()
            }
        )
    }
}
