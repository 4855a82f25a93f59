/*
 * Shows an AttributeEditorView for one attribute model read from the fragment arguments, and
 * checks an edited title against the titles that already exist. On save or confirmed delete, it
 * passes a ChangeAttributeVm or DeleteAttributeVm result to the parent fragment's manager under
 * the request key from the arguments, then closes the enclosing SbisContainer. The companion
 * builds the argument bundle. newInstance wraps the fragment in a parcelable container whose
 * Creator makes AttributeEditorFragmentContent, and that content calls createFragment. The parent
 * reads the result back with extractResult.
 */
package ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorFragmentContract.AttributeEditorFragmentResult
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorFragmentContract.AttributeEditorFragmentResult.ChangeAttributeVm
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorFragmentContract.AttributeEditorFragmentResult.DeleteAttributeVm
import ru.gardetra.sbis.catalog_common.getButtonModelWithDefaultAction
import ru.gardetra.sbis.catalog_common.showConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.catalog_common.R as RCommon

/**Реализация фрагмента контейнера для редактирования вида карточки атрибута */
internal class AttributeEditorFragment : BaseFragment(), ContentActionHandler, AttributeEditorActions {

    /**
     * Null when the caller passes a null attribute, because createFragment accepts one; then the
     * view gets null data and confirming a delete sends nothing.
     */
    private val model: AttributeEditorModel? by lazy {
        requireArguments().getParcelableUniversally(ATTRIBUTE_VM_KEY, AttributeEditorModel::class.java)
    }
    /**
     * Titles of the attributes already present, used only for the duplicate check; a missing key
     * gives an empty list, so only the blank check can fail.
     */
    private val existsTitle: List<PlatformSbisString> by lazy {
        val bundle = requireArguments()
        // API 33 and later has the typed getter; older levels fall back to the deprecated untyped
        // one.
        val list: List<PlatformSbisString>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(EXISTS_TITLE_KEY, PlatformSbisString::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<PlatformSbisString>(EXISTS_TITLE_KEY)
        }
        list ?: listOf()
    }

    /**
     * Assigned in onCreateView; updateAttributeVm writes errors into it, so it must not run before
     * the view exists.
     */
    private lateinit var attributeEditorView: AttributeEditorView

