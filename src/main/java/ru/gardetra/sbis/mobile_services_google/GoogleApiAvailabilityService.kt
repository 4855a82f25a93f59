/*
 * Reports whether Google Play services can be used on this device, checked through
 * GoogleApiAvailability.
 */
package ru.gardetra.sbis.mobile_services_google

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Проверка доступности сервисов Google на устройстве.
 */
object GoogleApiAvailabilityService {

    /**
     * Only ConnectionResult.SUCCESS yields true. Any other status, including one an update could
     * resolve, gives false.
     */
    fun isServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
