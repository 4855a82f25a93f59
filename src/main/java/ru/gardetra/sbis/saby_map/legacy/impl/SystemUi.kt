package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest

/**
 * Система, предоставляющая средствы для работы с основными элементами Android UI.
 */
internal interface SystemUi {

    /**
     * Показать ошибку после неудачного создания маршрута.
     *
     * @param routeRequest запрос поиска маршрута, для которго была получена ошибка.
     */
    fun showErrorToast(
        routeRequest: SabyMapRouteRequest,
        error: RouteCreateError,
        defaultString: SbisString
    )
}
