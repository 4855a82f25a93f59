/*
 * Hosts catalog selection in a DialogFragment, shown either as a normal dialog or as a right-hand
 * side window. newInstance packs the params, the side-window flag and the request key into
 * arguments. Lazy properties read them back, and onCreate builds the controller from them. The
 * controller's view factory reads catalogHostFragmentView, which exists only between onCreateView
 * and onDestroyView. Results go through publishResult to the parent FragmentManager under the
 * request key, and every dismiss also publishes Close.
 */
package ru.gardetra.sbis.catalog.presentation.host

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.catalog.CatalogComponentProvider
import ru.gardetra.sbis.catalog.CatalogPlugin
import ru.gardetra.sbis.catalog.R
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostController
import ru.gardetra.sbis.catalog.presentation.host.ui.CatalogHostViewImpl
import ru.gardetra.sbis.catalog.presentation.host.ui.createController
import ru.gardetra.sbis.catalog.presentation.host.ui.view.CatalogHostFragmentView
import ru.gardetra.sbis.catalog_common.findChildKeyboardDelegate
import ru.gardetra.sbis.catalog_common.view.CustomSwipeBackListener
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogParams
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogSelectHostResult
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature.CatalogUseCase
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.swipeback.SwipeBackHelper
import ru.gardetra.sbis.toolbox_decl.logging.screen_tracker.ScreenTrackerMarker

/**
 * Host dialog fragment that provides catalog tabs to choose element from.
 */
