/*
 * Feature contract whose one method builds the device list Fragment from three boolean flags for
 * navigation, password change and the lock screen.
 */
package ru.gardetra.sbis.verification_decl.auth.auth_device

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик экрана устройств пользователя. */
interface AuthDevicesFragmentProvider : Feature {

    fun getDeviceListFragment(
        withNavigation: Boolean,
        withChangePassword: Boolean,
        withLockScreen: Boolean
    ): Fragment
}
