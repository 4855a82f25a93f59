package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Builds the map address dialog fragment, passes its input parameters and delivers its results
 * back to the activity.
 */
object AddressChooserOnMapContentContract {

    /**
     * Bundle key shared by createFragment and getInputParams. Both must use it, or the fragment
     * cannot find its parameters.
     */
    private const val ARG = "AddressChooserOnMapContentContract_ARG"

    interface Result {
        data class SelectedAddress(val addressModel: AddressModel?) : Result
        data class DoneWithAddress(val addressModel: AddressModel?) : Result
    }

    /**
     * Входные аргументы [AddressChooserOnMapContentFragment]
     *
     * @property addressModel модель, содержащая данные адреса, по которым будет отображаться экран
     * @property isStubImagesVisible признак, отображать ли изображения при загрузке
     * @property targetCoordinate изначальная координата адреса
     * @property dataSource имплементация источника данных для получения информации об адресе
     */
    @Parcelize
    data class InputParams(
        val addressModel: AddressModel? = null,
        val isStubImagesVisible: Boolean = true,
        val targetCoordinate: AddressCoordinate? = null,
        val dataSource: AddressChooserSource? = null
    ): Parcelable


    /**
     * Called from the parcelable creator, so a dialog restored from saved state rebuilds the
     * fragment with the same InputParams.
     */
    private fun createFragment(inputParams: InputParams): Fragment =
        AddressChooserOnMapContentFragment().apply {
            // Parameters travel in the arguments bundle and are restored with the fragment.
            // getInputParams asserts they are non-null and throws if they are absent.
            arguments = bundleOf(ARG to inputParams)
        }

    /**
     * Создание контейнера для отображения [AddressChooserOnMapContentFragment] в диалоге библиотеки
     * SbisDialogs.
     *
     * @param [inputParams] входные аргументы
     * @return контейнер для отображения
     */
    fun createParcelableContainer(inputParams: InputParams): ContentCreatorParcelable =
        AddressChooserOnMapContentCreator(inputParams)

    /**
     * Получить входные аргументы
     */
    internal fun AddressChooserOnMapContentFragment.getInputParams(): InputParams =
        requireArguments().getParcelableUniversally(ARG, InputParams::class.java)!!

    /**
     * получить объект для отправки результа в [AddressChooserOnMapContentFragment]
     */
    internal fun AddressChooserOnMapContentFragment.getResultEmitter():
            AddressChooserFragmentResultHolder =
        AddressChooserFragmentResultHolder.from(requireActivity())

    /**
     * Подписка на результат работы экрана
     */
    fun listenResult(
        activity: FragmentActivity,
        scope: CoroutineScope,
        onResult: (Result) -> Unit
    ) {
        // Collection lasts until the scope is cancelled, and onResult runs in that scope's
        // context.
        scope.launch {
            AddressChooserOnMapContentResultApi.from(activity).resultSource.collect {
                onResult(it)
            }
        }
    }

    /**
     * Контейнер для создания диалогового экрана отображения выбора геоточки на карте [AddressChooserOnMapContentFragment]
     */
    @Parcelize
    class AddressChooserOnMapContentCreator internal constructor(
        private val inputParams: InputParams
    ) : ContentCreatorParcelable {

        /** @SelfDocumented */
        override fun createFragment() = AddressChooserOnMapContentContract.createFragment(inputParams)
    }
}
