/*
 * Shows the VAT rate editor panel inside a parent fragment, using a request key, a model and an
 * accounting type that createFragment stores in the arguments. onCreateView builds a
 * VatRateViewModel from the accounting type and creates a VatRatePanelView filled with the model.
 * It then registers this fragment as the panel's action handler. When the panel reports a new
 * model, the fragment sets it as a fragment result under the request key and may close the parent.
 * extractResult reads the same RESULT_KEY, so the sender and the reader share this companion's
 * keys.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRatePanelActions
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRatePanelView
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view_model.VatRateViewModel
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Основной фрагмент содержащий редактор ставки ндс.
 */
internal class VatRateFragment : Fragment(), VatRatePanelActions {

    /**
     * Вью модель экрана.
     */
    private lateinit var viewModel: VatRateViewModel

    /**
     * Lazy, because parentFragment is only known once the fragment is attached; null when the
     * parent does not implement ContainerMovableDelegate, and then no scroll view provider is
     * registered.
     */
    private val containerMovableDelegate: ContainerMovableDelegate? by lazy {
        parentFragment as? ContainerMovableDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // подстраиваем layout params к панели, находящейся в parent fragment.
        container?.let {
            // The cast throws ClassCastException if the container's params are not
            // MarginLayoutParams; assigning the params back makes the container use the full
            // width.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = params
        }

        val arguments = requireArguments()

        // ViewModelProvider reuses a stored instance, so this factory runs only when none exists
        // yet for this fragment; it ignores modelClass and always builds VatRateViewModel with the
        // accounting type from the arguments.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val legalAccountingType =
                        arguments.getParcelableUniversally(ACCOUNTING_KEY, AccountingType::class.java)
                    @Suppress("UNCHECKED_CAST")
                    return VatRateViewModel(legalAccountingType) as T
                }
            }
        ).get(VatRateViewModel::class.java)

        val view = VatRatePanelView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The !! relies on createFragment having put a non-null model under STATE_KEY.
            setData(
                viewModel = viewModel,
                model = arguments.getParcelableUniversally(STATE_KEY, VatRateModel::class.java)!!
            )
            setActions(this@VatRateFragment)
        }
        // Lets the movable parent take this panel view as its current scroll view.
        containerMovableDelegate?.setCurrentScrollViewProvider { view }
        return view
    }

    override fun updateVatRateModel(model: VatRateModel, needClose: Boolean) {
        // The result is set on the manager that holds the parent fragment, not on this fragment's
        // own manager; with no parent nothing is sent, and the !! relies on REQUEST_KEY being in
        // the arguments.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!,
            bundleOf(RESULT_KEY to VatRateFragmentResult.ChangeVatRateModel(
                model = model
            ))
        )
        // Closing goes through the SbisContainer's view model first; if the parent is not an
        // SbisContainer or its view model is null, it falls back to a back press on the parent
        // DialogFragment's AppCompatDialog; otherwise nothing closes.
        if (needClose) {
            (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
                ?: ((parentFragment as? DialogFragment)?.dialog as? AppCompatDialog)?.onBackPressed()
        }
    }

    companion object {

        /**
         * Ключ для предоставления результата обратно в [FragmentManager].
         * Передается из [VatRateFragmentContract.requestKey].
         */
        private const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * Ключ для передачи настраиваемой ставки ндс.
         * Передается из [VatRateFragmentContract].
         */
        private const val STATE_KEY = "STATE_KEY"

        /**
         * Ключ для передачи типа учета.
         */
        private const val ACCOUNTING_KEY = "ACCOUNTING_KEY"

        /**
         * Ключ для передачи результата в [FragmentManager].
         */
        private const val RESULT_KEY = "RESULT_KEY"

        /**
         * Создает фрагмент.
         *
         * @param requestKey ключ, по которому будет создаваться
         * и отправляться результат в [FragmentManager].
         * @param model настраиваемая ставка ндс.
         * @param accounting тип учета.
         */
        fun createFragment(
            requestKey: String,
            model: VatRateModel,
            accounting: AccountingType?
        ) = VatRateFragment().apply {
            arguments = Bundle().apply {
                putString(REQUEST_KEY, requestKey)
                putParcelable(STATE_KEY, model)
                // accounting may be null; in that case ACCOUNTING_KEY holds null, and that value
                // goes to VatRateViewModel.
                putParcelable(ACCOUNTING_KEY, accounting)
            }
        }

        /**
         * Извлекает результат редактирования ставки ндс.
         */
        fun extractResult(requestResult: Bundle): VatRateFragmentResult {
            // Throws if the bundle was not built by updateVatRateModel, because only that method
            // puts RESULT_KEY.
            return requestResult.getParcelableUniversally(RESULT_KEY, VatRateFragmentResult::class.java)!!
        }
    }
}
