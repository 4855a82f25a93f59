/*
 * Shows a nomenclature card and reports its events back to the caller through the fragment result
 * API. Arguments from newInstance supply a request key and params. onCreate builds a component
 * from those params, which yields an extension builder and a controller. The controller's view
 * factory wraps the card view together with the list of card extensions, and each event it emits
 * is sent under the request key for extractResult to read. Keyboard measurements go either to the
 * delegate that findChildKeyboardDelegate returns or to a compound dispatcher built in
 * onViewCreated and cleared in onDestroyView.
 */
package ru.gardetra.sbis.catalog_card.nom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardAwareExtension
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog_card.CatalogCardPlugin
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.NomenclatureAccountingExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.attributes.NomenclatureAttributesExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.certificate.NomenclatureCertificateExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.NomenclatureCodesExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.contents.NomenclatureContentsExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.description.NomenclatureDescriptionExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.header.NomenclatureHeaderExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.image.NomenclatureImagesExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.marking.NomenclatureMarkingExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.modifiers.NomenclatureModifierExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.NomenclaturePriceBalanceExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.procedure.NomenclatureProcedureExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.related.NomenclatureRelatedExtension
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardController
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardViewDefault
import ru.gardetra.sbis.catalog_card.nom.ui.view.NomenclatureCardFragmentView
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.findChildKeyboardDelegate
import ru.gardetra.sbis.catalog_common.view.CustomSwipeBackListener
import ru.gardetra.sbis.catalog_common.view.ShowFragmentInNomenclatureInterface
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams

/**
 * Фрагмент с карточкой номенклатуры.
 *
 * @property requestKey     ключ по которому будет [Bundle] результат с [NomenclatureCardEvent].
 * @property params         список параметров. Параметр функционал нескольких вью.
 * @property isOpenMeasure  флаг расчета клавиатуры.
 * @property dispatcher     делегат для расчета клавиатуры.
 */
class NomenclatureCardFragment : BaseFragment(), KeyboardAware, KeyboardDetector.Delegate, ShowFragmentInNomenclatureInterface {

    /**
     * Read lazily on first use; the not-null assertion throws if the fragment was created without
     * the request key argument that newInstance puts in.
     */
    private val requestKey by lazy { requireArguments().getString(ARG_REQUEST_KEY)!! }

    /**
     * First read in onCreate to create the component. It throws there if the params argument is
     * absent.
     */
    internal val params by lazy {
        requireArguments().getParcelableUniversally(ARG_PARAMS, NomenclatureCardParams::class.java)!!
    }

    /**
     * Set to true by the fallback path of onKeyboardOpenMeasure, then read and reset by the
     * fallback path of onKeyboardCloseMeasure.
     */
    private var isOpenMeasure = false

    /**
     * Exists only between onViewCreated and onDestroyView; outside that window the fallback
     * keyboard paths only update isOpenMeasure.
     */
    private var dispatcher: KeyboardDetector.Delegate? = null

    /**
     * Assigned in onCreate; while it is null, showFragment does nothing.
     */
    private var controller : NomenclatureCardController? = null

