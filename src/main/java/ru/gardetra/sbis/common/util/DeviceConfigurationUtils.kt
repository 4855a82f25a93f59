/*
 * Classifies the device as tablet or phone by smallest screen width, and as landscape or portrait
 * by orientation. It then combines both into one DeviceConfiguration value. The Fragment
 * extensions run the same checks on a fragment's context.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment

/**
 * requireContext throws when the fragment is not attached.
 */
val Fragment.isLandscape: Boolean
    get() = DeviceConfigurationUtils.isLandscape(requireContext())

val Fragment.isTablet: Boolean
    get() = DeviceConfigurationUtils.isTablet(requireContext())

/**
 * Конфигурация устройства: планшет или телефон и ориентация экрана.
 */
object DeviceConfigurationUtils {

    // smallestScreenWidthDp does not change on rotation, so a device keeps its tablet or phone
    // class in both orientations.
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    /** Планшет ли устройство (наименьшая ширина экрана от 600dp). */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

    /** Горизонтальна ли ориентация экрана. */
    @JvmStatic
    fun isLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Конфигурация устройства. */
    @JvmStatic
    fun getDeviceConfiguration(context: Context): DeviceConfiguration = when {
        // The combined case must come first, or a landscape tablet would stop at TABLET_PORTRAIT.
        // For example, 800dp in landscape gives TABLET_LANDSCAPE, while 360dp in landscape gives
        // PHONE_LANDSCAPE.
        isTablet(context) && isLandscape(context) -> DeviceConfiguration.TABLET_LANDSCAPE
        isTablet(context) -> DeviceConfiguration.TABLET_PORTRAIT
        isLandscape(context) -> DeviceConfiguration.PHONE_LANDSCAPE
        else -> DeviceConfiguration.PHONE_PORTRAIT
    }
}
