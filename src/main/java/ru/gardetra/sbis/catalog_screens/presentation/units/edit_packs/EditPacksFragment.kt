/*
 * Shows an editing form for one pack inside a container dialog, sends the user's input to an MVI
 * store as intents, and redraws the form from that store's states. The fragment lazily builds its
 * own store from two things in its arguments: the pack, and a parcelable provider that returns a
 * parent store scoped to the parent fragment. onCreateView initializes the store and builds the
 * view, and onViewCreated then wires the listeners and starts feeding states into a diff-based
 * renderer. The companion wraps the fragment in a parcelable container: Creator makes the content,
 * and the content builds the fragment with its arguments and keeps a weak reference to it.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedGenerateCode
import ru.gardetra.sbis.catalog_screens.presentation.isSupportedOnlyNumber
import ru.gardetra.sbis.catalog_screens.presentation.underlinedText
import ru.gardetra.sbis.catalog_screens.presentation.units.MenuInterface
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksStoreProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.component.hierarchicalProvider
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi.EditPacksStore
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.utils.selectAll
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фрагмент экрана "Редактирование упаковки"
 */
class EditPacksFragment: BaseFragment(), MenuInterface {

    /**
     * Lazy because it needs a Context, so it can only be reached once the fragment is attached.
     */
    private val catalogScreenSingletonComponent: CatalogScreenSingletonComponent by lazy {
        CatalogScreenSingletonComponent.get(context = requireContext())
    }

    private val tooltipInterface: TooltipInterface by lazy {
        catalogScreenSingletonComponent.tooltipInterface()
    }

    /**
     * The provider comes from the arguments and is force-unwrapped, so a missing
     * ARG_STORE_PROVIDER throws here. The store is scoped to the parent fragment, so this fragment
     * must be hosted inside one, such as the container.
     */
    private val store: NomPacksMviStore by lazy {
        val provider = requireArguments().getParcelableUniversally(
            ARG_STORE_PROVIDER,
            NomPacksStoreProvider::class.java
        )
        provider!!.provideStore(this.requireParentFragment())
    }

    /**
     * The factory ignores its argument. Its first call also resolves packModel and the parent
     * store lazily. The first access happens in onCreateView through init, so the argument errors
     * above surface there.
     */
    private val editPacksStore: EditPacksStore by lazy {
        this.provideStore(factory = { _ ->
            EditPacksStore.create(
                storeFactory = catalogScreenSingletonComponent.storeFactory(),
                packModel = packModel,
                barCodesController = catalogScreenSingletonComponent.barCodesController(),
                catalogController = Controller.instance(),
                catalogDataService = catalogScreenSingletonComponent.catalogDataService(),
                store = this@EditPacksFragment.store,
                dispatcherProvider = DispatcherProvider(Dispatchers.IO, Dispatchers.Main)
            )
        })
    }

    /**
     * Null when the argument is absent or was stored as null; it is passed to the store unchanged.
     */
    private val packModel: PackWithPrices? by lazy {
        requireArguments().getParcelableUniversally(MODEL_KEY, PackWithPrices::class.java)
    }

    /**
     * Assigned in onCreateView; the renderer and listeners use it only after that, and earlier
     * access throws UninitializedPropertyAccessException.
     */
    internal lateinit var editPacksView: EditPacksView

