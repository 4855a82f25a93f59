package ru.gardetra.sbis.design.selection.ui.single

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
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.theme.global_variables.Offset

/** Сколько элементов до конца списка должно остаться, чтобы грузить следующую страницу. */
private const val ITEMS_BEFORE_NEXT_PAGE = 5

/**
 * Экран одиночного выбора: строка поиска и постраничный список; нажатие на элемент завершает выбор.
 * Создаётся через [ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory].
 */
internal class SingleSelectorFragment : Fragment() {

    /** Зависимости от фабрики; после пересоздания фрагмента берутся из [SingleSelectorViewModel]. */
    internal var pendingDependencies: SingleSelectorDependencies? = null

    private lateinit var viewModel: SingleSelectorViewModel

    private val strings: SelectorStrings by lazy {
        requireArguments().getParcelableUniversally(STRINGS_KEY, SelectorStrings::class.java)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SingleSelectorViewModel::class.java]
        pendingDependencies?.let { viewModel.dependencies = it }
        pendingDependencies = null
        viewModel.start(requireContext(), requireArguments().getInt(MIN_QUERY_LENGTH_KEY))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val themeId = requireArguments().getInt(THEME_ID_KEY)
        return if (themeId == 0) inflater else inflater.cloneInContext(ContextThemeWrapper(inflater.context, themeId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = Offset.M.getDimenPx(context)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (requireArguments().getBoolean(IS_HEADER_VISIBLE_KEY)) {
            val header = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
            }
            header.addView(
                TextView(context).apply { setText(strings.titleResId) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            header.addView(TextView(context).apply {
                setText(R.string.design_selection_ui_cancel)
                setOnClickListener {
                    viewModel.dependencies?.cancelListener?.onCancel(requireActivity())
                }
            })
            root.addView(header)
        }
        val search = EditText(context).apply {
            setHint(strings.searchEditTextHintResId)
            setSingleLine()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    viewModel.search(s?.toString().orEmpty().trim())
                }
            })
        }
        root.addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(padding, 0, padding, 0)
        })
        val content = FrameLayout(context)
        val list = RecyclerView(context).apply {
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(context)
        }
        val stub = StubView(context).apply { isVisible = false }
        content.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.addView(stub, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = (view as ViewGroup).getChildAt(view.childCount - 1) as ViewGroup
        val list = content.getChildAt(0) as RecyclerView
        val stub = content.getChildAt(1) as StubView
        val counterFormat = CounterFormat.valueOf(requireArguments().getString(COUNTER_FORMAT_KEY)!!)
        val adapter = SingleSelectorAdapter(counterFormat) { item ->
            viewModel.dependencies?.listener?.onComplete(requireActivity(), item)
        }
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - ITEMS_BEFORE_NEXT_PAGE) {
                    viewModel.loadNextPage()
                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    adapter.setItems(state.items, state.selected?.id)
                    val isEmpty = state.isLoaded && state.items.isEmpty()
                    list.isVisible = !isEmpty
                    stub.isVisible = isEmpty
                    if (isEmpty) {
                        viewModel.dependencies?.emptyViewContentProvider?.let { stub.setContent(it.getStubContent(state.query)) }
                    }
                }
            }
        }
    }

    companion object {
        private const val STRINGS_KEY = "SELECTOR_STRINGS"
        private const val COUNTER_FORMAT_KEY = "SELECTOR_COUNTER_FORMAT"
        private const val THEME_ID_KEY = "SELECTOR_THEME_ID"
        private const val IS_HEADER_VISIBLE_KEY = "SELECTOR_IS_HEADER_VISIBLE"
        private const val MIN_QUERY_LENGTH_KEY = "SELECTOR_MIN_QUERY_LENGTH"

        /** Создать экран с зависимостями [dependencies] и настройками отображения. */
        fun newInstance(
            dependencies: SingleSelectorDependencies,
            strings: SelectorStrings,
            counterFormat: CounterFormat,
            themeId: Int,
            isHeaderVisible: Boolean,
            minQueryLength: Int
        ): SingleSelectorFragment = SingleSelectorFragment().apply {
            pendingDependencies = dependencies
            arguments = bundleOf(
                STRINGS_KEY to strings,
                COUNTER_FORMAT_KEY to counterFormat.name,
                THEME_ID_KEY to themeId,
                IS_HEADER_VISIBLE_KEY to isHeaderVisible,
                MIN_QUERY_LENGTH_KEY to minQueryLength
            )
        }
    }
}