    /**Отправляем результат во фрагмент владелец. */
    private fun sendResult(result: AttributeEditorFragmentResult) {
        // The result is set on the manager that holds the container, not this fragment's own
        // manager, so a listener registered there under the same request key receives it. The !!
        // throws if REQUEST_KEY is missing, but createFragment always puts it.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            requireArguments().getString(REQUEST_KEY)!!,
            bundleOf(RESULT_KEY to result)
        )
        (parentFragment as? SbisContainer)?.viewModel?.closeContainer()
    }

    /**Нажатие на кнопку удаления атрибута. */
    override fun deleteAttribute(attributesVm: AttributeEditorModel) {
        // The dialog cannot be dismissed by cancelling, so the user must pick a button. The "no"
        // button uses the default action, and the "yes" button's id DELETE_SUBMIT comes back
        // through onContentAction.
        showConfirmationDialog(
            fragment = this,
            tag = CONFIRM_REMOVE_DIALOG_KEY,
            title = getString(R.string.catalog_card_attr_confirm_delete),
            isCancellable = false,
            buttons = {
                listOf(
                    getButtonModelWithDefaultAction(RCommon.string.catalog_common_no_action, false),
                    ButtonModel(
                        id = DELETE_SUBMIT,
                        textRes = RCommon.string.catalog_common_yes_action,
                        isPrimary = true
                    )
                )
            }
        )
    }

    /**
     * Receives the confirmation dialog's button clicks; any id other than DELETE_SUBMIT is
     * ignored.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            // Sends the model from the arguments, not the argument passed to deleteAttribute.
            DELETE_SUBMIT -> model?.let { sendResult(DeleteAttributeVm(it)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stretches the host container to full width before the view is built.
        container?.updateLayoutParams<ViewGroup.MarginLayoutParams> { width = MATCH_PARENT }
        return AttributeEditorView(requireContext()).apply {
            setData(model)
            setActions(this@AttributeEditorFragment)
            attributeEditorView = this
        }
    }

    /**Нажатие на кнопку сохранения вида атрибута. */
    override fun updateAttributeVm(attributesVm: AttributeEditorModel) {
        val newTitle = attributesVm.title.getString(requireContext())
        // Existing titles are resolved to strings and every entry equal to the attribute's
        // original title is dropped, so keeping the old name is not a duplicate. Example: existing
        // ["Color", "Size"] while editing "Color" gives ["Size"]; saving "Color" passes and saving
        // "Size" fails.
        val records = existsTitle.map {
            it.getString(requireContext())
        }.filter {
            it != model?.title?.getString(requireContext())
        }
        when {
            // Blank is checked first, so a whitespace-only title reports the empty-field error
            // rather than a duplicate.
            newTitle.isBlank() -> {
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.ERROR,
                    getString(R.string.catalog_card_error_msg_empty_field)
                )
                attributeEditorView.setTitleError()
            }
            // Plain string equality, so titles that differ only in letter case count as different.
            records.contains(newTitle) -> {
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.ERROR,
                    getString(R.string.catalog_card_error_msg_already_exist_field)
                )
                attributeEditorView.setTitleError()
            }
            else ->  sendResult(ChangeAttributeVm(attributesVm))
        }
    }

    /**
     * The bundle keys here must match between createFragment, the lazy readers, sendResult and
     * extractResult.
     */
    internal companion object {
        private const val ATTRIBUTE_EDITOR_FRAGMENT_TAG = "ATTRIBUTE_EDITOR_FRAGMENT_TAG"
        private const val RESULT_KEY = "RESULT_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val ATTRIBUTE_VM_KEY = "ATTRIBUTE_VM_KEY"
        private const val EXISTS_TITLE_KEY = "EXISTS_TITLE_KEY"

        /**
         * DELETE_SUBMIT is the id of the confirm button matched in onContentAction.
         */
        private const val CONFIRM_REMOVE_DIALOG_KEY = "CONFIRM_REMOVE_DIALOG_KEY"
        private const val DELETE_SUBMIT = "DELETE_SUBMIT"

        /**Создание экземпляра фрагмента. */
        fun createFragment(
            requestKey: String,
            attributeVm: AttributeEditorModel?,
            existsTitle: List<PlatformSbisString>
        ): AttributeEditorFragment =
            AttributeEditorFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    ATTRIBUTE_VM_KEY to attributeVm,
                    EXISTS_TITLE_KEY to existsTitle
                )
            }

        /**
         * Создание экземпляра контейнера с фрагментом.
         * @param tag Тэг контейнера.
         */
        fun newInstance(
            requestKey: String,
            attributeVm: AttributeEditorModel?,
            existsTitle: List<PlatformSbisString>,
            tag: String?
        ): SbisContainer =
            createParcelableFragmentContainer(
                contentCreator = Creator(
                    requestKey = requestKey,
                    attributeVm = attributeVm,
                    existsTitle = existsTitle
                ),
                tag = tag ?: ATTRIBUTE_EDITOR_FRAGMENT_TAG
            )

        /**
         * Достаем результат выполнения диалога из result контейнера.
         *
         * @param parentResult result контейнера.
         * @return Результат выполнения диалога.
         */
        fun extractResult(parentResult: Bundle): AttributeEditorFragmentResult {
            // The !! throws on any bundle without RESULT_KEY, so call it only on bundles delivered
            // under this editor's request key.
            return parentResult.getParcelableUniversally(
                RESULT_KEY,
                AttributeEditorFragmentResult::class.java
            )!!
        }

        /**Содержимое контейнера. */
        class AttributeEditorFragmentContent(
            private val requestKey: String,
            private val attributeVm: AttributeEditorModel?,
            private val existsTitle: List<PlatformSbisString>
        ) : FragmentContent {

            /**
             * Holds the current fragment without keeping it alive after the container drops it.
             */
            private var fragment = WeakReference<AttributeEditorFragment?>(null)

            /**
             * The width comes from a dimension resource, and the default horizontal offset is
             * turned off.
             */
            override fun getCustomWidthDimen() = SbisDimen.Res(RCommon.dimen.catalog_container_dialog_width)

            override fun useDefaultHorizontalOffset() = false

            /**
             * A new fragment with the same arguments is built each time the container asks for
             * one, and the reference is updated to it.
             */
            override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                return createFragment(requestKey, attributeVm, existsTitle).also {
                    updateFragment(it)
                }
            }

            /**
             * After recreation the container hands back the restored fragment, so the reference is
             * re-linked instead of creating a new one.
             */
            override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                updateFragment(fragment as? AttributeEditorFragment)
            }

            private fun updateFragment(newFragment: AttributeEditorFragment?) {
                fragment = WeakReference(newFragment)
            }
        }

        /**Поставщик содержимого контейнера. */
        @Parcelize
        class Creator(
            private val requestKey: String,
            private val attributeVm: AttributeEditorModel?,
            private val existsTitle: List<PlatformSbisString>
        ) : ContentCreator<AttributeEditorFragmentContent>, Parcelable {
            /**
             * Creator is Parcelable so the container can rebuild its content after state restore;
             * each call makes new content from the same three arguments.
             */
            override fun createContent() = AttributeEditorFragmentContent(requestKey, attributeVm, existsTitle)
        }
    }
}