    /** Отрисовывает экран */
    private val renderer: ViewRenderer<EditPacksStore.State> by lazy {
        // Each nested diff calls its set only when its get result differs from the previous
        // render; the first render calls every set.
        diff {
            with(editPacksView) {
                // On an error the keyboard is hidden, the message goes into a tooltip, and the
                // input gets an Error status with an empty text, so the message is only shown in
                // the tooltip.
                diff(
                    get = { it.packNameError },
                    set = { packNameError ->
                        packNameInputView.validationStatus = if (packNameError != null) {
                            hideKeyboardIfNeeded(packNameInputView)
                            showTooltip(packNameInputView, packNameError.getString(requireContext()))
                            ValidationStatus.Error("")
                        } else {
                            ValidationStatus.Default("")
                        }
                    }
                )
                diff(
                    get = { it.countError },
                    set = { countError ->
                        countInputView.validationStatus = if (countError != null) {
                            hideKeyboardIfNeeded(countInputView)
                            showTooltip(countInputView, countError.getString(requireContext()))
                            ValidationStatus.Error("")
                        } else {
                            ValidationStatus.Default("")
                        }
                    }
                )
                // Пока поле в фокусе, значение из состояния не подставляется
                diff(
                    get = { (it.packNameValue ?: "").takeIf { !packNameInputView.isInputViewFocused } },
                    set = { packNameValue -> packNameValue?.let { packNameInputView.value = it } }
                )
                // The unit label's text and its underlined style follow both the unit name and
                // isEditable, so a change to either one redraws it.
                diff(
                    get = { state -> with(Packs) { state.unit.getName } to state.isEditable },
                    set = { (name, isEditable) -> countInputUnit.underlinedText(name, isEditable) }
                )
                // In read-only mode the unit, in-pack and code-type labels stop taking clicks, so
                // their intents cannot be sent.
                diff(
                    get = { it.isEditable },
                    set = { isEditable ->
                        countInputUnit.isClickable = isEditable
                        inPackLabel.isClickable = isEditable
                        codeInputType.isClickable = isEditable
                    }
                )
                // While the field is focused, get yields null and set skips null, so the user's
                // typing is never overwritten. When focus leaves, the state's code becomes the get
                // result and is written if it differs from the last one.
                diff(
                    get = { it.codeValue.takeIf { !codeInputView.isInputViewFocused } },
                    set = { codeValue -> codeValue?.let { codeInputView.value = it } }
                )
                // This runs before the diff that rewrites codeInputType, so it compares the
                // state's type label with the text from the previous render. Example: the type
                // changes, the code is non-empty and the field is unfocused, so the result is true
                // and the code is focused and selected. set fires only on a change, so it
                // refocuses once per such transition.
                diff(
                    get = { state ->
                        val codeTypeLabel = state.codeTypeValue?.getString(context)
                        codeInputType.text.toString() != codeTypeLabel
                                && state.codeValue.isNotEmpty() && !codeInputView.isInputViewFocused
                    },
                    set = { needFocus ->
                        if (needFocus) {
                            codeInputView.requestFocus()
                            codeInputView.selectAll()
                        }
                    }
                )
                diff(
                    get = { it.codeTypeValue to it.isEditable },
                    set = { (codeTypeValue, isEditable) ->
                        codeInputType.underlinedText(codeTypeValue?.getString(context), isEditable)
                    }
                )
                diff(
                    get = { it.codeHasError },
                    set = { codeHasError ->
                        codeInputView.validationStatus =
                            if (codeHasError) ValidationStatus.Error("") else ValidationStatus.Default("")
                    }
                )
                // The generate link reads the view's current text, not the state. It shows only
                // when editing is allowed, the field is empty and the code type supports
                // generation.
                diff(
                    get = {
                        it.isEditable && codeInputView.value.isEmpty() && it.codeType.isSupportedGenerateCode()
                    },
                    set = { isLinkVisible -> codeInputView.setLinkVisible(isLinkVisible) }
                )
                diff(
                    get = { it.isFractional },
                    set = { isFractional -> fractionalView.visibility = if (isFractional) View.VISIBLE else View.GONE }
                )
                // In read-only mode an empty code field is hidden entirely.
                diff(
                    get = { it.isEditable || codeInputView.value.isNotEmpty() },
                    set = { isVisible -> codeInputView.visibility = if (isVisible) View.VISIBLE else View.GONE }
                )
                // && binds tighter than ||, so the type label shows when editing is allowed, or
                // when a type is set that is not USER.
                diff(
                    get = { it.isEditable || it.codeType != null && it.codeType != BarcodeType.USER },
                    set = { isVisible -> codeInputType.visibility = if (isVisible) View.VISIBLE else View.GONE }
                )
                // Numeric-only code types get a number keyboard; all other types, including null,
                // get plain text input.
                diff(
                    get = { it.codeType },
                    set = { codeType ->
                        val isSupportedOnlyNumber = codeType.isSupportedOnlyNumber()
                        codeInputView.inputType =
                            if (isSupportedOnlyNumber) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                    }
                )
            }
        }
    }

