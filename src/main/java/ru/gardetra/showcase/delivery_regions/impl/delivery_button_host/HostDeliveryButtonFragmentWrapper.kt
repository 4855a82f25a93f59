/*
 * Hosts a child fragment built by a creator from its arguments and shows a delivery button whose
 * look and visibility come from a view model. Arguments set by newInstance are read lazily: the
 * company feeds the view model factory, the creator builds the child, and the optional color tints
 * the button container. Button clicks go to the view model. Its state stream drives rendering, and
 * its event stream publishes a result through DeliveryRegionsContract. The view model is refreshed
 * on every resume.
 */
package ru.gardetra.showcase.delivery_regions.impl.delivery_button_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.obnera.models.model.Company
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.databinding.DeliveryRegionsButtonHostFragmentBinding

/**
 * Реализация фрагмента, который отображает контент переданного фрагмента и кнопку доставки.
 */
class HostDeliveryButtonFragmentWrapper : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window requireNotNull
     * throws.
     */
    private val binding: DeliveryRegionsButtonHostFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * The factory reads company, so the view model's first access fails if the company argument is
     * missing.
     */
    private val viewModel: DeliveryButtonViewModel by viewModels {
        DeliveryButtonViewModelFactory(company)
    }

    private var _binding: DeliveryRegionsButtonHostFragmentBinding? = null

    /**
     * When no creator is passed, no child fragment is added and only the button area is shown.
     */
    private val creator: DeliveryRegionsContract.FragmentCreator? by lazy {
        arguments?.getParcelableUniversally(ARG_CREATOR, DeliveryRegionsContract.FragmentCreator::class.java)
    }

    private val company: Company by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARG_COMPANY, Company::class.java))
    }

    private val backgroundColor: SbisColor? by lazy {
        arguments?.getParcelableUniversally(ARG_BG_COLOR, SbisColor::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeliveryRegionsButtonHostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every return to the foreground, so the button state is re-evaluated after leaving
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDeliveryButton()
        // On recreation the child fragment manager restores the child itself, so replacing it
        // again would discard the restored child.
        if (savedInstanceState == null) {
            val fragment = creator?.create()

            if (fragment != null) {
                childFragmentManager.commit {
                    setReorderingAllowed(true)
                    replace(binding.deliveryRegionsFragment.id, fragment)
                }
            }
        }
    }

    private fun initDeliveryButton() {
        // Both collectors use the view lifecycle scope, so they stop in onDestroyView before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                renderState(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collectLatest {
                handleEvent(it)
            }
        }

        binding.deliveryRegionsDeliveryButton.setOnClickListener { viewModel.onButtonClicked() }
    }

    /**
     * Hidden only hides the container. Visible shows it, applies the optional background color,
     * shows the place icon only when hasIcon is true, and resolves the title against the current
     * context.
     */
    private fun renderState(viewState: DeliveryButtonViewState) = when (viewState) {
        DeliveryButtonViewState.Hidden -> binding.deliveryRegionsDeliveryButtonContainer.isVisible = false
        is DeliveryButtonViewState.Visible -> binding.deliveryRegionsDeliveryButtonContainer.run {
            val buttonState = viewState.buttonState
            isVisible = true
            backgroundColor?.let {
                setBackgroundColor(it.getColor(context))
            }
            binding.deliveryRegionsDeliveryButton.apply {
                setOnClickListener { viewModel.onButtonClicked() }
                setIcon(if (buttonState.hasIcon) SbisMobileIcon.Icon.smi_Place else null)
                setTitle(buttonState.title.getString(requireContext()))
            }
        }
    }

    private fun handleEvent(event: DeliveryButtonViewEvent) {
        when (event) {
            is DeliveryButtonViewEvent.ShowDeliveryDialog -> {
                // The button state carried by the event is handed to the contract together with
                // this fragment.
                DeliveryRegionsContract.publishFragmentWithDeliveryButtonResult(this, event.buttonState)
            }
        }
    }

    companion object {
        private const val ARG_CREATOR = "ARG_CREATOR"
        private const val ARG_COMPANY = "ARG_COMPANY"
        private const val ARG_BG_COLOR = "ARG_BG_COLOR"

        /**
         * All three values are required here, although creator and color are read back as
         * nullable.
         */
        fun newInstance(
            company: Company,
            creator: DeliveryRegionsContract.FragmentCreator,
            color: SbisColor
        ): HostDeliveryButtonFragmentWrapper {
            return HostDeliveryButtonFragmentWrapper().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CREATOR, creator)
                    putParcelable(ARG_COMPANY, company)
                    putParcelable(ARG_BG_COLOR, color)
                }
            }
        }
    }
}
