/*
 * Shows the settings redirection view inside a movable popup or dialog container and reports the
 * user's choice as a fragment result. The model and tag reach the fragment through arguments set
 * by newInstance. onCreateView builds the view and wires both buttons. Each outcome sends a result
 * under its own request key, carrying the tag, and the container is closed after accept or reject.
 */
package ru.gardetra.sbis.design.settings_redirection.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Реализация экрана перенаправления в настройки для попапа и диалогов.
 */
internal class SettingsRedirectionPanelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SbisSystemSettingsRedirectionView(inflater.context).apply {
            // The model must be present, so the fragment has to be created through newInstance, or
            // this throws.
            setModel(
                requireArguments().getParcelableUniversally(
                    CONFIG_ARG_KEY,
                    SbisSystemSettingsRedirectionModel::class.java
                )!!
            )
            background = SbisLinearGradientDrawable.createBrandGradient(context)
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setOnAcceptClickListener {
                notifyResult("SETTINGS_REDIRECTION_ACCEPT_KEY")
                closePanel()
            }
            setOnCancelClickListener {
                notifyResult("SETTINGS_REDIRECTION_REJECT_KEY")
                closePanel()
            }
            // When the container reports that it is no longer visible, the panel sends the
            // manual-cancel result.
            getContainerMovableDelegate()?.apply {
                setStateCallback { isVisible ->
                    if (!isVisible) {
                        notifyResult("SETTINGS_REDIRECTION_MANUALLY_CANCEL_KEY")
                    }
                }
            }
        }

    private fun closePanel() {
        getContainerMovableDelegate()?.run {
            // Replaces the visibility callback before closing, so that closing after accept or
            // reject does not also send the manual-cancel result.
            setStateCallback {}
            closeContainer()
        }
    }

    @Suppress("USELESS_CAST")
    private fun getContainerMovableDelegate() =
        (if (parentFragment is ContainerMovableDelegate) {
            parentFragment as ContainerMovableDelegate
        } else {
            null
        }) ?: ((activity as? ContainerMovableDelegate)?.run {
            this
        } ?: activity) as? ContainerMovableDelegate

    private fun notifyResult(requestKey: String) {
        val result = bundleOf(
            "SETTINGS_REDIRECTION_COMPONENT_TAG_KEY" to requireArguments().getString(REQUEST_TAG_ARG_KEY)
        )
        // The result goes to the parent fragment's own manager, so it is not delivered when there
        // is no parent fragment. A null tag is stored as a null value.
        parentFragment?.parentFragmentManager?.setFragmentResult(requestKey, result)
    }

    companion object {

        private const val CONFIG_ARG_KEY = "SettingsRedirectionPanelFragment.model"

        private const val REQUEST_TAG_ARG_KEY = "SettingsRedirectionPanelFragment.tag"

        fun newInstance(
            model: SbisSystemSettingsRedirectionModel,
            requestTag: String?
        ) = SettingsRedirectionPanelFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CONFIG_ARG_KEY, model)
                putString(REQUEST_TAG_ARG_KEY, requestTag)
            }
        }
    }
}
