/*
 * Shows a paged recipient list from the recipient controller, tracks which recipients are checked,
 * and reports the outcome to the plugin's singleton result manager. onCreate applies the manager's
 * preselected IDs, and onViewCreated loads the root list. Controller collection events are posted
 * to the main thread, where they edit the local item list and refresh the adapter. A tap opens a
 * folder, finishes a single choice at once, or toggles a mark. The done button or a single choice
 * sends success; leaving without a result sends cancel from onDestroy.
 */
package ru.gardetra.sbis.design.recipient_selection.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.recipients.generated.EmployeeProfileId
import ru.gardetra.sbis.recipients.generated.ProfileFolderId
import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Экран выбора получателей: список контроллера получателей, отметка выбранных и кнопка завершения.
 * Результат уходит в менеджер результата по ключу запроса из [RecipientSelectionConfig].
 */
class RecipientSelectionFragment : Fragment() {

    /**
     * Read lazily from the arguments that newInstance sets; without arguments, requireArguments
     * throws.
     */
    private val config: RecipientSelectionConfig by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(CONFIG_KEY) as RecipientSelectionConfig
    }
    private val component get() = RecipientSelectionPlugin.singletonComponent
    /**
     * The controller keeps the real selection; the local selected set only mirrors it for check
     * marks and the done button.
     */
    private val controller: RecipientController by lazy {
        RecipientControllerProvider.instance().getRecipientController()
    }
    /**
     * Collection callbacks are posted through this handler, so the item list and adapter are
     * changed only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val items = mutableListOf<RecipientViewModel>()
    private val selected = mutableSetOf<RecipientId>()
    private val adapter = RecipientAdapter()
    private var collection: Collection<RecipientViewModel>? = null
    private var doneButton: Button? = null
    /**
     * Set before the success call, so onDestroy does not also send a cancel for the same request.
     */
    private var isResultDelivered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // takePreselected empties the manager's list, so these IDs apply to this screen only. Each
        // UUID is wrapped as an employee profile ID, never as a folder.
        component.recipientSelectionResultManager.takePreselected().forEach { uuid ->
            val id = RecipientId(employee = EmployeeProfileId(uuid))
            controller.select(id)
            selected.add(id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The config's optional theme overlay wraps the inflater context, and that context is used
        // for every view created below.
        val context = config.themeRes?.let { ContextThemeWrapper(inflater.context, it) } ?: inflater.context
        val done = Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener { deliverSelection() }
        }
        doneButton = done
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecipientSelectionFragment.adapter
        }
        // Needed on first display because preselection in onCreate may already have filled
        // selected.
        updateDoneButton()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the list all the space below the button.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts at the root with an empty filter; onItemClick reloads with a folder filter.
        load(RecipientFilter())
    }

    override fun onDestroyView() {
        // The observer is detached before disposing. A returning view gets a new collection from
        // onViewCreated.
        collection?.setObserver(null)
        collection?.dispose()
        collection = null
        doneButton = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancel is sent only if no success was sent and the screen is really leaving, because the
        // fragment is being removed or its host is finishing. A configuration change meets neither
        // condition.
        if (!isResultDelivered && (isRemoving || activity?.isFinishing == true)) {
            component.recipientSelectionResultDelegate.onCancel(config.requestKey)
        }
        super.onDestroy()
    }

    /**
     * Replaces any previous collection, so only the latest query feeds the list.
     */
    private fun load(filter: RecipientFilter) {
        collection?.setObserver(null)
        collection?.dispose()
        collection = controller.get(filter, Pagination(pageSize = PAGE_SIZE)).also {
            it.setObserver(CollectionListener())
            it.refresh()
        }
    }

    private fun onItemClick(item: RecipientViewModel) {
        val folder = item.data.folder
        // A folder is opened as a drill-down when departments are not selectable or must be
        // unfolded. For example, isDepartmentsSelectable=true with unfoldDepartments=false falls
        // through, and the folder is selected as a department.
        if (folder != null && (!config.isDepartmentsSelectable || config.unfoldDepartments)) {
            load(RecipientFilter(folder = RecipientId(folder = ProfileFolderId(folder.id))))
            return
        }
        // Items with neither employee nor folder data do nothing.
        val id = item.recipientId() ?: return
        // Single mode replaces the controller's selection with this one ID and finishes at once;
        // the local set is left untouched.
        if (config.selectionMode == SelectionMode.SINGLE) {
            controller.replaceSelected(id)
            deliverSelection()
            return
        }
        // remove returns true only for an ID already present, so one call both tests for the ID
        // and clears it.
        if (selected.remove(id)) {
            controller.unselect(id)
        } else {
            controller.select(id)
            selected.add(id)
        }
        // Full refresh, because check marks are read from selected during binding.
        adapter.notifyDataSetChanged()
        updateDoneButton()
    }

    private fun deliverSelection() {
        // The final selection comes from the controller rather than from selected, so a pick made
        // by replaceSelected in single mode is included.
        val chosen = controller.getSelectedRecipients(isConfirming = true)
        // A model maps to a person when it has employee data and to a department when it has
        // folder data; one model with both would appear in both lists.
        val data = RecipientSelectionData(
            persons = chosen.mapNotNull { model ->
                model.data.employee?.let {
                    RecipientPerson(it.person.uuid, it.person.name, it.companyOrDepartment, it.person.photoUrl)
                }
            },
            departments = chosen.mapNotNull { model ->
                model.data.folder?.let { RecipientDepartment(it.id, it.departmentName, it.chief, it.employeeCount) }
            }
        )
        isResultDelivered = true
        component.recipientSelectionResultDelegate.onSuccess(data, config.requestKey)
        close()
    }

    /**
     * Inside the standalone activity, the activity finishes. When embedded, the fragment pops its
     * manager's back stack only if that stack has an entry.
     */
    private fun close() {
        val host = activity
        if (host is RecipientSelectionActivity) {
            host.finish()
        } else if (isAdded && parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun updateDoneButton() {
        // For example, AT_LEAST_ONE_SELECTED hides the button while selected is empty and shows it
        // once one ID is checked.
        doneButton?.visibility = when (config.doneButtonMode) {
            SelectionDoneButtonVisibilityMode.VISIBLE -> View.VISIBLE
            SelectionDoneButtonVisibilityMode.AT_LEAST_ONE_SELECTED -> if (selected.isEmpty()) View.GONE else View.VISIBLE
            SelectionDoneButtonVisibilityMode.HIDDEN -> View.GONE
        }
    }

    /**
     * Employee data wins over folder data, which matches how preselected UUIDs are wrapped as
     * employee IDs.
     */
    private fun RecipientViewModel.recipientId(): RecipientId? = when {
        data.employee != null -> RecipientId(employee = EmployeeProfileId(data.employee!!.person.uuid))
        data.folder != null -> RecipientId(folder = ProfileFolderId(data.folder!!.id))
        else -> null
    }

    /** Зеркалит изменения коллекции контроллера в списке экрана (в главном потоке). */
    private inner class CollectionListener : CollectionObserver<RecipientViewModel> {
        /**
         * Each edit is followed by a full adapter refresh, because the callbacks carry no per-row
         * notifications.
         */
        private fun onMain(action: () -> Unit) {
            mainHandler.post {
                action()
                adapter.notifyDataSetChanged()
            }
        }

        override fun onBeginUpdate() = Unit
        override fun onEndUpdate() = Unit
        override fun onAdd(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = onMain {
            // Sorting into ascending index order lets earlier inserts shift later ones into place.
            // coerceIn turns an index past the end into an append; for example, index 60 into 50
            // items lands at position 50.
            items.sortedBy { it.index }.forEach {
                this@RecipientSelectionFragment.items.add(it.index.toInt().coerceIn(0, this@RecipientSelectionFragment.items.size), it.item)
            }
        }
        override fun onReplace(items: ArrayList<ItemWithIndex<RecipientViewModel>>) = onMain {
            // Each index must already exist in the list; a replacement never grows it.
            items.forEach { this@RecipientSelectionFragment.items[it.index.toInt()] = it.item }
        }
        override fun onRemove(index: ArrayList<Long>) = onMain {
            // Removal runs from the highest index down. For example, [2, 5] removes 5 and then 2,
            // so the first removal does not shift the second.
            index.sortedDescending().forEach { items.removeAt(it.toInt()) }
        }
        override fun onMove(pairs: ArrayList<IndexPair>) = onMain {
            // Moves run in the given order, each on the list as the previous move left it.
            pairs.forEach { items.add(it.secondIndex.toInt(), items.removeAt(it.firstIndex.toInt())) }
        }
        /**
         * A reset replaces the whole list with the delivered items.
         */
        override fun onReset(items: ArrayList<RecipientViewModel>) = onMain {
            this@RecipientSelectionFragment.items.clear()
            this@RecipientSelectionFragment.items.addAll(items)
        }
        /**
         * Stub and throbber events are ignored; the screen shows only the list.
         */
        override fun onAddStub(stubType: StubType, position: ViewPosition) = Unit
        override fun onAddThrobber(position: ViewPosition) = Unit
        override fun onRemoveThrobber() = Unit
        override fun onRemoveStub() = Unit
    }

    private inner class RecipientAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = CheckedTextView(parent.context).apply {
                // Unchecked by default; onBindViewHolder sets the real state on every bind.
                setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
                // Converts 16 density-independent units to pixels, for example 32 px at density 2.
                val padding = (resources.displayMetrics.density * 16).toInt()
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Rows without a recipient ID are shown unchecked.
            val isChecked = item.recipientId()?.let { it in selected } == true
            (holder.itemView as CheckedTextView).apply {
                text = item.displayTitle
                this.isChecked = isChecked
                setCheckMarkDrawable(
                    if (isChecked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
                )
                // Only an explicit false disables a row; null counts as selectable.
                isEnabled = item.selectable != false
                // The listener captures this bind's item, so it is replaced on each rebind of a
                // recycled row.
                setOnClickListener { onItemClick(item) }
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val CONFIG_KEY = "RecipientSelectionFragment.config"
        /**
         * Page size passed to controller.get for every load.
         */
        private const val PAGE_SIZE = 50L

        /** Создать экран выбора получателей по [config]. */
        fun newInstance(config: RecipientSelectionConfig): RecipientSelectionFragment =
            RecipientSelectionFragment().apply {
                arguments = Bundle().apply { putSerializable(CONFIG_KEY, config) }
            }
    }
}
