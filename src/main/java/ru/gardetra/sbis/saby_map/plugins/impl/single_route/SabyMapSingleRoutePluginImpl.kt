package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_map.plugins.impl.utils.TimeUtil
import ru.gardetra.sbis.saby_map.plugins.routing.R
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger

/**
 * [SabyMapSingleRoutePlugin] реализация.
 *
 * @param defaultRouteType тип маршрута по умолчанию.
 * @param animationConfig конфигурация анимации построения маршрута.
 * @param routingPlugin модуль построения маршрута.
 * @param uiMode конфигурация отображения UI.
 * @param configSelector конфигурация отображения маршрута пешком и на автомобиле.
 *
 */
public class SabyMapSingleRoutePluginImpl(
    defaultRouteType: RouteType = RouteType.CAR,
    private val animationConfig: SabyMapRouteAnimationConfig = SabyMapRouteAnimationConfig(),
    private val routingPlugin: SabyMapRoutePlugin,
    private val configSelector: (screenContext: Context, routeType: RouteType) -> SabyMapRouteRenderConfig,
    private val uiMode: UIMode = UIMode.FULL
) : BasePlugin(), SabyMapSingleRoutePlugin {

    private val uiItemsFactory: UIItemsFactory = UIItemsFactory(UI_UNKNOWN_DURATION)

    /**
     * Null until the first Created state for that type.
     */
    private var carDuration: String? = null
    private var walkDuration: String? = null

    /**
     * True only after the last result for that type was SabyMapRoute.Empty.
     */
    private var carRouteIsEmpty = false
    private var walkRouteIsEmpty = false

    private var isReady = false

    /**
     * Текущий тип активного маршрута
     */
    private var currentRouteType: RouteType = defaultRouteType

    /**
     * Обсервер для текущего типа маршрута
     */
    private val routeTypeFlow = MutableStateFlow(defaultRouteType)

    /**
     * Обсервер для смены текущего типа маршрута
     */
    private val routeTypeChangedFlow = MutableSharedFlow<RouteType>()

    /**
     * Точки для построения маршрута
     */
    private val pointsFlow = MutableSharedFlow<List<SabyMapGeoPoint>>(replay = 1)

    /**
     * Индикатор присутствия маршрута
     */
    private val _hasRoute: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val hasRoute: Flow<Boolean> = _hasRoute

    /**
     * Обсервер для результатов расчета маршрута
     */
    override val routeState: Flow<SabyMapRouteState> = combine(
        routeTypeFlow,
        routingPlugin.routeState
    ) { routeType, routeState ->
        routeType to routeState
    }.filter {
        // The combine re-emits when the type changes, paired with the latest routing state. This
        // filter then passes only states whose request matches the selected type, so results for
        // the other type are dropped.
        it.second.request.routeType == it.first
    }.map {
        it.second
    }

    /**
     * Пустые маршруты текущего типа, построить которые не удалось по известной причине.
     */
    override val routeCreateErrors: Flow<SabyMapRouteCreateError> = routeState.mapNotNull { state ->
        val route = (state as? SabyMapRouteState.Created)?.route as? SabyMapRoute.Empty
        route?.error?.let { SabyMapRouteCreateError(route.request, it) }
    }

    /**
     * Наблюдатель за текущим типом маршрута
     */
    override val routeType: Flow<RouteType> = routeTypeFlow

    private fun buttonRouteCar(): UiItem.ButtonWithText? {
        val button = uiItemsFactory.createButtonRouteCar(
            uiMode = uiMode,
            currentRouteType = currentRouteType,
            duration = carDuration,
            routeIsEmpty = carRouteIsEmpty,
            clickAction = UiItemActions.ToggleCar
        )
        // Buttons are hidden until enable(true) has been called.
        return if (isReady) button else null
    }

    private fun buttonRouteWalk(): UiItem.ButtonWithText? {
        val button =  uiItemsFactory.createButtonRouteWalk(
            uiMode = uiMode,
            currentRouteType = currentRouteType,
            duration = walkDuration,
            routeIsEmpty = walkRouteIsEmpty,
            clickAction = UiItemActions.ToggleWalk
        )
        return if (isReady) button else null
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)

        initRouteObservers(mapViewPluginContext)
        initSelectionObservers(mapViewPluginContext)
    }

    /**
     * Если происходит рассчет маршрута - то настраиваем актуальную информацию об этапе построения каждого маршрута
     */
    private fun initRouteObservers(context: SabyMapsViewPluginContext) {
        context.launch {
            // collectLatest cancels handling of a state when a newer one arrives.
            routingPlugin.routeState.collectLatest {
                sabyMapLogger.i("initRouteObservers - $it")
                when (it) {
                    is SabyMapRouteState.Requested -> {
                        // Durations are not reset here. The buttons keep the previous values until
                        // a Created state replaces them.
                        context.invalidateUiActions()
                    }
                    is SabyMapRouteState.Created -> {
                        when (val route = it.route) {
                            is SabyMapRoute.Route -> {
                                when (route.request.routeType) {
                                    RouteType.CAR -> {
                                        carDuration = TimeUtil.timeToString(
                                            context.screenContext,
                                            route.request.routeType,
                                            route.duration
                                        )
                                        carRouteIsEmpty = false

                                    }
                                    RouteType.WALK -> {
                                        walkDuration = TimeUtil.timeToString(
                                            context.screenContext,
                                            route.request.routeType,
                                            route.duration
                                        )
                                        walkRouteIsEmpty = false
                                    }
                                }
                                context.invalidateUiActions()

                                // анимируем построение того, что построено, только для текущего активного маршрута
                                if (currentRouteType == route.request.routeType) {
                                    routingPlugin.animateRoute(
                                        id = it.id,
                                        config = configSelector.invoke(context.screenContext, route.request.routeType),
                                        animationConfig = animationConfig
                                    )
                                }
                            }
                            is SabyMapRoute.Empty -> {
                                // For an Empty result the duration becomes the localized
                                // unknown-duration text, and the flag tells the factory the route
                                // is missing.
                                when (route.request.routeType) {
                                    RouteType.CAR -> {
                                        carDuration = context.screenContext.getString(R.string.saby_map_plugins_unknown_duration_car)
                                        carRouteIsEmpty = true
                                    }
                                    RouteType.WALK -> {
                                        walkDuration = context.screenContext.getString(R.string.saby_map_plugins_unknown_duration_foot)
                                        walkRouteIsEmpty = true
                                    }
                                }
                                context.invalidateUiActions()
                            }
                        }
                    }
                    // Navigation states leave the buttons as they are.
                    else -> Unit
                }
            }
        }
    }

    /**
     * При смене точек или типа маршрута удаляем старые маршруты и запускаем расчет новых
     */
    private fun initSelectionObservers(context: SabyMapsViewPluginContext) {
        context.launch {
            // combine waits until both flows have emitted. routeTypeChangedFlow has no replay, so
            // it starts with the current type, and points given before any type change are built
            // too. pointsFlow replays its last list, so every type change rebuilds routes for the
            // last points.
            combine(
                pointsFlow,
                routeTypeChangedFlow.onStart { emit(routeTypeFlow.value) }
            ) { pth, routeType -> pth to routeType }
                .collectLatest { (points, routeType) ->
                    routingPlugin.removeRoute(ROUTE_CAR_ID)
                    routingPlugin.removeRoute(ROUTE_WALK_ID)
                    currentRouteType = routeType

                    // For an empty point list the routes are only cleared. The type is still
                    // recorded, but nothing is requested and the UI is not invalidated.
                    if (points.isEmpty()) return@collectLatest

                    context.invalidateUiActions()
                    // Both types are always requested, so each button can show its own duration
                    // whatever type is active.
                    startRoute(ROUTE_CAR_ID, points, RouteType.CAR)
                    startRoute(ROUTE_WALK_ID, points, RouteType.WALK)
                }
        }
    }

    private fun routeTypeChanged(routeType: RouteType) {
        forMap { mapViewContext ->
            mapViewContext.launch {
                changeRouteType(routeType)
                // Set here as well because the selection observer only updates it once points
                // exist. Without this, the buttons would not reflect the choice before the first
                // createRoute.
                currentRouteType = routeType
                mapViewContext.invalidateUiActions()
            }
        }
    }

    private suspend fun changeRouteType(routeType: RouteType) {
        // routeTypeFlow is updated first, so the routeState filter already expects the new type
        // when recalculation starts.
        routeTypeFlow.emit(routeType)
        routeTypeChangedFlow.emit(routeType)
    }

    /**
     * Запустить расчет нового маршрута
     *
     * @param id уникальный id маршрута
     * @param points список [SabyMapGeoPoint] двух точек между которыми необходимо найти маршрут
     * @param routeType тип маршрута
     */
    private fun startRoute(id: String, points: List<SabyMapGeoPoint>, routeType: RouteType) {
        forMap { mapViewContext ->
            mapViewContext.launch(Dispatchers.Main) {
                val routeRequest = SabyMapRouteRequest.Points(
                    list = points,
                    routeType = routeType,
                )
                routingPlugin.createRoute(id, routeRequest)
            }
        }
    }

    /**
     * Обработка нажатия на кнопку переключения типа маршрута
     */
    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.ToggleCar -> {
                routeTypeChanged(RouteType.CAR)
            }
            is UiItemActions.ToggleWalk -> {
                routeTypeChanged(RouteType.WALK)
            }
        }
    }

    /**
     * Пункты меню выбора типа маршрута.
     */
    sealed class UiItemActions : UiItemAction {

        /**
         * Маршрут на автомобиле.
         */
        data object ToggleCar : UiItemActions()

        /**
         * Маршрут пешком
         */
        data object ToggleWalk : UiItemActions()
    }

    override fun provideUiItems(): List<UiItem> {
        return listOfNotNull(
            buttonRouteCar(),
            buttonRouteWalk()
        )
    }

    override fun enable(enabled: Boolean) {
        super<BasePlugin>.enable(enabled)
        // Controls whether provideUiItems returns any buttons.
        isReady = enabled
    }

    /**
     * Создать новый маршрут на основе списка точек
     */
    override fun  createRoute(points: List<SabyMapGeoPoint>) {
        forMap { pluginContext ->
            pluginContext.launch {
                // hasRoute is updated before the points are published. The list is copied, so
                // later changes to the caller's list do not reach the observers.
                _hasRoute.emit(points.isNotEmpty())
                pointsFlow.emit(points.toList())
            }
        }
    }

    /**
     * Удаление маршрута
     */
    override fun removeRoute() {
        forMap { pluginContext ->
            pluginContext.launch {
                _hasRoute.emit(false)
                pointsFlow.emit(emptyList())
            }
        }
        // These removals run immediately, while hasRoute and the points are cleared later in a coroutine.
        routingPlugin.removeRoute(ROUTE_CAR_ID)
        routingPlugin.removeRoute(ROUTE_WALK_ID)
    }

    /**
     * Расчет дистанции маршрута по точкам
     */
    override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? {
        return routingPlugin.predictDistance(points)
    }

    /**
     * Установить желаемый [RouteType]
     *
     * Вызывает перестроение маршрута с новым [RouteType], если маршрут уже создан.
     *
     * @param routeType тип маршрута
     */
    override fun setRouteType(routeType: RouteType) {
        // Unlike the buttons, this does not set currentRouteType directly. It changes only when
        // the selection observer receives the type.
        forMap { pluginContext ->
            pluginContext.launch {
                changeRouteType(routeType)
            }
        }
    }

    /**
     * One fixed id per type, so each type has a single route that can be removed by id.
     */
    private companion object {

        /**
         * Идентификаторы маршрутов для разных типов
         */
        const val ROUTE_CAR_ID = "routeIdCar"

        const val ROUTE_WALK_ID = "routeIdWalk"

        /**
         * Текст для неизвестной длительности маршрута
         */
        const val UI_UNKNOWN_DURATION = ""
    }
}
