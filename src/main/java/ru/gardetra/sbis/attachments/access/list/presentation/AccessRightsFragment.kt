/*
 * Shows who can access one attachment as a list of text rows inside a selection window.
 * onViewCreated reads the owner name and attachment id from the arguments and loads the attachment
 * record from cache. It then asks the rights controller for link info on the io scheduler and maps
 * both results into string resource ids with accessRows, which are shown on the main thread. The
 * subscription is kept in loading and disposed in onDestroyView, so a late result cannot touch a
 * destroyed view.
 */
package ru.gardetra.sbis.attachments.access.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase

/**
 * Экран прав доступа к вложению: права текущего пользователя из записи вложения и доступ по ссылке
 * от контроллера прав. Если запись вложения не прочитать, экран показывает заглушку "нет данных".
 */
internal class AccessRightsFragment : SelectionWindowContent() {

    /**
     * Set only between onViewCreated and onDestroyView; disposing it stops delivery to the removed
     * content layout.
     */
    private var loading: Disposable? = null

    override fun getContentViewId(): Int = R.id.attachments_access_rights_stub

    override fun isCloseHoodVisible(): Boolean = false

    /**
     * The content is an empty vertical LinearLayout whose id matches getContentViewId; rows or the
     * stub are added into it later.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        container.addView(LinearLayout(inflater.context).apply {
            id = R.id.attachments_access_rights_stub
            orientation = LinearLayout.VERTICAL
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateHeaderViewModel { it.copy(title = getString(R.string.attachments_access_rights_title)) }
        val content = view.requireViewById<LinearLayout>(R.id.attachments_access_rights_stub)
        // A missing owner name becomes an empty string, while a missing attachment id throws,
        // because nothing can be loaded without it.
        val blObjectName = requireArguments().getString(BL_OBJECT_NAME_KEY).orEmpty()
        val attachmentId = requireNotNull(requireArguments().getParcelable<AttachmentId>(ATTACHMENT_ID_KEY))
        val diComponent = AttachmentsPlugin.diComponent
        // A failed cache read ends in showNoData, but a failed link lookup only drops the link
        // row. For example, a readable record with WRITE true and a throwing getLinkInfo gives the
        // single row user_write.
        loading = diComponent.readAttachmentUseCase().readAttachmentInfoFromCacheRx(attachmentId)
            .flatMap { info ->
                // Ссылки может не быть (или контроллер прав недоступен): тогда строки о ссылке нет.
                Single.fromCallable { diComponent.rightsApi().get().getLinkInfo(blObjectName, attachmentId.localId) }
                    .map { link -> accessRows(info, link) }
                    .onErrorReturn { accessRows(info, null) }
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rows -> showRows(content, rows) },
                { showNoData(content) }
            )
    }

    override fun onDestroyView() {
        loading?.dispose()
        loading = null
        super.onDestroyView()
    }

    /**
     * Removes the old children first, then adds one TextView for each id in rows, in list order.
     */
    private fun showRows(content: LinearLayout, rows: List<Int>) {
        content.removeAllViews()
        rows.forEach { row ->
            content.addView(TextView(content.context).apply { setText(row) })
        }
    }

    private fun showNoData(content: LinearLayout) {
        content.removeAllViews()
        content.addView(StubView(content.context).apply { setContent(StubViewCase.NO_DATA.content) })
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

        /**
         * Строки экрана: права пользователя на вложение (изменение, только чтение или нет доступа) и,
         * если ссылка известна, кому она открывает вложение.
         */
        internal fun accessRows(info: FileInfo, link: LinkInfo?): List<Int> = listOfNotNull(
            when {
                // WRITE is checked before READ, so a user with both gets the write row, and a
                // missing or false entry falls through. For example, rights {READ=true} gives
                // user_read, and an empty map gives user_none.
                info.data.rights[RightsType.WRITE] == true -> R.string.attachments_access_rights_user_write
                info.data.rights[RightsType.READ] == true -> R.string.attachments_access_rights_user_read
                else -> R.string.attachments_access_rights_user_none
            },
            link?.let {
                // When link is null, listOfNotNull drops this element and only the user row is
                // left.
                if (it.publiclyAvailable) R.string.attachments_access_rights_link_public
                else R.string.attachments_access_rights_link_private
            }
        )
    }
}
