/*
 * Suspending hook whose false result rejects a pending address change, including a null one.
 */
package ru.gardetra.sbis.address_chooser.api.component

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

interface AddressChooserUpdateIntercepter {
    /**
     * Перехватить изменение адреса.
     */
    suspend fun shouldUpdateAddress(addressModel: AddressModel?): Boolean
}
