/*
 * Opens the address search panel as a movable dialog and carries the panel's results back to its
 * caller. showDialog shows a ContainerMovableDialogFragment whose content creator builds
 * AddressChooserHostFragment, and AddressChooserListFragment is built the same way. Both fragments
 * get the same InputParams under the ARG key and read them back with parseArgs. The host wraps the
 * list in a HierarchyListFragment through a provider that holds a parcelable fragment factory.
 * Results go out through the fragment result API under RESULT_KEY, and listenOnResult receives
 * them.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.model.HACListComponentProvider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Контракт, который описывает взаимодействие между панелью адресов и ее хостом
 */
internal object AddressChooserSearchContract {
    /**
     * Arguments key shared by the host and list fragments, so one parseArgs pattern reads both.
     */
    private const val ARG = "AddressChooserSearchContract_ARG"
    /**
     * Tag that showDialog checks, so a panel that is already shown is not added a second time.
     */
    private const val PANEL_TAG = "AddressChooserSearchContract_PANEL"
    /**
     * Request key that links sendExternalResult in the host fragment to listenOnResult.
     */
    private const val RESULT_KEY = "AddressChooserSearchContract_RESULT_KEY"
    private const val RESULT_BUNDLE = "AddressChooserSearchContract_RESULT_BUNDLE"

    /**
     * Passed to MovablePanelPeekHeight.Percent as the dialog's expanded peek height.
     */
    private const val PANEL_HEIGHT = 0.9f

    /**
     * Входные аргументы панели адресов
     *
     * @property defaultFilter фильтр, по которому изначально отфильтруются адреса
     * @property pickedAddress выбранный пользователем адрес
     * @property isStubImagesVisible отвечает за отображение заглушек для панели в случае пустого состояния
     */
    @Parcelize
    data class InputParams(
        val defaultFilter: AddressChooserSearchFilter = AddressChooserSearchFilter(),
        val pickedAddress: AddressModel? = null,
        val isStubImagesVisible: Boolean = true,
    ) : Parcelable

    /** Фабрика фрагмента листинга адресов */
    interface HACFragmentFactory : Parcelable {
        /**
         * Создание фрагмента листинга адресов
         * @param params входные параметры для фильтрации адресов
         */
        fun create(params: InputParams): ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>>
    }

    /** Фабрика фрагментов листинга адресов */
    @Parcelize
    class HACFragmentFactoryImpl(
        private val inputParams: InputParams
    ) : HACFragmentFactory {
        /**
         * Builds the fragment from the inputParams captured at construction. The params argument
         * is not read.
         */
        override fun create(params: InputParams) = createFragment(inputParams)
    }

    /**
     * Создание фрагмента списка адресов
     *
     * @param[inputParams] фильтр и параметры отображения
     */
    private fun createFragment(
        inputParams: InputParams,
    ): ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>> {
        return AddressChooserListFragment().apply {
            // Same key and value type that AddressChooserListFragment.parseArgs expects.
            arguments = bundleOf(ARG to inputParams)
        }
    }

    /** Получение аргументов, необходимых для фрагментов */
    fun AddressChooserHostFragment.parseArgs(): InputParams =
        requireNotNull(requireArguments().getParcelableUniversally(ARG, InputParams::class.java))

    /**
     * requireArguments throws when no Bundle was set, and requireNotNull throws when the Bundle
     * holds no InputParams under ARG.
     */
    fun AddressChooserListFragment.parseArgs(): InputParams =
        requireNotNull(requireArguments().getParcelableUniversally(ARG, InputParams::class.java))

    fun AddressChooserHostFragment.createListContentFragment(
        inputParams: InputParams,
    ): Fragment {
        // The provider gets both the factory and the params, so the list fragment it creates has
        // the host's filter and picked address.
        val provider = HACListComponentProvider(
            HACFragmentFactoryImpl(inputParams),
            inputParams
        )
        return HierarchyListFragment.newInstance(provider, Bundle())
    }

    /** Поиск ближайшего DialogFragment среди самого фрагмента и его родителей */
    private fun Fragment.findDialogFragment(): DialogFragment? {
        return when {
            this is DialogFragment -> this
            // Walks up the parent chain and returns null at a fragment with no parent that is not
            // a dialog.
            parentFragment != null -> parentFragment?.findDialogFragment()
            else -> null
        }
    }

    fun FragmentManager.showDialog(inputParams: InputParams = InputParams()) {
        // If a fragment with PANEL_TAG already exists, the whole builder chain is skipped and
        // nothing new is shown.
        this.findFragmentByTag(PANEL_TAG) ?: ContainerMovableDialogFragment.Builder()
            .instant(true)
            .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(PANEL_HEIGHT))
            .setContentCreator(AddressChooserListContentCreator(inputParams))
            .build()
            .show(this, PANEL_TAG)
    }

    /**
     * The creator is Parcelable and holds the InputParams, so it can travel inside a Bundle and
     * still build the host with the same params.
     */
    @Parcelize
    class AddressChooserListContentCreator(private val inputParams: InputParams) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return AddressChooserHostFragment().apply {
                arguments = bundleOf(ARG to inputParams)
            }
        }
    }

    /**
     * Действия, произошедшие в каталоге адресов
     */
    sealed interface Result : Parcelable {

        /**
         * Пользователь выбрал адрес
         *
         * @param[addressModel] адрес, который был выбран
         */
        @Parcelize
        data class PickedAddress(
            val addressModel: AddressModel,
        ) : Result

        /**
         * Закрытие панели со списком адресов
         */
        @Parcelize
        data object ClosePanel : Result

        /**
         * Открытие карты с указанной точкой
         *
         * @param[addressModel] Выбранный пользователем адрес
         */
        @Parcelize
        data class OpenMap(
            val addressModel: AddressModel?,
        ) : Result
    }

    /**
     * The listener fires only while lifecycleOwner is at least STARTED. A Bundle without a Result
     * under RESULT_BUNDLE is ignored. A new registration for RESULT_KEY replaces the earlier one.
     */
    fun FragmentManager.listenOnResult(lifecycleOwner: LifecycleOwner, onResult: (Result) -> Unit) {
        setFragmentResultListener(RESULT_KEY, lifecycleOwner) { _, bundle ->
            bundle.getParcelableUniversally(RESULT_BUNDLE, Result::class.java)?.let(onResult)
        }
    }

    fun AddressChooserHostFragment.sendExternalResult(
        result: Result,
    ) {
        // Posts to the FragmentManager that holds the enclosing dialog, which is where the caller
        // of showDialog listens. Without a dialog ancestor it posts to the host's own
        // parentFragmentManager. The result is set before the dialog is dismissed, and if there is
        // no dialog nothing is dismissed.
        val currentDialogFragment = findDialogFragment()
        (currentDialogFragment?.parentFragmentManager ?: parentFragmentManager)
            .setFragmentResult(RESULT_KEY, bundleOf(RESULT_BUNDLE to result))
        currentDialogFragment?.dismiss()
    }

    fun AddressChooserListFragment.sendExternalResult(result: Result) {
        // The list fragment does not post to a FragmentManager itself. It hands the result to
        // AddressChooserResultSource built for this fragment.
        AddressChooserResultSource.create(this).sendResult(result)
    }
}
