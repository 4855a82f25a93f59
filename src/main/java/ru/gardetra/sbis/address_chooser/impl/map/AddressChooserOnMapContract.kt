package ru.gardetra.sbis.address_chooser.impl.map

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Контракт для запуска фрагмента [AddressChooserOnMapFragment] и подписки на его результат
 * через [FragmentManager.setFragmentResultListener]. Информация для входа и выхода типобезопасная.
 */
object AddressChooserOnMapContract {

    /**
     * Тег фрагмента экрана карты
     */
    const val TAG = "AddressChooserOnMapContract_TAG"

    /**
     * Keys shared by the functions below. ARG holds the input params, RK is the result request key
     * used by listenResult, setResult and removeResultListener, and BK holds the result inside
     * that bundle. Changing one side alone breaks the pairing.
     */
    private const val ARG = "AddressChooserOnMapContract_ARG"
    private const val RK = "AddressChooserOnMapContract_RK"
    private const val BK = "AddressChooserOnMapContract_BK"

    /**
     * Модель входных данных фрагмента
     */
    @Parcelize
    data class InputParams(
        /**
         * Параметры контента карты
         */
        val contentInputParams: AddressChooserOnMapContentContract.InputParams
    ) : Parcelable

    /**
     * Создание полностью заполненного экрана карты
     */
    fun createMapFragment(inputParams: InputParams): Fragment =
        AddressChooserOnMapFragment().apply {
            // getInputParams reads this key back with !!, so a fragment created without these
            // arguments fails when it reads its params.
            arguments = bundleOf(ARG to inputParams)
        }

    /**
     * Получение параметров карты
     */
    fun AddressChooserOnMapFragment.getInputParams(): InputParams =
        requireArguments().getParcelableUniversally(ARG, InputParams::class.java)!!

    /**
     * Запуск [AddressChooserOnMapFragment].
     * Использование предполагается с ручным созданием подходящего контейнера.
     * @param inputParams входные данные экрана карты
     * @param onFragment функция, вызываемая для создания и размещения фрагмента. Параметры подготовлены для использования в [FragmentManager.beginTransaction].
     */
    fun launchMap(
        inputParams: InputParams,
        onFragment: (fragment: Fragment, tag: String) -> Unit
    ) {
        onFragment(
            createMapFragment(inputParams),
            TAG
        )
    }

    /**
     * Подписка на результат из [AddressChooserOnMapFragment].
     * @param fragmentManager менеджер для которого устанавливается слушатель
     * @param lifecycleOwner автоматически отписка от слушателя когда экран будет уничтожен
     * @param onResult результат работы из [AddressChooserOnMapFragment]
     */
    fun listenResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (result: AddressChooserMapComponent.Result) -> Unit
    ) {
        // A FragmentManager keeps one listener per request key, so a second call replaces the
        // first. The listener is removed when lifecycleOwner is destroyed.
        fragmentManager.setFragmentResultListener(RK, lifecycleOwner) { _, bundle ->
            val result = bundle.getParcelableUniversally(BK, AddressChooserMapComponent.Result::class.java)
            // A bundle without a Result under BK is dropped without calling onResult.
            if (result != null) {
                onResult(result)
            }
        }
    }

    /**
     * Отписка от результата из [AddressChooserOnMapFragment].
     * @param fragmentManager менеджер для которого удаляется слушатель
     */
    fun removeResultListener(fragmentManager: FragmentManager) {
        fragmentManager.clearFragmentResultListener(RK)
    }

    /**
     * Установка результата в [AddressChooserOnMapFragment].
     */
    fun AddressChooserOnMapFragment.setResult(result: AddressChooserMapComponent.Result) {
        // The result is posted to parentFragmentManager, so listenResult must be given the manager
        // that hosts this fragment.
        parentFragmentManager.setFragmentResult(RK, bundleOf(BK to result))
    }
}
