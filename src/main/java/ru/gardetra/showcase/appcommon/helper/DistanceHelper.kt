package ru.gardetra.showcase.appcommon.helper

import android.location.Location
import ru.obnera.models.R
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.common.util.ResourceProvider
import unnamed.roundToInt

/** Порог в метрах, до которого дистанция отображается в метрах */
private const val MIN_DISTANCE = 500f

/** Шаг округления дистанции в метрах */
private const val DISTANCE_ROUNDING_STEP = 10

/** Для создания дистанции в километрах */
private const val DISTANCE_DIVIDER_FOR_KM = 1000

/**
 * Класс для работы с дистанцией
 */
object DistanceHelper {

    /**
     * Преобразовать дистанцию между точками в строку
     *
     * @param distance Расстояние в метрах
     *
     * @return Готовая строка расстояния
     */
    private fun convertMetersToString(
        distance: Float,
        metersSymbol: String,
        kMetersSymbol: String,
    ): String {
        // если расстояние больше 500 м, то должно использоваться более крупное измерение: километр
        return if (distance <= MIN_DISTANCE) {
            // Rounds to the nearest 10 m, for example 347 m gives 34.7, then 35, then 350 m.
            // Exactly 500 m still stays in metres.
            val roundedDistance =
                (distance / DISTANCE_ROUNDING_STEP.toDouble()).roundToInt() * DISTANCE_ROUNDING_STEP

            "$roundedDistance $metersSymbol"
        } else {
            // Above 500 m the distance is shown in km with one decimal, for example 1234 m gives
            // 1.2 km. String.format uses the default locale, so the decimal separator may be a
            // comma.
            val kmDistance = String.format("%.1f", distance / DISTANCE_DIVIDER_FOR_KM)
            "$kmDistance $kMetersSymbol"
        }
    }

    /**
     *  Получить дистанцию между двумя точками
     *
     * @param coordinates Координаты компании
     * @param userCoordinates Координаты положения пользователя
     *
     * @return Дистанция в метрах
     */
    private fun getDistanceMeters(
        userCoordinates: Coordinates,
        coordinates: Coordinates,
    ): Float {
        // The provider name is not used by distanceTo; only latitude and longitude matter.
        val myPoint = Location("").apply {
            this.latitude = userCoordinates.latitude
            this.longitude = userCoordinates.longitude
        }
        val targetlocation = Location("").apply {
            this.latitude = coordinates.latitude
            this.longitude = coordinates.longitude
        }

        // distanceTo returns metres, which is what convertMetersToString expects.
        return myPoint.distanceTo(targetlocation)
    }

    /**
     * Возвращает дистанцию между двумя точками
     *
     * @return Строка дистанции для отображения
     */
    fun getDistance(
        coordinates: Coordinates,
        userCoordinates: Coordinates?,
        resourceProvider: ResourceProvider,
    ): String {
        // Stub coordinates mean the point has no real position, so an empty string is returned and
        // no distance is shown.
        if (Coordinates.isStub(coordinates)) {
            return ""
        }
        if (userCoordinates == null) {
            // если не дали разрешение на геолокацию, то дистанция не указывается
            return ""
        }

        val distance = getDistanceMeters(
            userCoordinates,
            coordinates,
        )
        return convertMetersToString(
            distance,
            resourceProvider.getString(R.string.models_company_distance_meters),
            resourceProvider.getString(R.string.models_company_distance_kilometers)
        )
    }
}