    companion object {

        /**
         * Shared by the result callback in onCreate, which writes the event, and by extractResult,
         * which reads it back.
         */
        private const val RESULT_KEY = "RESULT"

        private const val ARG_PARAMS = "ARG_PARAMS"

        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"

        /**
         * The not-null assertion throws if the bundle holds no event under RESULT_KEY, so pass
         * only bundles delivered for this fragment's request key.
         */
        fun extractResult(bundle: Bundle) : NomenclatureCardEvent = bundle.getParcelableUniversally(RESULT_KEY, NomenclatureCardEvent::class.java)!!

        /**
         * Создание фрагмента с карточкой номенклатуры.
         *
         * @param requestKey    ключ по которому будет [Bundle] результат с [NomenclatureCardEvent].
         * @param params        список параметров. Параметр функционал нескольких вью.
         */
        fun newInstance(requestKey: String, params: NomenclatureCardParams): NomenclatureCardFragment {
            // Both arguments must be set here, because the lazy fields assert them as non-null.
            return NomenclatureCardFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                    putParcelable(ARG_PARAMS, params)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new component is created for each fragment instance, bound to this card's params.
        val nomenclatureCardComponent = CatalogCardSingletonComponent.get().nomenclatureCardComponent().create(params)
        val isRetail = CatalogCardPlugin.isRetail()

        // Every extension in the list below receives this same builder.
        val extensionBuilder = nomenclatureCardComponent.cardEnv().inject(this, isRetail)

        // The injector receives a view factory and a result callback. The factory takes the card
        // view by id and supplies a per-nomenclature extension list. listOfNotNull drops the
        // certificate extension when not retail, giving 13 extensions instead of 14, kept in list
        // order. The related extension appears twice: RELATED positioned LEFT and ANALOG
        // positioned RIGHT in landscape. Swipe-back availability changes only when
        // params.swipeBackEnable is set. Each event is wrapped under RESULT_KEY and sent with
        // requestKey.
        controller = nomenclatureCardComponent.controllerInjector()
            .inject(this, { view -> NomenclatureCardViewDefault(
                view.findViewById<NomenclatureCardFragmentView>(R.id.catalog_card_nomenclature_container)!!,
                { nomenclature ->
                    listOfNotNull<NomenclatureCardExtension>(
                        NomenclatureImagesExtension(extensionBuilder, nomenclature),
                        NomenclatureHeaderExtension(extensionBuilder, nomenclature),
                        NomenclaturePriceBalanceExtension(extensionBuilder, nomenclature),
                        NomenclatureCodesExtension(extensionBuilder, nomenclature),
                        NomenclatureMarkingExtension(extensionBuilder, nomenclature),
                        NomenclatureModifierExtension(extensionBuilder, nomenclature),
                        NomenclatureDescriptionExtension(extensionBuilder, nomenclature),
                        if (isRetail) NomenclatureCertificateExtension(extensionBuilder, nomenclature) else null,
                        NomenclatureAttributesExtension(extensionBuilder, nomenclature),
                        NomenclatureContentsExtension(extensionBuilder, nomenclature),
                        NomenclatureProcedureExtension(extensionBuilder, nomenclature),
                        NomenclatureRelatedExtension(extensionBuilder, nomenclature, RelatedAnalogProductsType.RELATED, PositionAtLandscape.LEFT),
                        NomenclatureRelatedExtension(extensionBuilder, nomenclature, RelatedAnalogProductsType.ANALOG, PositionAtLandscape.RIGHT),
                        NomenclatureAccountingExtension(extensionBuilder, nomenclature)
                    )
                },
                { canSwipeBack -> if (params.swipeBackEnable) swipeBackLayout?.changeSwipeBackAvailability(canSwipeBack) },
                isRetail
        )},
        { setFragmentResult(requestKey, bundleOf(RESULT_KEY to it)) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clones the context wrapper and then applies CatalogCardTheme, so the card view is built
        // with the card's theme.
        val themedContext = ContextThemeWrapper(requireContext().cloneInThemeWrapper(), R.style.CatalogCardTheme)
        // The root returned is the result of passing the card view to addToSwipeBackLayout, not
        // the card view itself.
        return addToSwipeBackLayout(NomenclatureCardFragmentView(themedContext))
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment drops the delegates, which capture the destroyed
        // card view.
        dispatcher = null
        super.onDestroyView()
    }

    /**
     * When findChildKeyboardDelegate returns a delegate, that delegate decides the result.
     * Otherwise the dispatcher is notified, and the result is whether an open was recorded since
     * the last close: open then close gives true, and a second close gives false.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        val findKeyboard = findChildKeyboardDelegate()
        return if (findKeyboard != null) {
            findKeyboard.onKeyboardCloseMeasure(keyboardHeight)
        } else {
            dispatcher?.onKeyboardCloseMeasure(keyboardHeight)
            isOpenMeasure.also { isOpenMeasure = false }
        }
    }

    /**
     * On the fallback path the open is always reported as handled and is recorded for the next
     * close.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        val findKeyboard = findChildKeyboardDelegate()
        return if (findKeyboard != null) {
            findKeyboard.onKeyboardOpenMeasure(keyboardHeight)
        } else {
            dispatcher?.onKeyboardOpenMeasure(keyboardHeight)
            true.also { isOpenMeasure = true }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is given white and transparent colour resources; setBackground paints the
        // parent only when it is a CardView and does nothing otherwise.
        swipeBackLayout?.setOnSwipeBackListener(CustomSwipeBackListener(
            requireActivity(),
            android.R.color.white,
            android.R.color.transparent,
            setBackground = { (requireView().parent as? CardView)?.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) },
            onViewPositionChanged = ::onViewPositionChanged)
        )

        // The same id is looked up in the controller's view factory; the assertion throws if the
        // layout lacks it.
        val controlView = view.findViewById<NomenclatureCardFragmentView>(R.id.catalog_card_nomenclature_container)!!
        // Forwards the height to the card view and always reports handled. On close it passes 0
        // instead of the measured height.
        val containedBodyDispatcher = object : KeyboardDetector.Delegate {
            override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                controlView.onChangeKeyboardHeight(0)
                return true
            }

            override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                controlView.onChangeKeyboardHeight(keyboardHeight)
                return true
            }
        }

        // The resizer adjusts the height of the card view's container, and the nested dispatcher
        // below uses it for the fragment held in catalog_card_fragment_container.
        val containerResizer = KeyboardAwareExtension.createViewHeightResizer(this, controlView.container)
        val childRelatedDispatcher = KeyboardAwareExtension.createDispatcherToNestedFragment(this, R.id.catalog_card_fragment_container, containerResizer)

        // The container is shown only if a child fragment is already attached to it, for example
        // after the view is recreated.
        controlView.container.isVisible = childFragmentManager.findFragmentById(controlView.container.id) != null

        // The card body delegate is listed before the nested fragment delegate.
        dispatcher = KeyboardAwareExtension.createCompoundDelegate(this, listOf(containedBodyDispatcher, childRelatedDispatcher))
    }

    /**
     * Sends the fragment to the controller router's right-hand side; nothing happens if the
     * controller has not been created.
     */
    override fun showFragment(fragment: Fragment) {
        controller?.router?.showRightFragment(fragment)
    }

    /**
     * Reads the same flag that gates the swipe-back callback passed to the view in onCreate.
     */
    override fun swipeBackEnabled(): Boolean {
        return params.swipeBackEnable
    }
}
