/*
 * Screen that explains why some order positions cannot be ordered. It reads OrderMessageParams
 * from its arguments and shows one RecyclerView row per group of positions. The OK button pops the
 * back stack. newInstance is the intended way to create it, because params must already be in the
 * arguments bundle under PARAMS_KEY before params is first read. The inner adapter picks the row
 * texts by group type, either a queue conflict or a stop list.
 */
package ru.gardetra.sbis.order_message

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.order_message.databinding.OrderMessageFragmentBinding

/**
 * Экран сообщения о заказе: какие позиции нельзя заказать и почему.
 */
class OrderMessageFragment : Fragment() {

    companion object {
        /**
         * Private key shared by newInstance for writing and params for reading.
         */
        private const val PARAMS_KEY = "ORDER_MESSAGE_PARAMS"

        /** Создать экран с параметрами [params]. */
        fun newInstance(params: OrderMessageParams): OrderMessageFragment =
            OrderMessageFragment().apply {
                arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
            }
    }

    /**
     * Read lazily because arguments are attached after the fragment object is created.
     * requireArguments throws when there are no arguments, and !! throws when the key is missing.
     */
    private val params: OrderMessageParams by lazy {
        val args = requireArguments()
        // From API 33 the typed getParcelable overload is available; older systems only offer the
        // untyped one, which is deprecated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PARAMS_KEY, OrderMessageParams::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(PARAMS_KEY)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderMessageFragmentBinding.inflate(inflater, container, false)
        binding.orderMessageList.layoutManager = LinearLayoutManager(inflater.context)
        // The first read of params happens here, so a fragment built without newInstance fails
        // while its view is being created.
        binding.orderMessageList.adapter = OrderMessageAdapter(params.queueNomenclatures)
        binding.orderMessageButton.setTitleRes(android.R.string.ok)
        // OK pops the top back-stack entry of the fragment manager that holds this screen.
        binding.orderMessageButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    /**
     * Binds a fixed list of groups. The list is never changed after construction, so no update
     * notifications are sent.
     */
    private class OrderMessageAdapter(
        private val items: List<OrderMessageNomenclatures>
    ) : RecyclerView.Adapter<OrderMessageAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Each of the three views is looked up once per holder. With !!, a layout that lacks
             * one of these ids fails as soon as the holder is created.
             */
            val title: TextView = view.findViewById<TextView>(R.id.order_message_title)!!
            val message: TextView = view.findViewById<TextView>(R.id.order_message_message)!!
            val nomenclature: TextView = view.findViewById<TextView>(R.id.order_message_nomenclature)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.order_message_title_holder, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val resources = holder.itemView.resources
            // This when covers every subtype of the sealed OrderMessageNomenclatures, so a new
            // group type needs a branch here as well.
            when (val item = items[position]) {
                is OrderMessageNomenclatures.QueueNomenclatures -> {
                    // A blank queue name switches the title to the no-specialist text. For
                    // example, a name made only of spaces gets the no-specialist title, while any
                    // other name is formatted into the queue title.
                    val queueName = item.queueName.fullName
                    holder.title.text =
                        if (queueName.isBlank()) resources.getString(R.string.order_message_queue_no_specialist)
                        else resources.getString(R.string.order_message_queue_title, queueName)
                    holder.message.setText(R.string.order_message_queue_description)
                    // Position titles, one per line, in the group's order.
                    holder.nomenclature.text = item.nomenclatures.joinToString("\n") { it.title }
                }
                is OrderMessageNomenclatures.StopListNomenclature -> {
                    holder.title.setText(R.string.order_message_stop_list_title)
                    holder.message.setText(R.string.order_message_stop_list_description)
                    // Each line is the title, a middle dot, then the string resource filled with
                    // availableQuantity and unit. For example, title Soup, quantity 2 and unit pcs
                    // give "Soup · " plus that string for 2 and pcs. Positions built by
                    // mapToNomenclature keep the default availableQuantity of 0.
                    holder.nomenclature.text = item.nomenclatures.joinToString("\n") {
                        "${it.title} · " + resources.getString(
                            R.string.order_message_stop_list_available,
                            it.availableQuantity,
                            it.unit
                        )
                    }
                }
            }
        }
    }
}
