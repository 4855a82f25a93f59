package ru.gardetra.sbis.background_location_permission_decl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Работа с разрешением доступа к геолокации
 */
object LocationPermission {

    /**
     * Проверить наличие доступа к геолокации.
     * @param permission - проверяемое разрешение
     * @return true - наличие доступа, false - отсутствие доступа
     */
    fun Context.checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Наличие доступа к приближенной геолокации
     */
    fun hasCoarseLocationPermission(context: Context): Boolean =
        context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Наличие доступа к точной геолокации
     */
    fun hasFineLocationPermission(context: Context): Boolean =
        context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Наличие хоть какого-то доступа к геолокации.
     */
    fun hasForegroundLocationPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasFineLocationPermission(context) || hasCoarseLocationPermission(context)

    /**
     * Когда после запроса доступа приближенной геолокации в диалоговом окне выбран вариант «Больше не спрашивать»,
     * система больше не позволяет приложению запрашивать доступ. Эта функция поможет определять такие случаи
     * и предпринять какие-то меры, что приложение отключится.
     */
    fun shouldShowRequestCoarseLocationPermissionRationale(activity: Activity) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * То же что и [shouldShowRequestCoarseLocationPermissionRationale] для точной геолокации
     */
    fun shouldShowRequestFineLocationPermissionRationale(activity: Activity) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Для [shouldShowRequestFineLocationPermissionRationale] и [shouldShowRequestCoarseLocationPermissionRationale]
     */
    fun shouldShowRequestForegroundLocationPermissionRationale(activity: Activity) =
        shouldShowRequestFineLocationPermissionRationale(activity) || shouldShowRequestCoarseLocationPermissionRationale(
            activity
        )
}
