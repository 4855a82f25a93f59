package ru.gardetra.sbis.attachments.access.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Экран прав доступа к вложению. В проекте нет источника, который перечисляет права доступа
 * к вложению, поэтому экран показывает заглушку "нет данных" под заголовком.
 */
internal class AccessRightsFragment : SelectionWindowContent() {

    override fun getContentViewId(): Int = R.id.attachments_access_rights_stub

    override fun isCloseHoodVisible(): Boolean = false

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        container.addView(StubView(inflater.context).apply {
            id = R.id.attachments_access_rights_stub
            setContent(StubViewCase.NO_DATA.content)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderViewModel { it.copy(title = getString(R.string.attachments_access_rights_title)) }
    }

    companion object {
        private const val BL_OBJECT_NAME_KEY = "AccessRightsFragment.BL_OBJECT_NAME"
        private const val ATTACHMENT_ID_KEY = "AccessRightsFragment.ATTACHMENT_ID"

        /** Права доступа к вложению [attachmentId] объекта [blObjectName]. */
        fun newInstance(blObjectName: String, attachmentId: AttachmentId): Fragment = AccessRightsFragment().apply {
            arguments = Bundle().apply {
                putString(BL_OBJECT_NAME_KEY, blObjectName)
                putParcelable(ATTACHMENT_ID_KEY, attachmentId)
            }
        }
    }
}
