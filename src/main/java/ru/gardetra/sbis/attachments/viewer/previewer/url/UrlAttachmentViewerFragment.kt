/*
 * Shows an attachment preview by URL inside a dialog container. onCreate builds a Dagger component
 * from this fragment, its args and the plugin's loading manager, and that injects the controller;
 * later argument updates are passed on to that controller. onCreateView inflates the binding and,
 * when a parent container supplies insets, keeps the root's top and bottom padding in step with
 * them. Those inset subscriptions belong to the current view and are cleared in onDestroyView.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.databinding.AttachmentsUrlViewerFragmentBinding
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.disableImmersiveMode
import ru.gardetra.sbis.attachments.viewer.previewer.url.di.DaggerUrlAttachmentViewerDIComponent
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerController
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContainerInsetsProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils

/**
 * Версия фрагмента для предпросмотра с помощью URL.
 */
class UrlAttachmentViewerFragment : AttachmentPreviewerFragment<UrlViewerArgs>() {

    /**
     * Filled in by the Dagger component in onCreate, so reading it before onCreate has run throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var controller: UrlAttachmentViewerController

    /**
     * Holds only the inset subscriptions of the current view; a new view adds new ones after the
     * old ones have been cleared.
     */
    private val viewDisposable = CompositeDisposable()

    override fun onArgsUpdated() {
        super.onArgsUpdated()
        // Sends the new args to the controller, which relies on injection having already happened.
        controller.onArgsUpdated(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, and the component gets the args that are current at this
        // point.
        DaggerUrlAttachmentViewerDIComponent.factory()
            .create(this, args, AttachmentsPlugin.attachmentsLoadingManager.get())
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AttachmentsUrlViewerFragmentBinding.inflate(inflater, container, false)
        disableImmersiveMode()
        // Padding is only changed when some container of this fragment implements
        // ContainerInsetsProvider; otherwise the root keeps its layout padding. Top padding is
        // fullSize plus actualSize, so 24.5 and 56 give 80 after toInt truncation.
        ContentFragmentUtils.anyContainerAs(this, ContainerInsetsProvider::class.java)?.let { provider ->
            provider.topInset.subscribe { params ->
                binding.rootContainer.updatePadding(
                    top = (params.fullSize + params.actualSize).toInt()
                )
            }.storeIn(viewDisposable)
            // Bottom padding uses actualSize alone.
            provider.bottomInset.subscribe { params ->
                binding.rootContainer.updatePadding(
                    bottom = (params.actualSize).toInt()
                )
            }.storeIn(viewDisposable)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose: the view may be created again for the same fragment
        viewDisposable.clear()
    }

    companion object {

        /**
         * Args are set before the fragment is added, so onCreate can pass them to the DI
         * component.
         */
        fun newInstance(args: UrlViewerArgs): Fragment {
            return UrlAttachmentViewerFragment().also {
                it.args = args
            }
        }
    }
}
