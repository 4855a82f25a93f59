/*
 * Shows the support chats held by the host's view model in a RecyclerView and sends row clicks and
 * the floating button back through the host. The host creates the view model with
 * `ViewModelProvider(this)`, so this child and the host observe the same `chats` flow. This list
 * collects it into `ChatsAdapter`, while the host uses it to toggle its empty stub.
 * `onViewCreated` starts collecting and then asks the view model to reload.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator_support_channel_list.R
import ru.gardetra.sbis.communicator_support_channel_list.databinding.CommunicatorSupportChannelListItemBinding
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel

/**
 * Список чатов поддержки экрана [SupportChannelListDetailFragment]: каналы заведения и консультации
 * клиента; нажатие на чат открывает его в detail части, кнопка "Написать" создаёт консультацию с
 * заведением.
 */
class SupportChannelListFragment : Fragment() {

    /**
     * Throws if this fragment is not attached as a child of `SupportChannelListDetailFragment`.
     */
    private val host: SupportChannelListDetailFragment
        get() = requireParentFragment() as SupportChannelListDetailFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.communicator_support_channel_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChatsAdapter()
        view.findViewById<RecyclerView>(R.id.communicator_support_channel_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.communicator_support_channel_list_fab)!!.setOnClickListener {
            // Without a social-group UUID in the host params, the button does nothing.
            val sourceId = host.params.socialGroupUuid ?: return@setOnClickListener
            // Runs in the host's lifecycle scope rather than this view's scope, so the call is
            // cancelled only when the host is destroyed.
            host.lifecycleScope.launch { host.createConsultation(sourceId) }
        }
        // `chats` is a `StateFlow`, so the adapter first gets the current list, possibly empty,
        // and then each new one.
        viewLifecycleOwner.lifecycleScope.launch { host.viewModel.chats.collect(adapter::setChats) }
        // Called on every view creation. `loadChats` disposes the previous core collection before
        // creating and refreshing a new one.
        host.viewModel.loadChats()
    }

    /** Строки чатов: название, дата и текст последнего сообщения, счётчик непрочитанных. */
    private inner class ChatsAdapter : RecyclerView.Adapter<ChatHolder>() {

        private var chats: List<SupportChatsViewModel> = emptyList()

        fun setChats(chats: List<SupportChatsViewModel>) {
            this.chats = chats
            // Rebinds every row; no diffing is done, so each reset, add or move redraws the whole
            // list.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = chats.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder =
            ChatHolder(CommunicatorSupportChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: ChatHolder, position: Int) = holder.bind(chats[position])
    }

    private inner class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `!!` asserts these ids exist in the item layout; if one is missing, holder creation
         * throws.
         */
        private val name: TextView = view.findViewById(R.id.communicator_support_channel_list_chat_name)!!
        private val date: TextView = view.findViewById(R.id.communicator_support_channel_list_message_date_sent)!!
        private val message: TextView = view.findViewById(R.id.communicator_support_channel_list_operator_message)!!
        private val counter: TextView = view.findViewById(R.id.communicator_support_channel_list_counter)!!

        fun bind(chat: SupportChatsViewModel) {
            val consultation = chat.relevantConsultation
            // 0 when there is no relevant consultation or message, which also hides the counter.
            val unread = consultation?.relevantMessage?.unreadCounter ?: 0
            // Falls back to the consultation title when the chat title is empty; for example, ""
            // and "Order" gives "Order". With no consultation, the name is empty.
            name.text = chat.title.ifEmpty { consultation?.title.orEmpty() }
            // Uses the default locale's short date-and-time format; the text is empty when there
            // is no consultation or date.
            date.text = consultation?.date?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it) }.orEmpty()
            message.text = consultation?.relevantMessage?.text ?: chat.subTitle.orEmpty()
            counter.text = unread.toString()
            // Shown only for a positive count; 0 or a negative value hides it.
            counter.visibility = if (unread > 0) View.VISIBLE else View.GONE
            // Set again on every bind because holders are recycled. The click emits an
            // `OpenConversationAction` through the shared view model.
            itemView.setOnClickListener { host.viewModel.onChatClick(chat) }
        }
    }
}
