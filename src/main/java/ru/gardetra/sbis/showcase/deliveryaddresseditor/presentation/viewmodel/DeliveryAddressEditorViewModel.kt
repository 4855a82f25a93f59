/*
 * Keeps the address editor's screen state as observable LiveData fields that observers read and
 * set; it has no logic of its own.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition

class DeliveryAddressEditorViewModel : ViewModel() {
       /**
        * Map position and coordinate may be null, while the delivery area info is non-null in
        * every emitted triple.
        */
       val lastMapLocation = MutableLiveData<Triple<SbisMapPosition.Point?, SbisMapCoordinate?, DeliveryAreaInfo>>()
       val fullAddress = MutableLiveData<String>()
       val room = MutableLiveData<String>()
       val entrance = MutableLiveData<String>()
       val floor = MutableLiveData<String>()
}
