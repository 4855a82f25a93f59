/*
 * Shows a single-choice list with a search field and page-by-page loading, driven by a
 * SingleSelectorSetup that loads the data and reports the result. newInstance keeps the setup in a
 * fragment field and the plain options in arguments. onCreate moves the setup into
 * SingleSelectorViewModel so it outlives recreation of the fragment instance. onViewCreated starts
 * the selected-item request and the first page. Scrolling near the end loads the next page with
 * the stored anchor, and a changed query drops pending requests and restarts from the first page.
 * Tapping a row hands the item to the setup's complete, and back calls its cancel when cancelable.
 */
package ru.gardetra.sbis.design.selection.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.selection.ui.contract.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import timber.log.Timber

/**
 * Argument keys, prefixed with the class name; newInstance writes them, and onCreateView and
 * onQueryChanged read them.
 */
private const val ARG_STRINGS = "SingleSelectorFragment:STRINGS"
private const val ARG_COUNTER_FORMAT = "SingleSelectorFragment:COUNTER_FORMAT"
private const val ARG_THEME = "SingleSelectorFragment:THEME"
private const val ARG_HEADER_VISIBLE = "SingleSelectorFragment:HEADER_VISIBLE"
private const val ARG_MIN_QUERY_LENGTH = "SingleSelectorFragment:MIN_QUERY_LENGTH"
/**
 * Page size passed to every loadPage call.
 */
private const val PAGE_SIZE = 50
/**
 * Distance from the end that triggers the next page: with 50 items, a last visible position of 45
 * or more loads more.
 */
private const val LOAD_MORE_THRESHOLD = 5

/** Хранит зависимости экрана при пересоздании фрагмента. */
internal class SingleSelectorViewModel : ViewModel() {
    /**
     * Null until onCreate copies pendingSetup into it; after that it stays for the ViewModel's
     * lifetime.
     */
    var setup: SingleSelectorSetup<*, *, *, *, *>? = null
}

/**
 * Экран одиночного выбора: строка поиска и список с постраничной загрузкой; нажатие на элемент
 * завершает выбор, "назад" отменяет его.
 */
internal class SingleSelectorFragment : Fragment() {

    /**
     * Setup handed over by newInstance; onCreate reads it only when the ViewModel has none yet.
     */
    private var pendingSetup: SingleSelectorSetup<*, *, *, *, *>? = null
    /**
     * Holds the selected-item request and the page requests; cleared on a new effective query and
     * when the view is destroyed.
     */
    private val disposables = CompositeDisposable()
    private val adapter = SelectorAdapter()
    /**
     * Effective search string after the minimum-length rule; it outlives the view and is put back
     * into the new search field.
     */
    private var query = ""
    /**
     * Anchor from the last loaded page; the scroll listener passes it to load for the next page.
     */
    private var nextAnchor: Any? = null
    private var hasNext = false
    /**
     * True while a page request is pending, so scrolling does not start a second one.
     */
    private var isLoading = false
    /**
     * Set while the view exists so showStub can reach the stub; null after onDestroyView.
     */
    private var stubView: StubView? = null

    /**
     * Read through ViewModelProvider on every access, so it returns the ViewModel's value rather
     * than pendingSetup; when it is null, callers return without doing anything.
     */
    private val setup: SingleSelectorSetup<*, *, *, *, *>?
        get() = ViewModelProvider(this)[SingleSelectorViewModel::class.java].setup

