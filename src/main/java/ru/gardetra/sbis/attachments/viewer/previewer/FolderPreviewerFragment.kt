/*
 * Shows a folder attachment as a screen with one floating button that opens the folder in
 * AttachmentListViewerActivity. An instance is made through newInstance, which stores the
 * FolderPreviewerArgs in the inherited args property. Those args are read only later, when the
 * button is tapped. The view binding exists only between onCreateView and onDestroyView. The
 * button is added in onViewCreated, so its click handler can run only while the view is alive.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.databinding.AttachmentsFolderPreviewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

internal class FolderPreviewerFragment : AttachmentPreviewerFragment<FolderPreviewerArgs>() {

    companion object {

        /**
         * Sets args directly on the new instance, so callers should create the fragment here
         * rather than with the bare constructor, because openFolder reads args.
         */
        fun newInstance(args: FolderPreviewerArgs): Fragment =
            FolderPreviewerFragment().apply { this.args = args }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * fails on the !! operator with a NullPointerException.
     */
    private var _binding: AttachmentsFolderPreviewerFragmentBinding? = null
    private val binding: AttachmentsFolderPreviewerFragmentBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation, before any view is inflated.
        disableImmersiveMode(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AttachmentsFolderPreviewerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the destroyed view hierarchy be collected while
        // the fragment object itself may still live, for example on the back stack.
        _binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds one text button with id 1 and a localized label; a tap delegates to openFolder.
        binding.attachmentsOpenBtnBar.addButton(
            FloatingButtonsBar.FloatingTextButton(
                1,
                getString(R.string.attachments_folder_previewer_open_btn_text),
                true
            ) { openFolder() }
        )
    }

    private fun openFolder() {
        // A folder with a null diskUuid is not opened: the error is passed to safeThrow and no
        // activity is started.
        if (args.attachmentId.diskUuid == null) {
            safeThrow(IllegalStateException("Folder id is null"))
        } else {
            // The folder is described as a LocalFolder entity sorted by name, with catalogId and
            // cloudObjectId left null. It is identified by the local ids from attachmentId
            // together with the object name, title and disk-archive flag from args.
            startActivity(
                AttachmentListViewerActivity.newAttachmentListViewerIntent(
                    requireContext(),
                    AttachmentListViewerConfig(
                        DefAttachmentListComponentConfig(
                            actionResolver = args.allowedActionResolver,
                            initialParams = DefAttachmentListParams(
                                entity = DefAttachmentListEntity.LocalFolder(
                                    catalogId = null,
                                    cloudObjectId = null,
                                    id = args.attachmentId.safeRequireLocalUuid(),
                                    localId = args.attachmentId.localId,
                                    localRedactionId = args.attachmentId.localRedactionId,
                                    blObjectName = args.blObjectName,
                                    name = args.title,
                                    isDisk = args.isSbisDiskArchive,
                                ),
                                sortParams = AttachmentListSortParams(
                                    sortType = AttachmentListSortType.BY_NAME
                                )
                            )
                        )
                    )
                )
            )
        }
    }

}
