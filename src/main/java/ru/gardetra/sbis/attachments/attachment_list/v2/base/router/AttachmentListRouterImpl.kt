/*
 * Routes the attachment list's navigation and messages to the fragment that `executeRoute` hands
 * in, using that fragment's child fragment manager, context or activity launch. Creating a folder
 * takes two steps. `showCreationFolderDialog` stores the caller's handler in a
 * `CreationFolderHandlerKeeper` ViewModel and opens the title editor with only a parcelable
 * `Provider`. When the title is confirmed, the `Provider` finds the parent
 * `AttachmentListSupportFragment`'s router and builds a `CreateFolderActionHandler`. That handler
 * reads the stored handler back from the keeper, so the keeper must be set before confirmation.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListSupportFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.base.BaseRouter
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsFragmentV2
import ru.gardetra.sbis.attachments.title_redactor.AttachmentTitleRedactor
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import timber.log.Timber
import ru.gardetra.sbis.attachments.R as sbisattachments
import ru.gardetra.sbis.common.R as sbiscommon

/**
 * The same tag is used for the duplicate check and for showing the details screen, so both must
 * stay in sync.
 */
private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"

/**
 * Имплементакция [AttachmentListRouter].
 * @param viewerSliderIntentFactory фабрика интентов для просмотрщика файлов.
 */
internal class AttachmentListRouterImpl(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory
) : BaseRouter(), AttachmentListRouter, AttacherRouter {

    /**
     * Binds the keeper through a `ViewModelProvider` on the routed fragment, so the stored handler
     * lives in that fragment's ViewModel store. The factory ignores `modelClass` and always builds
     * a `CreationFolderHandlerKeeper`, which is why the unchecked cast is suppressed.
     */
    init {
        executeRoute {
            creationFolderHandlerKeeper = ViewModelProvider(
                it,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        CreationFolderHandlerKeeper() as T
                }
            )[CreationFolderHandlerKeeper::class.java]
        }
    }

    override fun showAttachmentDetailsScreen(detailsArgs: AttachmentDetailsArgs) {
        executeRoute {
            // Pending transactions are checked as well as added fragments, so two quick calls
            // before the first commit still show only one details screen.
            if (!it.childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)){
                AttachmentDetailsFragmentV2.show(it.childFragmentManager, detailsArgs, ATTACHMENT_DETAILS_FRAGMENT_TAG)
            }
        }
    }

    private var creationFolderHandlerKeeper: CreationFolderHandlerKeeper? = null

    /**
     * The handler is not passed to the dialog, which receives only the parcelable `Provider`. If
     * the keeper is still null, the handler is dropped and confirmation later returns the
     * unknown-error result.
     */
    override fun showCreationFolderDialog(handler: TitleEditingPanelActionHandler) {
        executeRoute { fragment ->
            creationFolderHandlerKeeper?.let { it.handler = handler }
            AttachmentTitleRedactor.show(
                fragment.childFragmentManager,
                PlatformSbisString.Res(sbisattachments.string.attachments_dialog_create_folder_title),
                PlatformSbisString.Res(sbiscommon.string.common_folder_edit_dialog_edittext_hint),
                null,
                CreateFolderActionHandler.Provider()
            )
        }
    }

    /**
     * Resolves the resource with the fragment's `getString`, then goes through the String
     * overload, which pushes an ERROR-styled popup.
     */
    override fun showError(@StringRes errorText: Int) {
        executeRoute {
            showError(it.getString(errorText))
        }
    }

    override fun showError(errorText: String) {
        showPopupNotification(errorText, SbisPopupNotificationStyle.ERROR)
    }

    override fun showFilesPicker(
        filesPicker: SbisFilesPicker,
        enabledTabs: Set<SbisFilesPickerTab>
    ) {
        executeRoute {
            filesPicker.show(it.childFragmentManager, enabledTabs)
        }
    }

    override fun showKnowledgeViewerScreen() {
        executeRoute {
            Toast.makeText(it.requireContext(), "Открыт экран просмотрщика Базы знаний", Toast.LENGTH_LONG).show()
        }
    }

    override fun showPopupNotification(
        text: String,
        style: SbisPopupNotificationStyle
    ) {
        executeRoute {
            SbisPopupNotification.push(style, text)
        }
    }

    /**
     * The intent is built with the fragment's context and started from the fragment itself.
     */
    override fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs) {
        executeRoute {
            it.startActivity(viewerSliderIntentFactory.createViewerSliderIntent(it.requireContext(), viewerSliderArgs))
        }
    }

    /**
     * Each `showCreationFolderDialog` call overwrites `handler`, so only the most recent handler
     * answers a confirmation.
     */
    internal class CreationFolderHandlerKeeper(
        var handler: TitleEditingPanelActionHandler? = null
    ) : ViewModel()

    /**
     * Forwards title confirmation to the handler held in the router's keeper instead of holding
     * the handler itself.
     */
    internal class CreateFolderActionHandler(private val router: AttachmentListRouterImpl) :
        TitleEditingPanelActionHandler {

        override suspend fun onTitleConfirmed(
            environment: TitleEditingPanelEnvironment,
            text: String
        ): TextConfirmationResult {
            val handler = router.creationFolderHandlerKeeper?.handler
            // A missing handler throws in debug builds. Otherwise it is logged, and the method
            // falls through to the error result below.
            if (handler == null) {
                val error = IllegalArgumentException("Required value was null")
                if (isDebug()) throw error
                Timber.e(error)
            }
            val result = handler?.onTitleConfirmed(environment, text)
            return result ?: TextConfirmationResult.Error(PlatformSbisString.Res(sbiscommon.string.common_unknown_error))
        }

        @Parcelize
        class Provider : TitleEditingPanelActionHandler.Provider {

            /**
             * `Provider` carries no state and finds the router only when it is asked for a
             * handler. `requireNotNull` throws if no `AttachmentListSupportFragment` parent is
             * found or its router is null.
             */
            override fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler {
                val router = requireNotNull(
                    environment.movablePanelFragment.findParentFragment(AttachmentListSupportFragment::class.java)?.router
                )
                return CreateFolderActionHandler(router)
            }
        }
    }
}