    private val args: Bundle
        get() = requireArguments()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[SingleSelectorViewModel::class.java]
        // A fresh ViewModel has no setup, so the one from newInstance is stored; a retained
        // ViewModel keeps its own.
        if (viewModel.setup == null) viewModel.setup = pendingSetup
        val cancelable = setup?.isCancelable == true
        // The callback is enabled only when a cancel listener exists, otherwise back goes to the
        // next handler; it is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(cancelable) {
            override fun handleOnBackPressed() {
                setup?.cancel(requireActivity())
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themeId = args.getInt(ARG_THEME)
        // Theme 0 means no override, so the inflater's context and its theme are used.
        val context = if (themeId != 0) ContextThemeWrapper(inflater.context, themeId) else inflater.context
        // Missing strings fall back to SelectorStrings(), whose resource ids are 0, so no title
        // and no hint are set.
        val strings = BundleCompat.getParcelable(args, ARG_STRINGS, SelectorStrings::class.java) ?: SelectorStrings()
        // The enum is stored by ordinal; an absent key reads as 0, which is DEFAULT.
        adapter.counterFormat = CounterFormat.values()[args.getInt(ARG_COUNTER_FORMAT)]
        val header = TextView(context).apply {
            // The header shows only when it was requested and a title resource exists.
            isVisible = args.getBoolean(ARG_HEADER_VISIBLE) && strings.titleResId != 0
            if (strings.titleResId != 0) setText(strings.titleResId)
        }
        val search = EditText(context).apply {
            isSingleLine = true
            if (strings.searchEditTextHintResId != 0) setHint(strings.searchEditTextHintResId)
            // The saved query is set before the watcher is added, so restoring it does not trigger
            // onQueryChanged.
            setText(query)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = onQueryChanged(s?.toString().orEmpty())
            })
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SingleSelectorFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Loads only when more pages exist, no request is pending and the last visible
                    // row is within LOAD_MORE_THRESHOLD of the end.
                    if (hasNext && !isLoading && last >= this@SingleSelectorFragment.adapter.itemCount - LOAD_MORE_THRESHOLD) load(nextAnchor)
                }
            })
        }
        // Hidden until a load result or a failure calls showStub.
        val stub = StubView(context).apply { isVisible = false }
        stubView = stub
        val content = FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(MATCH, MATCH))
            addView(stub, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.CENTER))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(MATCH, WRAP))
            addView(search, LinearLayout.LayoutParams(MATCH, WRAP))
            // Height 0 with weight 1 lets the list area take whatever height the header and search
            // field leave.
            addView(content, LinearLayout.LayoutParams(MATCH, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a setup nothing is loaded.
        val setup = setup ?: return
        val appContext = requireContext().applicationContext
        // The selected item is fetched on the io scheduler and only its id is kept, so the adapter
        // rebinds and bolds the matching row; failures are only logged.
        disposables.add(
            Single.fromCallable { setup.loadSelected(appContext) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.selectedId = it.id }, Timber::w)
        )
        // First page: a null anchor makes load replace the list.
        load(null)
    }

    override fun onDestroyView() {
        // Pending requests are disposed so no callback touches the destroyed view.
        disposables.clear()
        // Reset because a disposed request never clears the flag itself.
        isLoading = false
        stubView = null
        super.onDestroyView()
    }

    private fun onQueryChanged(newQuery: String) {
        val minLength = args.getInt(ARG_MIN_QUERY_LENGTH)
        // Queries shorter than the minimum count as empty: with a minimum of 3, "ab" becomes ""
        // while "abc" stays as typed.
        val effective = if (newQuery.length < minLength) "" else newQuery
        // No reload when the effective query is unchanged, e.g. typing "a" then "ab" while both
        // are under the minimum.
        if (effective == query) return
        query = effective
        // Pending requests are dropped so an older page cannot arrive after the new first page;
        // isLoading is reset since their callbacks will not run.
        disposables.clear()
        isLoading = false
        load(null)
    }

    private fun load(anchor: Any?) {
        val setup = setup ?: return
        val appContext = requireContext().applicationContext
        // Snapshot of the query, so the request and its stub use the string current when the
        // request started.
        val requestQuery = query
        isLoading = true
        disposables.add(
            Single.fromCallable { setup.loadPage(appContext, requestQuery, anchor, PAGE_SIZE) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    isLoading = false
                    nextAnchor = page.nextAnchor
                    hasNext = page.hasNext
                    // A null anchor means a first page, which replaces the rows; any other anchor
                    // appends.
                    if (anchor == null) adapter.setItems(page.items) else adapter.addItems(page.items)
                    // An empty list shows the setup's stub for the query, otherwise the stub is
                    // hidden.
                    showStub(if (adapter.itemCount == 0) setup.stubContent(requestQuery) else null)
                }, { error ->
                    isLoading = false
                    Timber.w(error)
                    // On failure the error stub appears only when nothing is listed; rows already
                    // loaded stay.
                    if (adapter.itemCount == 0) showStub(StubViewCase.SBIS_ERROR.content)
                })
        )
    }

    /**
     * Uses the caller's provider when one is given, otherwise the stock no-search-results stub.
     */
    private fun SingleSelectorSetup<*, *, *, *, *>.stubContent(query: String) =
        emptyViewContentProvider?.getStubContent(query) ?: StubViewCase.NO_SEARCH_RESULTS.content

    private fun showStub(content: StubViewContent?) {
        // With no view there is nothing to update.
        val stub = stubView ?: return
        // Null content hides the stub and leaves its previous content in place.
        content?.let(stub::setContent)
        stub.isVisible = content != null
    }

    private fun onItemClick(item: SelectorItemModel) {
        // Passes the tapped item to the setup together with the host activity.
        setup?.complete(requireActivity(), item)
    }

    /** Список элементов: название, подпись и счётчик; выбранный элемент выделен. */
    private inner class SelectorAdapter : RecyclerView.Adapter<SelectorAdapter.Holder>() {

        private val items = mutableListOf<SelectorItemModel>()
        /**
         * Set from the arguments in onCreateView before any row binds.
         */
        var counterFormat = CounterFormat.DEFAULT
        var selectedId: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Replaces all rows, used for a first page.
         */
        fun setItems(newItems: List<SelectorItemModel>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        fun addItems(newItems: List<SelectorItemModel>) {
            val start = items.size
            items.addAll(newItems)
            // Announces only the new range: with 50 existing rows and 50 new ones, positions 50
            // through 99 are reported inserted.
            notifyItemRangeInserted(start, newItems.size)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

        /**
         * Rows are built in code: a horizontal LinearLayout with a weighted title and subtitle
         * column and the counter at the end.
         */
        inner class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
            private val title = TextView(parent.context)
            private val subtitle = TextView(parent.context)
            private val counter = TextView(parent.context)

            init {
                (itemView as LinearLayout).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH, WRAP)
                    gravity = Gravity.CENTER_VERTICAL
                    // 12 dp converted to pixels, e.g. 24 px at density 2.
                    val padding = (resources.displayMetrics.density * ITEM_PADDING_DP).toInt()
                    setPadding(padding, padding, padding, padding)
                    addView(LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(title)
                        addView(subtitle)
                    }, LinearLayout.LayoutParams(0, WRAP, 1f))
                    addView(counter)
                }
            }

            fun bind(item: SelectorItemModel) {
                title.text = item.title
                // Bold marks the row whose id equals selectedId; other rows are set back to normal
                // because holders are reused.
                title.setTypeface(null, if (item.id == selectedId) Typeface.BOLD else Typeface.NORMAL)
                subtitle.text = item.subtitle
                // The subtitle is hidden when it is null or empty.
                subtitle.isVisible = !item.subtitle.isNullOrEmpty()
                counter.text = counterFormat.format(item.counter)
                // The counter shows only for positive values; 0 and negatives are hidden.
                counter.isVisible = item.counter > 0
                // Set on each bind so a recycled row reports the item it currently shows.
                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }

    companion object {

        fun newInstance(
            setup: SingleSelectorSetup<*, *, *, *, *>,
            strings: SelectorStrings,
            counterFormat: CounterFormat,
            themeId: Int,
            isHeaderVisible: Boolean,
            minQueryLength: Int
        ) = SingleSelectorFragment().apply {
            // The setup goes into a field rather than into arguments; onCreate moves it into the
            // ViewModel, and only plain values go into the Bundle.
            pendingSetup = setup
            arguments = Bundle().apply {
                putParcelable(ARG_STRINGS, strings)
                // Stored by ordinal and read back by index in onCreateView.
                putInt(ARG_COUNTER_FORMAT, counterFormat.ordinal)
                putInt(ARG_THEME, themeId)
                putBoolean(ARG_HEADER_VISIBLE, isHeaderVisible)
                putInt(ARG_MIN_QUERY_LENGTH, minQueryLength)
            }
        }
    }
}

/**
 * Shorthands for layout sizes used throughout the file.
 */
private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
/**
 * Row padding in dp, scaled by display density in Holder.
 */
private const val ITEM_PADDING_DP = 12
