/*
 * Hosts the chips menu screen: it reads ChipsMenuParams from its arguments, builds a Dagger view
 * component from them and, in onCreate, obtains a controller along with a factory that builds a
 * ChipsMenuView over the inflated binding root. Back presses go first to a child fragment in the
 * nested container and then to the controller. Labels and confirmation-dialog clicks are forwarded
 * to the current menuView. A UUID is kept across recreation through the saved state and tags every
 * lifecycle log line.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import kotlin.Lazy
import kotlin.lazy
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.R
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewComponent
import ru.obnera.chips_menu.chips_menu.di.view.DaggerChipsMenuViewComponent
import ru.obnera.chips_menu.chips_menu.presentation.controller.ChipsMenuContoller
import ru.obnera.chips_menu.databinding.ChipsMenuFragmentBinding
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.KeyboardUtils
import timber.log.Timber

class ChipsMenuFragment : BaseFragment(), ConfirmationButtonHandler {

    private var binding: ChipsMenuFragmentBinding? = null

    /**
     * Throws if the arguments are missing or hold no params under CHIPS_MENU_PARAMS; newInstance
     * is what stores them there.
     */
    private val paramsLazy: Lazy<ChipsMenuParams> = lazy {
        requireArguments().getParcelableUniversally(
            CHIPS_MENU_PARAMS,
            ChipsMenuParams::class.java
        )!!
    }

    internal lateinit var controller: ChipsMenuContoller

    /**
     * First read in onCreate; it calls requireContext and forces params, so it must not be touched
     * before the fragment is attached.
     */
    private val viewComponentLazy: Lazy<ChipsMenuViewComponent> = lazy {
        DaggerChipsMenuViewComponent.builder()
            .component(ChipsMenuPlugin.singletonComponent)
            .androidComponent(this)
            .params(params)
            .nestedContainerId(R.id.chips_menu_fragment_container)
            .isTablet(DeviceConfigurationUtils.isTablet(requireContext()))
            .build()
    }

    /**
     * A fresh value for each object, replaced in onCreate by the saved one, so a recreated screen
     * logs under the same id.
     */
    private var instanceUuid: String = UUID.randomUUID().toString()
    /**
     * Set by the factory callback in onCreate and cleared in onDestroyView, so handleLabel and
     * onButtonClick do nothing while there is no view.
     */
    internal var menuView: ChipsMenuView? = null

    private val params: ChipsMenuParams
        get() = paramsLazy.value

    private val viewComponent
        get() = viewComponentLazy.value

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val vcB: ChipsMenuFragmentBinding
        get() = binding!!

    internal fun handleLabel(label: ChipsMenuStore.Label) {
        menuView?.handleLabel(label)
    }

    override fun onBackPressed(): Boolean {
        // childFragmentManager throws IllegalStateException when the fragment has no host; that
        // case is logged and treated as having no child.
        val fragment = try {
            childFragmentManager.findFragmentById(R.id.chips_menu_fragment_container) as? FragmentBackPress
        } catch (e: IllegalStateException) {
            Timber.e(e)
            null
        }
        // A child's false is returned as it is; the controller is asked only when no child
        // implements FragmentBackPress, and the result is false before onCreate has injected it.
        return fragment?.onBackPressed()
            ?: if (::controller.isInitialized) controller.onBackPressed() else false
    }

    override fun onButtonClick(
        containerName: String?,
        buttonTag: String,
        container: SbisContainerImpl
    ) {
        menuView?.onButtonClick(containerName, buttonTag, container)
    }

    companion object {

        private const val CHIPS_MENU_PARAMS = "CHIPS_MENU_PARAMS"
        private const val SAVED_STATE_PARAMS = "SAVED_STATE_PARAMS"
        private const val CHIPS_MENU_SCREEN_TAG = "chips_menu_screen_tag"

        fun newInstance(params: ChipsMenuParams): ChipsMenuFragment {
            return ChipsMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CHIPS_MENU_PARAMS, params)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // Keeps the newly generated id if the saved bundle lacks the key.
            instanceUuid = it.getString(SAVED_STATE_PARAMS) ?: instanceUuid
        }

        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onCreate hasSavedInstanceState=${savedInstanceState != null}")
        // The factory ignores its view argument and reads vcB, so it must run only while the
        // binding exists; its callback injects the new view and records it as menuView.
        controller = viewComponent.injector()
            .inject(this) { view ->
                ChipsMenuView(vcB.root, params) { chipsMenuView ->
                    viewComponent.inject(chipsMenuView)
                    menuView = chipsMenuView
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onCreateView")
        // The binding is stored before the root is returned, so vcB already works for anything
        // built from the root.
        return ChipsMenuFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
        }.run {
            // Hides the keyboard for the activity's focused view; this does nothing if there is no
            // activity or no focused view.
            hideKeyboard()
            root
        }
    }

    override fun onDestroy() {
        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onDestroyView")
        // menuView is cleared first, so forwarded labels and clicks stop before the binding is
        // dropped.
        menuView = null
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onDetach")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.w("$CHIPS_MENU_SCREEN_TAG $this instanceUuid=$instanceUuid onSaveInstanceState")
        outState.putString(SAVED_STATE_PARAMS, instanceUuid)
        super.onSaveInstanceState(outState)
    }

    private fun hideKeyboard() = activity?.currentFocus?.let(KeyboardUtils::hideKeyboard)
}
