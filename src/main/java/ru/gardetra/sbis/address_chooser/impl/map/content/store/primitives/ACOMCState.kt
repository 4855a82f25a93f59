/*
 * Parcelable state of the map content store, which the state keeper saves and restores. A fresh
 * state starts from the default and copies its fields from the input params.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Стейт
 */
@Parcelize
internal data class ACOMCState(
    /** Текущий адрес */
    val addressModel: AddressModel?,

    /** Выбранная точка */
    val selectedPoint: SabyMapGeoPoint?,

    /** Видимость заглушки */
    val isImageStubVisible: Boolean,

    /** Координата цели */
    val targetCoordinate: AddressCoordinate?,

    /** Источник данных */
    val dataSource: AddressChooserSource?,
) : Parcelable {

    internal companion object {

        /**
         * Starting values: no address, selected point, target coordinate or data source, and the
         * image stub is shown.
         */
        val default = ACOMCState(
            addressModel = null,
            selectedPoint = null,
            isImageStubVisible = true,
            targetCoordinate = null,
            dataSource = null
        )

        /**
         * Copies four fields from the input params. selectedPoint keeps its default of null. For
         * example, isStubImagesVisible = false hides the stub, and a null addressModel leaves the
         * address empty.
         */
        fun fromInputParams(inputParams: AddressChooserOnMapContentContract.InputParams) =
            default.copy(
                addressModel = inputParams.addressModel,
                isImageStubVisible = inputParams.isStubImagesVisible,
                targetCoordinate = inputParams.targetCoordinate,
                dataSource = inputParams.dataSource
            )

    }
}
