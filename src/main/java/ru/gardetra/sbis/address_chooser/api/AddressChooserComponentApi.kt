package ru.gardetra.sbis.address_chooser.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import java.util.UUID

import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserUpdateIntercepter
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentImpl

/**
 * Each instance works against the fragment manager and lifecycle owner it was created with.
 */
interface AddressChooserComponentApi {

    /**
     * Запускает компонент выборки.
     *
     * @param addressModel Модель адреса. Может быть пустым
     * @param isStubImagesVisible Отображать ли изображения-заглушки. По умолчанию <code>true</code>
     * @param targetCoordinate координаты карты для центрирования на них
     * @param estUuid идентификатор ЭСТ-объекта, по которому подбирается адрес
     */
    fun launch(
        addressModel: AddressModel? = null,
        isStubImagesVisible: Boolean = true,
        targetCoordinate: AddressCoordinate? = null,
        estUuid: UUID? = null
    )

    /**
     * Для запуска собственной карты нужно установить собственную реализацию [AddressChooserMapComponent],
     * и вызвать метод для открытия панели выбора адреса
     * @param addressModel Выбранный адрес. Может быть пустым
     * @param isStubImagesVisible Отображать ли изображения-заглушки. По умолчанию <code>true</code>
     * @param targetCoordinate координаты карты для центрирования на них
     * @param onFragment колбек с фрагментом, который нужно открыть с целью отображения кастомной карты
     */
    fun launchMap(
        addressModel: AddressModel? = null,
        isStubImagesVisible: Boolean = true,
        targetCoordinate: AddressCoordinate? = null,
        onFragment: (Fragment, String) -> Unit,
    )

    /**
     * Установить собственное свазанное представление по которому получаем обратно адрес
     */
    fun bind(addressChooserView: AddressChooserView)

    /**
     * Neither lookup returns a value, so any found address has to come back later, through the
     * listener set below or a bound view.
     */
    fun fetchAddress(addressQuery: String)

    fun fetchAddress(coordinates: AddressCoordinate)

    /**
     * This is a setter, unlike the two callbacks below, which are plain nullable properties that
     * may be cleared with null.
     */
    fun setOnAddressChangeCallback(addressChooserValueChangeListener: AddressChooserValueChangeListener)

    /**
     * Колбек на закрытие панели с адресом
     */
    var onPanelClose: AddressChooserPanelCloseListener?

    /**
     * Перехват данных об адресе для возможности отменить изменения (например сделать валидацию)
     */
    var onAddressChooserUpdateIntercept: AddressChooserUpdateIntercepter?

    /**
     * Используйте, если нужно использовать источник данных, отличный от стандартного
     */
    fun setCustomDataSource(datasource: AddressChooserSource)

    /**
     * Используйте, если нужно использовать кастомизированную версию отображения карты
     */
    fun setMapComponent(mapComponent: AddressChooserMapComponent)

    /**
     * This factory lets callers obtain a component without referring to the impl package.
     */
    companion object {
        fun createDefault(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
        ): AddressChooserComponentApi {
            // A separate instance is built on every call and nothing is cached here, so settings
            // made on one instance are not applied to another.
            return AddressChooserComponentImpl(
                fragmentManager = fragmentManager,
                lifecycleOwner = lifecycleOwner
            )
        }
    }

}
