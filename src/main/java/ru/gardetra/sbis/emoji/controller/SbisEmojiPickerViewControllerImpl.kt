/*
 * Drives the emoji picker's child views: the search field, its container, the emoji grid, the
 * category strip and the stub. `init` stores these views for every other method, so it must be
 * called first. Measuring stacks the search container on top and the grid under it, with the
 * category strip below the grid, and `layout` places them in that order from the measured bottoms.
 * `updateCategories` switches between a full categorized view, flat search results and the stub,
 * depending on whether the search field holds non-blank text. Attaching to a window applies any
 * pre-filled query and starts watching text changes, and detaching removes those callbacks.
 */
package ru.gardetra.sbis.emoji.controller

import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.emoji.model.EmojiId
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout

import androidx.annotation.Px

import kotlin.math.max
import kotlin.math.min

import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeAtMostSpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeMeasure
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiGridView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Реализация контроллера для [SbisEmojiPickerView]
 */
internal class SbisEmojiPickerViewControllerImpl(
    styleHolder: EmojiPickerStyleHolder,
    private val pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener
) : SbisEmojiPickerViewController {

    /**
     * These views are assigned only in `init`, so calling any other method before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var view: SbisEmojiPickerView
    private lateinit var searchView: SearchInput
    private lateinit var searchContainer: FrameLayout
    private lateinit var emojiGridView: SbisEmojiGridView
    private lateinit var categoriesView: SbisEmojiCategoryListView
    private lateinit var stubView: StubView

    /**
     * This is the strip's desired height; `getChildMeasureSpec` caps it at whatever height the
     * search container leaves.
     */
    @Px
    private val categoriesPanelHeight = styleHolder.size.pickerCategoriesPanelHeight

    /**
     * Callback, который следит за изменениями поля ввода.
     */
    private var textChangedCallback: SearchInputTextChangedCallback? = null

    /**
     * Список текущих категорий.
     */
    private var categories: List<SbisEmojiCategoryViewModel>? = null

    /**
     * Применяет начальное значение строки поиска, если оно задано.
     */
    private fun applyInitialSearchRequestIfNeeded() {
        // Text that is empty or only whitespace counts as no request, so nothing is applied.
        val requestToApply = searchView.value.takeIf { it.isNotBlank() }
        if (requestToApply != null) {
            // If `updateCategories` has not run yet, `categories` is null and only the listener is
            // notified; the later `updateCategories` then checks the search text itself.
            categories?.let {
                showFlatCategories(it)
            }
            pickerActionListener.onSearchRequestChanged(requestToApply.toString())
        }
    }

    /**
     * Gives an exact spec of the desired size, clamped to the available size and never negative.
     * For example, available 30 and desired 48 give EXACTLY 30, and available -10 gives EXACTLY 0.
     */
    private fun getChildMeasureSpec(availableSize: Int, desiredSize: Int): Int =
        makeExactlySpec(min(desiredSize, availableSize).coerceAtLeast(0))

    /**
     * Определяет заполнено ли поле поиска.
     */
    private fun hasSearchRequest() = !searchView.value.isBlank()

    /**
     * Следит за изменениями текста в [searchView] и выполняет поиск по изменённому запросу.
     */
    private fun observeSearchInputChanges() {
        // Each edit reports the new query and scrolls the grid back to its first item, so results
        // start at the top.
        val callback = SearchInputTextChangedCallback {
            pickerActionListener.onSearchRequestChanged(it.toString())
            emojiGridView.scrollToPosition(0)
        }
        // The callback is kept so `onViewDetachedFromWindow` can remove exactly this instance.
        textChangedCallback = callback
        searchView.addTextChangedCallback(callback)
        // Tapping clear empties the field, after which `hasSearchRequest` returns false.
        searchView.clearTapCallback = SearchInputClearTapCallback {
            searchView.value = ""
        }
    }

    /**
     * In search mode the category strip is hidden and the grid shows the emojis without category
     * sections.
     */
    private fun showFlatCategories(categories: List<SbisEmojiCategoryViewModel>) {
        categoriesView.visibility = View.GONE
        emojiGridView.visibility = View.VISIBLE
        stubView.visibility = View.GONE
        emojiGridView.showFlatData(categories)
    }

    /**
     * The strip and the grid get the same list, so the strip's categories match the grid's
     * sections.
     */
    private fun showFullCategories(categories: List<SbisEmojiCategoryViewModel>) {
        categoriesView.visibility = View.VISIBLE
        emojiGridView.visibility = View.VISIBLE
        stubView.visibility = View.GONE

        categoriesView.setCategories(categories)
        emojiGridView.updateCategories(categories)
    }

    /**
     * This no-match state hides both lists.
     */
    private fun showStub() {
        categoriesView.visibility = View.GONE
        emojiGridView.visibility = View.GONE
        stubView.visibility = View.VISIBLE
    }

    override fun init(
        view: SbisEmojiPickerView,
        searchView: SearchInput,
        searchContainer: FrameLayout,
        emojiGridView: SbisEmojiGridView,
        categoriesView: SbisEmojiCategoryListView,
        stubView: StubView
    ) {
        this.view = view
        this.searchContainer = searchContainer
        this.searchView = searchView
        this.emojiGridView = emojiGridView
        this.categoriesView = categoriesView
        this.stubView = stubView
    }

    override fun layout() {
        // The stub starts at the same top as the grid because `updateCategories` never shows both
        // at once.
        searchContainer.layout(0, 0)
        emojiGridView.layout(0, searchContainer.bottom)
        categoriesView.safeLayout(0, emojiGridView.bottom)
        stubView.safeLayout(0, searchContainer.bottom)
    }

    override fun getMeasuredWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            // With no height limit, every child gets the parent's specs as they are, and no height
            // is shared out.
            MeasureSpec.UNSPECIFIED -> {
                searchContainer.measure(widthMeasureSpec, heightMeasureSpec)
                categoriesView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
                emojiGridView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
                stubView.safeMeasure(widthMeasureSpec, heightMeasureSpec)
            }
            else -> {
                // Both EXACTLY and AT_MOST are treated as a height budget split from the top. For
                // example, 600 available and a 56 search container leave 544; the strip gets
                // EXACTLY 48, the grid EXACTLY 496, and the stub AT_MOST 496.
                val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

                searchContainer.measure(widthMeasureSpec, makeAtMostSpec(availableHeight))
                val remainingHeight = availableHeight - searchContainer.measuredHeight

                categoriesView.safeMeasure(
                    widthMeasureSpec,
                    getChildMeasureSpec(remainingHeight, categoriesPanelHeight)
                )
                // A gone strip takes no height, so the grid gets all of the remaining height.
                val categoriesViewHeight = if (categoriesView.visibility != View.GONE) {
                    categoriesView.measuredHeight
                } else {
                    null
                }

                // The result is clamped at 0 for the case where the search container and strip
                // already use more than the budget.
                val remainingHeightForEmojiGridView = (remainingHeight - (categoriesViewHeight ?: 0)).coerceAtLeast(0)
                emojiGridView.safeMeasure(
                    widthMeasureSpec,
                    makeExactlySpec(remainingHeightForEmojiGridView)
                )
                // The stub is given at most the grid's height because it takes the grid's place.
                stubView.safeMeasure(
                    widthMeasureSpec,
                    makeAtMostSpec(remainingHeightForEmojiGridView)
                )
            }
        }

        return Pair(
            first = emojiGridView.measuredWidth,
            second = run {
                var desiredHeight = 0
                desiredHeight += searchContainer.measuredHeight
                // The grid and a visible stub share one area, so only the taller of the two
                // counts. The else branch evaluates `null ?: 0`, so a gone stub adds 0.
                desiredHeight += max(emojiGridView.measuredHeight, if (stubView.visibility != View.GONE) stubView.measuredHeight else null ?: 0)
                // The strip's height counts only when it is not gone, as in the measure pass.
                desiredHeight += if (categoriesView.visibility != View.GONE) categoriesView.measuredHeight else null ?: 0
                desiredHeight
            }
        )
    }

    override fun hideSearchKeyboard() {
        searchView.hideKeyboard()
    }

    override fun updateCurrentItems(currentItems: List<SbisEmojiAndCounterViewModel>) {
        emojiGridView.updateCurrentItems(currentItems)
    }

    override fun updateCategories(categories: List<SbisEmojiCategoryViewModel>) {
        // The list is stored so that `applyInitialSearchRequestIfNeeded` can switch to flat mode
        // after a later attach.
        this.categories = categories
        if (!hasSearchRequest()) {
            showFullCategories(categories)
        } else {
            // With a query, the flat view is shown only if at least one category holds an emoji.
            // For example, a query whose categories all have empty emoji lists shows the stub.
            if (categories.isNotEmpty() && categories.any { it.emojis.isNotEmpty() }) {
                showFlatCategories(categories)
            } else {
                showStub()
            }
        }
    }

    override fun onViewAttachedToWindow() {
        // The pre-filled query is reported here before the text callback is added, so the callback
        // does not report it as well.
        applyInitialSearchRequestIfNeeded()
        observeSearchInputChanges()
    }

    override fun onViewDetachedFromWindow() {
        // The stored callback field stays set after removal, and the next attach replaces it with
        // a new one.
        searchView.clearTapCallback = null
        textChangedCallback?.let {
            searchView.removeTextChangedCallback(it)
        }
    }

    override fun onSelectedCategoryChangedByClick(categoryId: String) {
        // A click on the strip scrolls the grid, and `onSelectedCategoryChangedByScroll` goes the
        // other way, keeping the strip and the grid in step.
        emojiGridView.scrollToCategory(categoryId)
    }

    override fun onSelectedCategoryChangedByScroll(categoryId: String) {
        categoriesView.setSelectedCategory(categoryId)
    }

    override fun setSelectedItem(id: EmojiId) {
        emojiGridView.setSelectedItem(id)
    }
}
