/*
 * Shows and edits the link settings of one attachment, given as a business-object name and an
 * AttachmentId in its arguments. The presenter is built from those arguments through a Dagger
 * component, and the view's clicks on the public-access switch and the copy button are forwarded
 * to it. The presenter answers through the AttachmentLinkView methods, which toggle the progress
 * bar, the content block and the stub view, or show errors as popup notifications. The view
 * binding exists only between onCreateView and onDestroyView, so every callback that touches the
 * layout must arrive inside that window.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.di.DaggerAttachmentLinkDIComponent
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.databinding.AttachmentsLinkFragmentBinding
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Фрагмент настроек ссылки на присоединенный файл.
 */
internal class AttachmentLinkFragment : BasePresenterFragment<AttachmentLinkView, AttachmentLinkPresenter>(),
    AttachmentLinkView, Content {

    private var _binding: AttachmentsLinkFragmentBinding? = null
    /**
     * Throws if the layout is touched before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getPresenterView(): AttachmentLinkView = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AttachmentsLinkFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        _binding = null
    }

    /**
     * Both arguments are required, so requireNotNull throws if the fragment was not created
     * through newInstance.
     */
    override fun createPresenter(): AttachmentLinkPresenter = DaggerAttachmentLinkDIComponent.builder()
        .attachmentsDIComponent(AttachmentsPlugin.diComponent)
        .blObjectName(requireNotNull(requireArguments().getString(BL_OBJECT_NAME_ARG)))
        .attachmentId(
            requireNotNull(requireArguments().getParcelableUniversally(ATTACHMENT_ID_ARG, AttachmentId::class.java))
        )
        .build()
        .presenter

    /**
     * Nothing to inject here, because createPresenter gets its dependencies from the Dagger
     * component.
     */
    override fun inject() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the container does not implement HasToolbarTitle, containerAs gives null and the
        // title is left unchanged.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(getString(R.string.attachments_link_label))

        // The row and its checkbox both call the same presenter method, so a tap on either has the
        // same effect.
        binding.attachmentsPubliclyAvailableSwitcher.setOnClickListener {
            presenter.onPubliclyAvailableSwitcherClick()
        }
        binding.attachmentsPubliclyAvailableSwitcherCheckbox.setOnClickListener {
            presenter.onPubliclyAvailableSwitcherClick()
        }
        binding.attachmentsCopyBtn.setOnClickListener {
            presenter.onCopyLinkBtnClick()
        }
    }

    override fun showError(errorMessage: String) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, errorMessage)
    }

    override fun showLoadingError(message: String) {
        showError(message)
    }

    override fun showLoadingProcess(show: Boolean) {
        binding.attachmentsProgressBar.isVisible = show
    }

    override fun displayData(data: AttachmentLinkVM) {
        // The switch is enabled only when switching is allowed and no switch request is in
        // progress, so the user cannot start a second change while one is pending.
        val isPrivate = data.canSwitchPubliclyAvailable && !data.onPubliclyAvailableSwitching
        binding.attachmentsPubliclyAvailableSwitcher.isEnabled = isPrivate
        binding.attachmentsPubliclyAvailableSwitcherCheckbox.isEnabled = isPrivate
        // The checkbox is moved to the model value only when it differs and no switch is running,
        // so the user's own tap is not undone while the request is still in flight.
        if (binding.attachmentsPubliclyAvailableSwitcherCheckbox.isChecked != data.publiclyAvailable
            && !data.onPubliclyAvailableSwitching
        ) {
            binding.attachmentsPubliclyAvailableSwitcherCheckbox.isChecked = data.publiclyAvailable
            // Skips the check animation, so a state that comes from loaded data appears at once.
            binding.attachmentsPubliclyAvailableSwitcherCheckbox.jumpDrawablesToCurrentState()
        }
        // The label follows only the permission, not the in-progress flag.
        binding.attachmentsPubliclyAvailableSwitcherLabel.isEnabled = data.canSwitchPubliclyAvailable
        binding.attachmentsContent.isVisible = true
    }

    override fun clearData() {
        binding.attachmentsContent.isVisible = false
    }

    /**
     * A null content hides the stub view, and any other value fills it and shows it.
     */
    override fun updateEmptyView(data: StubViewContent?) {
        if (data != null) {
            binding.attachmentsStubView.setContent(data)
            binding.attachmentsStubView.isVisible = true
        } else {
            binding.attachmentsStubView.isVisible = false
        }
    }

    companion object {

        private const val BL_OBJECT_NAME_ARG = "bl_object_name_arg"
        private const val ATTACHMENT_ID_ARG = "attachment_id_arg"

        /**
         * Создать фрагмент настроек для файла с передачей объектв [attachmentId] целиком.
         */
        fun newInstance(
            blObjectName: String,
            attachmentId: AttachmentId
        ): AttachmentLinkFragment =
            AttachmentLinkFragment().apply {
                // These keys must match the ones read in createPresenter.
                arguments = Bundle().apply {
                    putString(BL_OBJECT_NAME_ARG, blObjectName)
                    putParcelable(ATTACHMENT_ID_ARG, attachmentId)
                }
            }
    }

}
