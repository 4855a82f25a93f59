package ru.gardetra.sbis.map.route_export.api

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import timber.log.Timber

/**
 * Передаёт точку или маршрут во внешнее приложение карт (geo-ссылкой, с выбором приложения).
 * Внешнее приложение строит маршрут от текущего положения до последней точки.
 */
class RouteExportWidget private constructor(private val application: Application) {

    /** Показать во внешнем приложении точку [point]. */
    fun exportRoute(point: RouteMapCoordinate) {
        open(point)
    }

    /** Передать во внешнее приложение маршрут от [from] до [to]. */
    fun exportRoute(from: RouteMapCoordinate, to: RouteMapCoordinate) {
        exportRoute(listOf(from, to))
    }

    /** Передать во внешнее приложение маршрут по точкам [points]; пустой список ничего не открывает. */
    fun exportRoute(points: List<RouteMapCoordinate>) {
        points.lastOrNull()?.let(::open)
    }

    private fun open(point: RouteMapCoordinate) {
        val coordinates = "${point.lat},${point.lon}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$coordinates?q=$coordinates"))
        try {
            application.startActivity(
                Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    companion object {

        /** Виджет экспорта маршрута для экрана с [fragmentManager] и [lifecycleOwner]. */
        @Suppress("UNUSED_PARAMETER")
        fun createDefault(
            application: Application,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner
        ): RouteExportWidget = RouteExportWidget(application)
    }
}
