/*
 * Shows an attachment's encryption participants as plain text rows. onCreate builds the Dagger
 * component from the AttachmentId argument and takes its presenter. onCreateView makes a
 * FrameLayout holding a RecyclerView and a hidden StubView, and showParticipants and showStub
 * switch between the two. The presenter is attached in onViewCreated, detached in onDestroyView
 * and destroyed in onDestroy.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.encryption.participants.di.DaggerEncryptionParticipantsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Список участников шифрования вложения: владельцы сертификатов, которым оно зашифровано. Без вложения
 * экран показывает заглушку "нет данных".
 */
internal class EncryptionParticipantsMainFragment : Fragment(), EncryptionParticipantsView {

    /**
     * Stays null when the arguments carry no AttachmentId, hence the safe calls on every use.
     */
    private var presenter: EncryptionParticipantsPresenter? = null
    private val adapter = ParticipantsAdapter()
    private var list: RecyclerView? = null
    private var stubView: StubView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always writes the key, but a null id reads back as null and onCreate returns
        // without a component.
        val attachmentId = arguments?.getParcelable<AttachmentId>(ATTACHMENT_ID_ARG) ?: return
        // A new component for each fragment instance, with AttachmentsPlugin.diComponent as the
        // parent dependency.
        presenter = DaggerEncryptionParticipantsDIComponent.builder()
            .attachmentId(attachmentId)
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .build()
            .presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // The activity's toolbar lies over the same container.
            setPadding(0, resources.getDimensionPixelSize(R.dimen.attachments_toolbar_height), 0, 0)
            list = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@EncryptionParticipantsMainFragment.adapter
            }
            // Added after the list, so it draws on top in the FrameLayout; it stays hidden until
            // showStub.
            stubView = StubView(context).apply { isVisible = false }
            addView(list)
            addView(stubView)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null presenter, the elvis branch shows the no-data stub instead of attaching.
        presenter?.attachView(this) ?: showStub(StubViewCase.NO_DATA.content)
    }

    override fun onDestroyView() {
        // Detach first, then drop the view fields. Later show calls only update the adapter
        // through the safe calls.
        presenter?.detachView()
        list = null
        stubView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Presenter teardown follows the fragment's life, matching where onCreate made it.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun showParticipants(participants: List<EncryptionParticipantVM>) {
        adapter.items = participants
        list?.isVisible = true
        stubView?.isVisible = false
    }

    override fun showStub(content: StubViewContent) {
        // Empties the rows so nothing stays behind the stub.
        adapter.items = emptyList()
        list?.isVisible = false
        stubView?.run {
            setContent(content)
            isVisible = true
        }
    }

    /** Участник - строка с именем и, под ним, должностью и организацией. */
    private class ParticipantsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<EncryptionParticipantVM> = emptyList()
            set(value) {
                field = value
                // Every set rebinds all rows, as there is no diffing.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = items.size

        /**
         * Each row is a bare TextView, which onBindViewHolder casts itemView back to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // An empty description shows the name alone. Otherwise, name 'Owner' with 'Engineer,
            // Sales' shows as two lines, 'Owner' then 'Engineer, Sales'.
            val item = items[position]
            (holder.itemView as TextView).text =
                if (item.description.isEmpty()) item.name else "${item.name}\n${item.description}"
        }
    }

    companion object {
        private const val ATTACHMENT_ID_ARG = "EncryptionParticipantsMainFragment.ATTACHMENT_ID"

        /** Участники шифрования вложения [attachmentId]. */
        fun newInstance(attachmentId: AttachmentId?): Fragment = EncryptionParticipantsMainFragment().apply {
            // A null id is stored as well; onCreate then finds nothing and the view shows the
            // stub.
            arguments = Bundle().apply { putParcelable(ATTACHMENT_ID_ARG, attachmentId) }
        }

        /**
         * Активность восстановлена: фрагмент со своими аргументами восстанавливает менеджер фрагментов, в тот же
         * контейнер [container] активности, поэтому создавать его заново не нужно.
         */
        @Suppress("UNUSED_PARAMETER")
        fun recreate(bundle: Bundle, container: View) = Unit
    }
}