    /**
     * Gives MenuInterface the label view that its barcode-type choice is tied to.
     */
    override val codeInputType: View
        get() = editPacksView.codeInputType

    /**
     * A null code type is forwarded unchanged; the store decides what it means.
     */
    override fun changeBarcodeType(codeType: BarcodeType?) {
        editPacksStore.accept(EditPacksStore.Intent.ChangeBarcodeType(codeType = codeType))
    }

    /** @SelfDocumented */
    fun changeIsFractional(isFractional: Boolean) {
        editPacksStore.accept(EditPacksStore.Intent.IsFractionalChanged(isFractional = isFractional))
    }

    /** @SelfDocumented */
    fun changeUnit(pack: Packs) {
        editPacksStore.accept(EditPacksStore.Intent.ChangeUnit(pack = pack))
    }

    /**
     * The keyboard is hidden only if it is visible at that moment.
     */
    private fun hideKeyboardIfNeeded(view: View) {
        when (KeyboardUtils.isKeyboardVisible(view)) {
            true -> KeyboardUtils.hideKeyboard(view)
            false -> Unit
        }
    }

    /**
     * Error tooltips always appear below the anchor, with the pointer at its start.
     */
    private fun showTooltip(anchor: View, text: String) {
        tooltipInterface.showTooltip(fragment = this, view = anchor, text = text,
            state = TooltipState.ERROR, position = TooltipPosition.BOTTOM,
            pointerPosition = TooltipPointerPosition.START)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Forces the container to full width. The cast throws if the container's layout params are
        // not MarginLayoutParams.
        container?.let { group ->
            val params = group.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            group.layoutParams = params
        }
        editPacksStore.init(fragment = this)
        val scrollView = NestedScrollView(requireContext())
        // The view is filled from the store's current state before the renderer subscribes in
        // onViewCreated.
        val editPacksView = EditPacksView(context = scrollView.context).apply {
            setData(state = editPacksStore.state)
        }
        this.editPacksView = editPacksView
        scrollView.addView(editPacksView)
        return scrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editPacksView.apply {
            // Only values typed while the field is focused become intents. Values the renderer
            // writes while the field is unfocused do not loop back into the store.
            packNameInputView.setOnValueChanged { inputView, value ->
                if (inputView.isInputViewFocused) {
                    editPacksStore.accept(EditPacksStore.Intent.PackNameChanged(newName = value))
                }
            }
            saveButton.setOnClickListener {
                editPacksStore.accept(EditPacksStore.Intent.Save)
            }
            // Closes the dialog only when the parent is an SbisContainer; otherwise the click does
            // nothing.
            closeButton.setOnClickListener {
                (this@EditPacksFragment.parentFragment as? SbisContainer)?.viewModel?.closeContainer()
            }
            inPackLabel.setOnClickListener {
                editPacksStore.accept(EditPacksStore.Intent.ClickInPackLabel)
            }
            countInputView.setOnValueChanged { inputView, value ->
                if (inputView.isInputViewFocused) {
                    editPacksStore.accept(EditPacksStore.Intent.CountChanged(newCount = value))
                }
            }
            countInputUnit.setOnClickListener {
                editPacksStore.accept(EditPacksStore.Intent.ClickChoiceUnit)
            }
            priceInputView.setOnValueChanged { inputView, value ->
                if (inputView.isInputViewFocused) {
                    editPacksStore.accept(EditPacksStore.Intent.PriceChanged(newPrice = value))
                }
            }
            codeInputView.setOnValueChanged { inputView, value ->
                if (inputView.isInputViewFocused) {
                    editPacksStore.accept(EditPacksStore.Intent.CodeChanged(newCode = value))
                }
            }
            // Focus is cleared before GenerateCode because the renderer skips focused fields, so
            // the generated code could not be written otherwise.
            codeInputView.setOnLinkClickListener {
                codeInputView.clearFocus()
                editPacksStore.accept(EditPacksStore.Intent.GenerateCode)
            }
            codeInputType.setOnClickListener {
                editPacksStore.accept(EditPacksStore.Intent.ClickBarcodeTypeLabel)
            }
            // Collection is bound to the view's lifecycle scope, so it stops when the view is
            // destroyed and restarts with a new view.
            editPacksStore.states.onEach(renderer::render).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    companion object {
        private const val MODEL_KEY = "MODEL_KEY"
        private const val ARG_STORE_PROVIDER = "STORE_PROVIDER"
        /**
         * Used as the container tag when newInstance receives a null tag.
         */
        private const val EDIT_UNITS_FRAGMENT_TAG = "EDIT_UNITS_FRAGMENT_TAG"

        /**
         * Функция для создания фрагмента редактирования единиц
         *
         * @param packModel         модель упаковки
         * @param nomPacksStoreProvider провайдер store
         */
        private fun createFragment(
            packModel: PackWithPrices?,
            nomPacksStoreProvider: NomPacksStoreProvider
        ): EditPacksFragment =
            EditPacksFragment().apply {
                arguments = bundleOf(MODEL_KEY to packModel, ARG_STORE_PROVIDER to nomPacksStoreProvider)
            }

        fun newInstance(
            packModel: PackWithPrices?,
            nomPacksStoreProvider: NomPacksStoreProvider,
            tag: String?
        ): SbisContainer {
            // The content gets the provider returned by hierarchicalProvider, not the one passed
            // in.
            val provider = nomPacksStoreProvider.hierarchicalProvider()
            val tagFragments = tag ?: EDIT_UNITS_FRAGMENT_TAG
            return createParcelableFragmentContainer(
                contentCreator = Creator(packModel = packModel, nomPacksStoreProvider = provider),
                tag = tagFragments
            )
        }

        /**
         * Контент контейнера
         *
         * @param packModel         модель упаковки
         * @param nomPacksStoreProvider провайдер store
         */
        class EditUnitsFragmentContent(
            private val packModel: PackWithPrices?,
            private val nomPacksStoreProvider: NomPacksStoreProvider
        ) : FragmentContent {

            /**
             * Ссылка на фрагмент контента
             */
            private var fragment = WeakReference<EditPacksFragment?>(null)

            /** @SelfDocumented */
            private fun updateFragment(newFragment: EditPacksFragment?) {
                // A weak reference keeps the content from holding the fragment alive after the
                // container drops it.
                fragment = WeakReference(newFragment)
            }

            override fun useDefaultHorizontalOffset(): Boolean = false

            /**
             * Returns a dimension resource id, not a pixel value.
             */
            override fun customWidth(): Int = R.dimen.catalog_edit_units_packs_dialog_width

            /**
             * Each call builds a new fragment from the stored pack and provider and records it as
             * the current one.
             */
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                return createFragment(
                    packModel = packModel,
                    nomPacksStoreProvider = nomPacksStoreProvider
                ).also(::updateFragment)
            }

            /**
             * A restored fragment of another type is stored as null because of the safe cast.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                updateFragment((fragment as? EditPacksFragment))
            }
        }

        /**
         * Креатор
         *
         * @property packModel         модель упаковки
         * @property nomPacksStoreProvider провайдер store
         */
        @Parcelize
        class Creator(
            private val packModel: PackWithPrices?,
            private val nomPacksStoreProvider: NomPacksStoreProvider
        ) : ContentCreator<EditUnitsFragmentContent>, Parcelable {

            /**
             * Each call returns a new content that carries the same pack and provider.
             */
            override fun createContent(): EditUnitsFragmentContent {
               return EditUnitsFragmentContent(
                   packModel = packModel,
                   nomPacksStoreProvider = nomPacksStoreProvider
               )
            }
        }
    }
}
