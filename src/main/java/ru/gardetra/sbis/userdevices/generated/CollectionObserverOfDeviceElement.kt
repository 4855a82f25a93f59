/*
 * Names CollectionObserver for DeviceElement as one non-generic interface.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
interface CollectionObserverOfDeviceElement: CollectionObserver<DeviceElement>
