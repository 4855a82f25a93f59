/*
 * Gives the security list screen its actions on the user's device sessions, each marked to run off
 * the main thread. Every method fetches the controller from the provider again. The methods either
 * set a flag on the given device and pass it to update, or forward one command to the controller.
 * One instance is shared within the fragment scope.
 */
package ru.gardetra.sbis.login.auth_security_list.data

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType
import ru.gardetra.sbis.userdevices.generated.UserDevicesController
import timber.log.Timber
import javax.inject.Inject

@SecurityFragmentScope
class SecurityRepository @Inject constructor(
    private val service: DependencyProvider<UserDevicesController>
) {

    @WorkerThread
    fun closeAllActiveSessions() {
        service.get().endAllActiveSessions()
    }

    @WorkerThread
    fun closeSession(device: UserDevice) {
        // The flag is set on the caller's object before update runs, so that object stays marked
        // deleted even if the update call throws.
        device.isDeleted = true
        service.get().update(device)
    }

    @WorkerThread
    fun lockSession(device: UserDevice) {
        // An already blocked device is only logged, so no second update is sent for it.
        if (device.isBlocked) {
            Timber.d("Device $device has already been blocked")
            return
        }
        device.isBlocked = true
        service.get().update(device)
    }

    @WorkerThread
    fun toggleExpand(userDeviceType: UserDeviceType) {
        service.get().toggleExpand(userDeviceType)
    }

    @WorkerThread
    fun unlockSession(device: UserDevice) {
        // A null deviceKey is logged first, and the call returns without deleting
        // anything.
        if (device.deviceKey == null) {
            Timber.e("DeviceKey is null!")
            return
        }
        // Unlocking deletes the entry by its key rather than clearing isBlocked and calling
        // update.
        service.get().delete(device.deviceKey!!)
    }
}
