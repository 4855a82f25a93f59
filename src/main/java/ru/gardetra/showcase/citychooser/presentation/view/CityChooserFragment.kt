/*
 * Hosts a single-region selector as a child fragment and passes keyboard and back events on to it.
 * In onCreate, the child is built from the parcelable params in the arguments, with a dependencies
 * factory fed the last known user location, and committed with commitNow. No transaction runs when
 * a fragment already occupies the container. onViewCreated applies the top inset as padding and
 * sets a background, unless params.ignoreInsets is set. Keyboard measurements go to whatever child
 * sits in the container, and back press hides the keyboard and pops the activity's back stack.
 */
package ru.gardetra.showcase.citychooser.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.obnera.declaration.feature.citychooser.CityChooserParams
import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.showcase.citychooser.CityChooserPlugin
import ru.gardetra.showcase.citychooser.R
import ru.gardetra.showcase.citychooser.databinding.CityChooserFragmentBinding
import ru.gardetra.showcase.citychooser.presentation.source.CityChooserListDependenciesFactory
import timber.log.Timber

/**
 * Фрагмент для выбора города в ему дочернем компоненте
 */
class CityChooserFragment : BaseFragment(), FragmentBackPress, DefaultViewInsetDelegate,
    AdjustResizeHelper.KeyboardEventListener {

    /**
     * Holds the inset setup; initInsetListener in this fragment only forwards to it.
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()

    private var _binding: CityChooserFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding: CityChooserFragmentBinding get() = _binding!!

    /**
     * Read once, on first access, from the entry written by newInstance; throws if the arguments
     * or the PARAMS entry are missing.
     */
    private val params: CityChooserParams by lazy {
        requireArguments().getParcelableUniversally(PARAMS, CityChooserParams::class.java)!!
    }
    /**
     * Stays 0 until initChildFragment sets it to the container view id, which the keyboard
     * callbacks use to find the child.
     */
    private var containerId: Int = 0

    /**
     * Returns null when the location service has no last location; otherwise only latitude and
     * longitude are carried over.
     */
    private fun getUserCoordinates(): Coordinates? =
        CityChooserPlugin.locationService.get().getLastLocation()
            ?.run { Coordinates(this.latitude, this.longitude) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the user location is read once, when the fragment is
        // created.
        initChildFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CityChooserFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top inset as top padding of the container only when the params do not ask to
        // ignore insets.
        if (!params.ignoreInsets) {
            initInsetListener(
                DefaultViewInsetDelegateParams(
                    viewsToAddInset = listOf(ViewToAddInset(
                        binding.cityChooserParent, listOf(IndentType.PADDING to Position.TOP)
                    ))
                )
            )
        }

        binding.cityChooserParent.apply {
            // With ignoreInsets, the background is removed so whatever lies behind shows through;
            // otherwise the adaptive background colour from the theme attribute is used.
            if (params.ignoreInsets) {
                background = null
            } else {
                setBackgroundColor(
                    getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; binding access after this throws.
        _binding = null
    }

    /**
     * Инициализация дочернего фрагмента
     */
    private fun initChildFragment() {
        containerId = R.id.city_chooser_parent
        // Skips the transaction when a child already sits in the container, so an existing
        // selector is kept rather than replaced.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            // The same strings feed both the selector and the empty-view stub provider.
            val selectorStrings = SelectorStrings(
                titleResId = R.string.city_chooser_not_found,
                searchEditTextHintResId = ru.obnera.design.R.string.obnera_design_search_panel_edit_text_hint
            )
            // commitNow runs the replace synchronously, so the child can be found by id once
            // onCreate returns. The theme falls back to the design selector theme when
            // params.themeId is null.
            childFragmentManager.beginTransaction()
                .replace(
                    containerId,
                    SelectorFragmentFactory.createSingleRegionSelector(
                        dependenciesFactory = CityChooserListDependenciesFactory(
                            preSelectedItem = params.preSelectedItem,
                            userCoordinates = getUserCoordinates(),
                            parentCompanyId = params.parentCompanyId,
                            sppUuid = params.sppUuid
                        ),
                        listener = CityChooserSelectionListener(
                            params.setAsDefaultNeeded,
                            params.sppUuid
                        ),
                        cancelListener = CityChooserSelectionCancelListener(),
                        strings = selectorStrings,
                        counterFormat = CounterFormat.THOUSANDS_DECIMAL_FORMAT,
                        themeId = params.themeId
                            ?: ru.obnera.design.R.style.SabyClientsDesignSelectorTheme,
                        isHeaderVisible = false,
                        minQueryLength = REGION_SEARCH_QUERY_MIN_LENGTH,
                        emptyViewContentProvider = CityChooserSelectorStubContentProvider(
                            selectorStrings
                        )
                    )
                ).commitNow()
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The lookup is wrapped because it can throw IllegalStateException, which is logged and
        // treated as no listener. A missing child, or one that does not implement the listener, is
        // skipped, and true is returned in every case.
        val listener = try {
            childFragmentManager.findFragmentById(containerId) as? AdjustResizeHelper.KeyboardEventListener
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        listener?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Same lookup and fallback as onKeyboardCloseMeasure, for the open event.
        val listener = try {
            childFragmentManager.findFragmentById(containerId) as? AdjustResizeHelper.KeyboardEventListener
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        listener?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    /**
     * Скрыть клавиатуру
     */
    private fun hideKeyboard() {
        // Does nothing when the fragment has no activity or nothing has focus.
        activity?.currentFocus?.let(KeyboardUtils::hideKeyboard)
    }

    /**
     * Handle back pressed click
     */
    override fun onBackPressed(): Boolean {
        // Hides the keyboard before popping the activity-level back stack, and always reports the
        // press as handled.
        hideKeyboard()
        activity?.supportFragmentManager?.popBackStack()
        return true
    }

    override fun initInsetListener(params: DefaultViewInsetDelegateParams) {
        insetDelegate.initInsetListener(params)
    }

    companion object {

        /**
         * Passed to the selector as minQueryLength.
         */
        private const val REGION_SEARCH_QUERY_MIN_LENGTH = 3

        /**
         * Bundle key shared by newInstance and the params delegate.
         */
        private const val PARAMS = "PARAMS"

        /**
         * Создать новый экземпляр фрагмента с переданными параметрами
         */
        fun newInstance(params: CityChooserParams) =
            CityChooserFragment().apply {
                arguments = bundleOf(PARAMS to params)
            }
    }
}
