/*
 * Shows the signature list of one attachment inside a selection window, either embedded in a host
 * container with a toolbar or as a modal movable panel. newInstance stores the args and the modal
 * flag in the arguments bundle. inflateContentView reads the args back and injects a list
 * component with a lazily built service wrapper and view model mapper. onViewCreated then sets up
 * either the panel header or the host's toolbar title. show opens the panel through
 * SignatureListMovablePanelContentCreator, which always calls newInstance with the modal flag on.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.databinding.AttachmentsCrud3ListFragmentBinding
import ru.gardetra.sbis.attachments.generated.SignCollectionProvider
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.data.crud3.Crud3SignatureServiceWrapper
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

internal class SignatureListFragment : SelectionWindowContent() {

    /**
     * requireNotNull fails only when the fragment has no arguments bundle at all. A bundle without
     * the key yields false, so the fragment behaves as embedded.
     */
    private val isModal: Boolean by lazy {
        requireNotNull(arguments?.getBoolean(IS_MODAL_KEY))
    }

    override fun getContentViewId(): Int = R.id.listComponent

    override fun hasHeader(): Boolean = isModal

    override fun inflateContentView(
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        // The view is attached to the container while it is inflated, so nothing else adds it.
        val binding = AttachmentsCrud3ListFragmentBinding.inflate(inflater, container, true)
        // Throws if the arguments lack the args parcel, so a fragment must be built through
        // newInstance.
        val args = requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, SignatureListArgs::class.java))

        // The wrapper and the mapper are built only when the list component asks for them. The
        // mapper calls requireContext, so it must be requested while the fragment is attached.
        // Pages are requested 30 items at a time.
        binding.listComponent.inject(
            fragment = this,
            lazyServiceWrapper = lazy {
                Crud3SignatureServiceWrapper(
                    SignCollectionProvider.instance(),
                    args.attachmentDiskRedactionUuid,
                    args.blObjectName
                )
            },
            lazyViewModelMapper = lazy {
                SignatureListVMMapper(requireContext(), 0)
            },
            pageSize = 30,
            viewPostSize = 10
        )
    }

    /**
     * In modal mode, back closes the whole container, if it is closeable, and consumes the event.
     * When embedded, it returns false so the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (isModal) {
            ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            return true
        }
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (isModal) {
            // The header shows the title and a back control, and clicking that control goes
            // through onBackPressed, which closes the panel.
            updateHeaderViewModel {
                it.copy(
                    getString(R.string.attachments_signatures_title),
                    isBackVisible = true,
                    onBackClick = { onBackPressed() }
                )
            }
            // In the modal header, the back arrow shows the close icon text instead. The lookup is
            // nullable, so nothing happens if the header lacks that view.
            view.findViewById<SbisTextView?>(ru.gardetra.sbis.base_components.R.id.base_components_arrow_back)
                ?.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_toolbar_close)
        } else {
            // When embedded, the title is set only if the host container implements
            // HasToolbarTitle; otherwise it is skipped.
            ContentFragmentUtils
                .containerAs(this, HasToolbarTitle::class.java)
                ?.changeToolbarTitle(getString(R.string.attachments_signatures_title))
        }
    }

    override fun isCloseHoodVisible(): Boolean = false

    companion object {

        private const val ARGS_KEY = "SignatureListFragment.ARGS"
        private const val IS_MODAL_KEY = "SignatureListFragment.IS_MODAL"
        private const val MOVABLE_PANEL_TAG = "SignatureListMovablePanel"

        fun newInstance(
            args: SignatureListArgs,
            isModal: Boolean = false
        ): Fragment {
            return SignatureListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_KEY, args)
                    putBoolean(IS_MODAL_KEY, isModal)
                }
            }
        }

        /**
         * Does nothing if a fragment with this tag exists or is pending, so repeated calls don't
         * stack duplicate panels. The panel fits its content height and closes automatically. It
         * gets its content from a parcelable creator that carries the args.
         */
        fun show(
            fragmentManager: FragmentManager,
            args: SignatureListArgs,
            tag: String = MOVABLE_PANEL_TAG
        ) {
            if (!fragmentManager.hasFragmentOrPendingTransaction(tag)) {
                ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setAutoCloseable(true)
                    .setDefaultHeaderPaddingEnabled(true)
                    .setContentCreator(SignatureListMovablePanelContentCreator(args))
                    .setIgnoreLock(true)
                    .build()
                    .show(fragmentManager, tag)
            }
        }
    }

}
