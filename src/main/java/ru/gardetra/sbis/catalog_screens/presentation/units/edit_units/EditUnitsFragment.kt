/*
 * Shows an editing form for one pack inside an SbisContainer and drives it through an MVI
 * EditUnitsStore, which is built from the pack model and a parent NomPacksMviStore read from the
 * fragment arguments. onCreateView initialises the store and builds the view from its current
 * state. onViewCreated turns clicks and typed values into store intents and subscribes a diff
 * renderer to the store's state flow, so only changed fields are pushed back into the view. The
 * companion builds the container: Creator makes an EditUnitsFragmentContent, which calls
 * createFragment with the arguments bundle.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedGenerateCode
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedOnlyNumber
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.units.MenuInterface
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksStoreProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.component.hierarchicalProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.utils.selectAll
import ru.gardetra.sbis.mvi_extension.provideStore

internal class EditUnitsFragment : BaseFragment(), MenuInterface {

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        CatalogScreenSingletonComponent.get(requireContext())
    }

    private val tooltipInterface: TooltipInterface by lazy {
        catalogScreenSingletonComponent.tooltipInterface()
    }

    /**
     * The provider must be in the arguments, or the !! throws; the store is obtained with the
     * parent fragment, so this fragment must have one when first accessed.
     */
    private val store: NomPacksMviStore by lazy {
        requireArguments().getParcelableUniversally(ARG_STORE_PROVIDER, NomPacksStoreProvider::class.java)!!
            .provideStore(requireParentFragment())
    }

    /**
     * First touched in onCreateView; creating it also resolves packModel and the parent store, so
     * both argument lookups run at that point.
     */
    private val editUnitsStore: EditUnitsStore by lazy {
        provideStore(EditUnitsStore::class) {
            EditUnitsStore.create(
                storeFactory = catalogScreenSingletonComponent.storeFactory(),
                packModel = packModel,
                barCodesController = catalogScreenSingletonComponent.barCodesController(),
                catalogController = Controller.instance(),
                catalogDataService = catalogScreenSingletonComponent.catalogDataService(),
                store = store,
                dispatcherProvider = DispatcherProvider(io = Dispatchers.IO, ui = Dispatchers.Main)
            )
        }
    }

    /**
     * May be null when no pack was passed; the null goes unchanged into EditUnitsStore.create.
     */
    private val packModel: PackWithPrices? by lazy {
        requireArguments().getParcelableUniversally(MODEL_KEY, PackWithPrices::class.java)
    }

    /**
     * Assigned in onCreateView; the renderer and codeInputType read it, so touching either before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var editUnitsView: EditUnitsView
    /**
     * Each diff entry keeps the last value its getter returned and calls its setter only when a
     * new state yields a different value, so a view is written only when its slice of state
     * changes.
     */
    private val renderer: ViewRenderer<EditUnitsStore.State> by lazy {
        diff<EditUnitsStore.State> {
            // The swap icon follows the text: an empty main pack value disables it, any non-empty
            // value enables it.
            diff(
                get = { it.mainPackValue },
                set = {
                    editUnitsView.packInputView.value = it
                    editUnitsView.swapIcon.isEnabled = it.isNotEmpty()
                }
            )
            // A non-null error hides the keyboard, shows the message as a tooltip and marks the
            // field with an empty error text, so the message appears only in the tooltip; null
            // returns the field to its default status.
            diff(
                get = { it.mainPackError },
                set = { mainPackError ->
                    mainPackError?.let {
                        hideKeyboardIfNeeded(editUnitsView.packInputView)
                        showTooltip(editUnitsView.packInputView, it.getString(requireContext()))
                        editUnitsView.packInputView.validationStatus = ValidationStatus.Error("")
                    } ?: run {
                        editUnitsView.packInputView.validationStatus = ValidationStatus.Default("")
                    }
                }
            )
            // A null leftSwapText clears the label text.
            diff(
                get = { it.leftSwapText },
                set = { editUnitsView.altMeasureView.text = it?.getString(editUnitsView.context) }
            )
            diff(
                get = { it.rightSwapPackText },
                set = { editUnitsView.countInputUnit.text = it }
            )
            diff(
                get = { it.countError },
                set = { countError ->
                    countError?.let {
                        hideKeyboardIfNeeded(editUnitsView.countInputView)
                        showTooltip(editUnitsView.countInputView, it.getString(requireContext()))
                        editUnitsView.countInputView.validationStatus = ValidationStatus.Error("")
                    } ?: run {
                        editUnitsView.countInputView.validationStatus = ValidationStatus.Default("")
                    }
                }
            )
            // Code errors only change the field status; unlike the pack and count errors, no
            // tooltip is shown.
            diff(
                get = { it.codeHasError },
                set = { codeHasError ->
                    editUnitsView.codeInputView.validationStatus = when {
                        codeHasError -> ValidationStatus.Error("")
                        else -> ValidationStatus.Default("")
                    }
                }
            )
            // Reads the field's current text, not the state, so this is re-evaluated only on the
            // next state emission; the link shows only when editable, the field is empty and the
            // code type supports generation.
            diff(
                get = {
                    it.isEditable && editUnitsView.codeInputView.value.isEmpty() && it.codeType.isSupportedGenerateCode()
                },
                set = { useLink -> editUnitsView.codeInputView.setLinkVisible(useLink) }
            )
            // True only when the shown type label differs from the state's, a code exists and the
            // field is unfocused; since the setter acts only on a change, focus and select-all
            // happen once per false-to-true flip.
            diff(
                get = {
                    editUnitsView.codeInputType.text.toString() != it.codeTypeValue?.getString(editUnitsView.context)
                            && it.codeValue.isNotEmpty()
                            && editUnitsView.codeInputView.isInputViewFocused.not()
                },
                set = { rightSwap ->
                    if (rightSwap) {
                        editUnitsView.codeInputView.requestFocus()
                        editUnitsView.codeInputView.selectAll()
                    }
                }
            )
            diff(
                get = { it.isEditable },
                set = { editUnitsView.codeInputType.isClickable = it }
            )
            // Paired so that a change of either the type label or editability redraws the
            // underlined text.
            diff(
                get = { it.codeTypeValue to it.isEditable },
                set = { (codeTypeValue, isEditable) ->
                    editUnitsView.codeInputType.underlinedText(codeTypeValue?.getString(editUnitsView.context), isEditable)
                }
            )
            // Example: isBase false, isEditable false, codeType USER gives false and hides the
            // label; with a non-null non-USER type it stays visible even when not editable.
            diff(
                get = { !it.isBase && (it.isEditable || it.codeType != null && it.codeType != BarcodeType.USER) },
                set = { editUnitsView.codeInputType.visibility = if (it) View.VISIBLE else View.GONE }
            )
            // While the field is focused the getter yields null and the setter skips null, so
            // typing is never overwritten; when focus is lost the value changes from null to
            // countValue and is written.
            diff(
                get = {
                    when {
                        editUnitsView.countInputView.isInputViewFocused -> null
                        else -> it.countValue
                    }
                },
                set = { value -> value?.let { editUnitsView.updateCount(it) } }
            )
            // Same focus rule as the count field, so a code typed by the user is not replaced
            // mid-edit.
            diff(
                get = {
                    when {
                        editUnitsView.codeInputView.isInputViewFocused -> null
                        else -> it.codeValue
                    }
                },
                set = { value -> value?.let { editUnitsView.codeInputView.value = it } }
            )
            // The code type may be null; whatever isSupportedOnlyNumber returns picks numeric or
            // text input.
            diff(
                get = { it.codeType },
                set = { codeType ->
                    editUnitsView.codeInputView.inputType = if (codeType.isSupportedOnlyNumber()) {
                        InputType.TYPE_CLASS_NUMBER
                    } else {
                        InputType.TYPE_CLASS_TEXT
                    }
                }
            )
        }
    }

    /**
     * Runs on every view creation, so the launcher registration and store init below repeat when
     * the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Widens the container to full width before the content is built.
        container?.updateLayoutParams<ViewGroup.MarginLayoutParams> { width = ViewGroup.LayoutParams.MATCH_PARENT }
        val classifierFragmentLauncher = ClassifierHostFragmentContract().register(this, this::handleClassifierFragmentResult)

        // Must come before setData below, which reads the store's state.
        editUnitsStore.init(this, classifierFragmentLauncher)

        val scroll = NestedScrollView(requireContext())

        // Filled from the current state at once, so the form has content before the first flow
        // emission reaches the renderer.
        editUnitsView = EditUnitsView(scroll.context).apply {
            setData(editUnitsStore.state)
        }

        scroll.addView(editUnitsView)

        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editUnitsView.run {
            packInputView.setOnClickListener {
                editUnitsStore.accept(EditUnitsStore.Intent.ClickChoicePack)
            }

            saveButton.setOnClickListener {
                editUnitsStore.accept(EditUnitsStore.Intent.Save)
            }

            closeButton.setOnClickListener {
                (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
            }

            // Focus is cleared first so the count getter in the renderer stops returning null and
            // the swapped count is written into the field.
            swapIcon.setOnClickListener {
                countInputView.clearFocus()
                editUnitsStore.accept(EditUnitsStore.Intent.Swap)
            }

            // Forwards values only while the field is focused, so values set by the renderer on an
            // unfocused field do not loop back as CountChanged intents.
            countInputView.setOnValueChanged { view, value ->
                when {
                    view.isInputViewFocused -> editUnitsStore.accept(EditUnitsStore.Intent.CountChanged(value))
                    else -> Unit
                }
            }

            // Same focus guard: only typed prices become PriceChanged intents.
            priceInputView.setOnValueChanged { view, value ->
                when {
                    view.isInputViewFocused -> editUnitsStore.accept(EditUnitsStore.Intent.PriceChanged(value))
                    else -> Unit
                }
            }

            // Same focus guard for the code field, matching the renderer, which writes the code
            // only while unfocused.
            codeInputView.setOnValueChanged { view, value ->
                when {
                    view.isInputViewFocused -> editUnitsStore.accept(EditUnitsStore.Intent.CodeChanged(value))
                    else -> Unit
                }
            }

            // Clearing focus lets the renderer write the generated code, which it skips while the
            // field is focused.
            codeInputView.setOnLinkClickListener {
                codeInputView.clearFocus()
                editUnitsStore.accept(EditUnitsStore.Intent.GenerateCode)
            }

            codeInputType.setOnClickListener { editUnitsStore.accept(EditUnitsStore.Intent.ClickBarcodeTypeLabel) }
        }

        // Collection runs in the view lifecycle scope, so rendering stops when the view is
        // destroyed and restarts with the next onViewCreated.
        editUnitsStore.states.onEach(renderer::render).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Forwards the chosen barcode type, which may be null, to the store.
     */
    override fun changeBarcodeType(codeType: BarcodeType?) {
        editUnitsStore.accept(EditUnitsStore.Intent.ChangeBarcodeType(codeType))
    }

    /**
     * Exposes the barcode type label through MenuInterface; valid only after onCreateView.
     */
    override val codeInputType: View get() = editUnitsView.codeInputType

    /**
     * A chosen classifier first changes the base unit, then closes the right container; a cancel
     * only closes it.
     */
    private fun handleClassifierFragmentResult(result: ClassifierHostFragmentContract.ClassifierFragmentResult) {
        when (result) {
            is ClassifierHostFragmentContract.ClassifierFragmentResult.ChangeClassifier -> {
                editUnitsStore.accept(EditUnitsStore.Intent.ChangeBaseUnit(result.classifier))
                editUnitsStore.accept(EditUnitsStore.Intent.CloseFragmentRightContainer)
            }
            ClassifierHostFragmentContract.ClassifierFragmentResult.CancelSelectClassifier -> {
                editUnitsStore.accept(EditUnitsStore.Intent.CloseFragmentRightContainer)
            }
        }
    }

    /**
     * Hides the keyboard only when it is reported visible, so an error with no keyboard open
     * changes nothing.
     */
    private fun hideKeyboardIfNeeded(view: View) {
        if (KeyboardUtils.isKeyboardVisible(view)) KeyboardUtils.hideKeyboard(view)
    }

    /**
     * Every tooltip here is an error tooltip below the anchor with its pointer at the start.
     */
    private fun showTooltip(anchor: View, message: String) {
        tooltipInterface.showTooltip(this, anchor, message, state = TooltipState.ERROR, position = TooltipPosition.BOTTOM, pointerPosition = TooltipPointerPosition.START)
    }

    companion object {

        /**
         * Argument keys shared by createFragment and the lazy properties that read them back.
         */
        private const val MODEL_KEY = "MODEL_KEY"
        private const val ARG_STORE_PROVIDER = "STORE_PROVIDER"
        /**
         * Fallback container tag when newInstance receives a null tag.
         */
        private const val EDIT_UNITS_FRAGMENT_TAG = "EDIT_UNITS_FRAGMENT_TAG"

        /**
         * Only EditUnitsFragmentContent calls this; both values go into the arguments bundle,
         * packModel possibly as null.
         */
        private fun createFragment(
            packModel: PackWithPrices?,
            provider: NomPacksStoreProvider
        ): EditUnitsFragment {
            return EditUnitsFragment().apply {
                arguments = bundleOf(
                    MODEL_KEY to packModel,
                    ARG_STORE_PROVIDER to provider
                )
            }
        }

        /**
         * Создаёт контейнер с фрагментом редактирования упаковок.
         */
        fun newInstance(
            prices: PackWithPrices?,
            nomPacksStoreProvider: NomPacksStoreProvider,
            tag: String?
        ): SbisContainer {
            // The container gets the provider returned by hierarchicalProvider(), not the one
            // passed in.
            val creator = Creator(prices, nomPacksStoreProvider.hierarchicalProvider())
            return createParcelableFragmentContainer(creator, tag ?: EDIT_UNITS_FRAGMENT_TAG)
        }

        /**
         * Creates [EditUnitsFragmentContent] for the container.
         */
        @Parcelize
        class Creator(
            private val packModel: PackWithPrices?,
            private val nomPacksStoreProvider: NomPacksStoreProvider,
        ) : ContentCreator<EditUnitsFragmentContent>, Parcelable {
            /**
             * Each call creates a new content object with the same pack model and provider.
             */
            override fun createContent(): EditUnitsFragmentContent {
                return EditUnitsFragmentContent(packModel, nomPacksStoreProvider)
            }
        }

        /**
         * Fragment content for the container; keeps a weak reference to the current [EditUnitsFragment].
         */
        class EditUnitsFragmentContent(
            private val packModel: PackWithPrices?,
            private val nomPacksStoreProvider: NomPacksStoreProvider,
        ) : FragmentContent {
            /**
             * Held weakly, so this content does not keep a destroyed fragment alive.
             */
            private var fragment = WeakReference<EditUnitsFragment?>(null)

            /**
             * After recreation the container hands back the existing fragment; a fragment of
             * another type is recorded as null.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                updateFragment(fragment as? EditUnitsFragment)
            }

            /**
             * Creates a new fragment on each call and records it before returning it.
             */
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                val fragment = createFragment(packModel, nomPacksStoreProvider)
                updateFragment(fragment)
                return fragment
            }

            /**
             * Tells the container not to apply its default horizontal offset to this content.
             */
            override fun useDefaultHorizontalOffset(): Boolean = false

            private fun updateFragment(fragment: EditUnitsFragment?) {
                this.fragment = WeakReference(fragment)
            }

            /**
             * Returns a dimension resource id, not a pixel value.
             */
            override fun customWidth(): Int = R.dimen.catalog_edit_units_packs_dialog_width
        }
    }
}