class CatalogHostFragment : DialogFragment(), ScreenTrackerMarker, FragmentBackPress, KeyboardDetector.Delegate,
    ActiveTabOnClickListener {

    /** Корневое view фрагмента каталога */
    private var catalogHostFragmentView: CatalogHostFragmentView? = null

    /** Контроллер каталога */
    internal lateinit var controller: CatalogHostController

    /** Хелпер для закрытия свайпом */
    private var swipeBackHelper: SwipeBackHelper? = null

    /**
     * controller is lateinit and assigned in onCreate, so a tab click arriving before onCreate
     * throws.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        controller.onActiveTabClicked(item)
    }

    /**
     * The !! makes the first access throw if ARG_PARAMS is missing. With the retail override on,
     * the list view config is copied with its first constructor argument set to true; otherwise
     * the params are used unchanged.
     */
    private val catalogParams: CatalogParams by lazy {
        requireArguments().getParcelableUniversally(ARG_PARAMS, CatalogParams::class.java)!!.let { params ->
            if (CatalogPlugin.isRetailOverride()) {
                params.copy(
                    catalogListViewConfig = params.catalogListViewConfig.copy(
                        true
                    )
                )
            } else {
                params
            }
        }
    }
    /**
     * Holds one entry, the use case under the "CatalogUseCase" key, and is returned by
     * screenParameters.
     */
    private val screenParams by lazy { buildMap { put(SCREEN_PARAM_CASE, catalogParams.useCase) } }
    /**
     * getBoolean returns false when the flag was never stored, so a missing flag means a normal
     * dialog.
     */
    private val asSideWindow by lazy { requireArguments().getBoolean(ARG_SIDE_WINDOW) }

    /** Можно ли свайпать каталог в разрезе, по конфигу и отображению в сайд-виндоу */
    private val swipeEnabled: Boolean by lazy {
        // Both conditions must hold. For example, a config allowing swipe but shown as a normal
        // dialog gives false, so no SwipeBackHelper is created.
        catalogParams.catalogListViewConfig.swipeBackEnable && asSideWindow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, to take effect on it.
        if (asSideWindow) {
            setStyle(STYLE_NORMAL, R.style.CatalogSelectDialogSide)
        } else {
            setStyle(STYLE_NORMAL, R.style.CatalogSelectDialog)
        }
        val component = CatalogComponentProvider.get(requireContext())
        // The factory ignores its View argument and dereferences catalogHostFragmentView with !!,
        // so the controller may build its view only after onCreateView. The dialog-present flag
        // and the scroll helper are mutually exclusive: the helper is passed only when there is no
        // dialog. The trailing callback toggles swipe-back availability.
        controller = { _: View ->
            CatalogHostViewImpl(
                catalogHostFragmentView!!,
                catalogParams.useCase,
                catalogParams.catalogListViewConfig,
                dialog != null,
                !asSideWindow,
                this,
                component.scrollHelper().takeIf { dialog == null }
            ) { enable ->
                if (swipeEnabled) {
                    // The helper is null once the view is destroyed, and the safe call then skips
                    // the toggle.
                    swipeBackHelper?.swipeBackLayout?.changeSwipeBackAvailability(enable)
                }
            }
        }.createController(this, catalogParams, ::publishResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the side-window case resizes the window. Its width is 80% of the screen, for
        // example 1080 px gives 864 px, with full height and pinned to the end edge.
        dialog?.window?.takeIf { asSideWindow }?.let { dialogWindow ->
            dialogWindow.setLayout(
                (resources.displayMetrics.widthPixels * 0.8).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialogWindow.setGravity(Gravity.END)
            // NOT_TOUCH_MODAL passes touches outside the window to what lies behind it, and
            // WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to the listener below.
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            dialogWindow.decorView.setOnTouchListener { view, event ->
                view.performClick()
                // An outside touch asks the controller to close and is consumed; every other touch
                // is left unconsumed.
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    controller.requestCloseCatalog()
                    true
                } else {
                    false
                }
            }
        }
        // Reacts on ACTION_UP only, so one back press is handled once; the matching down event
        // returns false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
            } else {
                false
            }
        }
        // The app bar is shown only for the Registry use case. Unlike catalogParams, this read is
        // null-safe, so missing params simply give no app bar.
        catalogHostFragmentView = CatalogHostFragmentView(
            inflater.context,
            withAppBar = requireArguments()
                .getParcelableUniversally(ARG_PARAMS, CatalogParams::class.java)?.useCase == CatalogUseCase.Registry,
        )
        // With swipe enabled, the view is nested inside the helper's swipe layout. The listener
        // swaps the dialog background between the two drawables and drives animateSwipe with the
        // slide offset.
        return if (swipeEnabled) {
            val helper = SwipeBackHelper(
                requireContext(),
                CustomSwipeBackListener(requireActivity(),
                    R.drawable.catalog_selection_dialog_background,
                    R.drawable.catalog_transparent_dialog_background,
                    { drawable ->
                        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), drawable))
                    },
                    { _, slideOffset -> swipeBackHelper?.animateSwipe(slideOffset) }
                )
            )
            val swipeContainer = helper.container
            // Stored so the controller's availability callback and the slide lambda can reach the
            // helper.
            swipeBackHelper = helper
            helper.swipeBackLayout.addView(catalogHostFragmentView)
            swipeContainer
        } else {
            catalogHostFragmentView!!
        }
    }

    override fun onDestroyView() {
        // After these are cleared, the controller's view factory would fail on !! until
        // onCreateView runs again.
        catalogHostFragmentView = null
        swipeBackHelper = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Close is published on every dismiss, whatever the controller published before.
        publishResult(CatalogSelectHostResult.Close)
        super.onDismiss(dialog)
    }

    override fun onBackPressed(): Boolean {
        // The controller gets the first chance. If it declines, an existing dialog is dismissed
        // and true is returned; without a dialog, false lets the caller handle back.
        return controller.onBackPressed() || dialog?.let { dialog?.dismiss(); true } ?: false
    }

    /**
     * Keyboard measurements are forwarded to a child delegate if one is found, otherwise false.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        findChildKeyboardDelegate()?.onKeyboardCloseMeasure(keyboardHeight) ?: false

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        findChildKeyboardDelegate()?.onKeyboardOpenMeasure(keyboardHeight) ?: false

    fun screenTag(): String {
        // The screen tag is the fully qualified class name.
        return CatalogHostFragment::class.java.name
    }

    fun screenParameters(): Map<String, Any> {
        return screenParams
    }

    /**
     * Публикует результат работы каталога. Внешние фрагменты, которые должны принять результат,
     * должны подписаться на результат по ключу, который был передан в метод newInstance, через
     * [androidx.fragment.app.FragmentManager.setFragmentResultListener],
     * а затем распаковать [Bundle] с помощью [extractResult]
     */
    private fun publishResult(result: CatalogSelectHostResult) {
        // Without a request key, and newInstance defaults it to null, nothing is published.
        val requestKey = arguments?.getString(ARG_REQUEST_KEY) ?: return
        // The result goes under RESULT_KEY, the same key extractResult reads.
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to result))
    }

    companion object {

        private const val ARG_PARAMS = "ARG_PARAMS"
        private const val ARG_REQUEST_KEY = "ARG_REQUEST_KEY"
        private const val ARG_SIDE_WINDOW = "ARG_SIDE_WINDOW"
        private const val RESULT_KEY = "CATALOG_REGISTRY_RESULT_KEY"
        private const val SCREEN_PARAM_CASE = "CatalogUseCase"

        /** Распаковывает [Bundle] с результатом работы каталога, который был передан по ключу */
        fun extractResult(data: Bundle): CatalogSelectHostResult {
            // Throws if the bundle lacks a result under RESULT_KEY.
            return data.getParcelableUniversally(RESULT_KEY, CatalogSelectHostResult::class.java)!!
        }

        /**
         * Создаёт экземпляр фрагмента
         * @param params параметры создаваемого каталога
         * @param asSideWindow true если отображать как сайд-виндоу справа
         * @param requestKey ключ по которому фрагмент вернёт результат
         * @return экземпляр [CatalogHostFragment]
         */
        fun newInstance(
            params: CatalogParams,
            asSideWindow: Boolean = false,
            requestKey: String? = null
        ): CatalogHostFragment {
            // Values are stored in arguments so that the lazy properties can read them back in any
            // instance that restores these arguments.
            return CatalogHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMS, params)
                    putBoolean(ARG_SIDE_WINDOW, asSideWindow)
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
        }
    }

}
