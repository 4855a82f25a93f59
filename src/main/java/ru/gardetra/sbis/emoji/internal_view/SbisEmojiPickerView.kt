/*
 * Emoji picker container that stacks a search panel, the emoji grid, the category tabs and a
 * no-results stub. The children are created as properties, added in init and then handed to the
 * controller, which does the measuring, layout and attach/detach work. The grid reports category
 * changes caused by scrolling, and the tabs report changes caused by clicks, through two bound
 * callbacks resolved on this view. Search and selection events leave through
 * EmojiPickerActionListener.
 */
package ru.gardetra.sbis.emoji.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.view.input.searchinput.SearchColorType
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.controller.SbisEmojiPickerViewController
import ru.gardetra.sbis.emoji.controller.SbisEmojiPickerViewControllerImpl
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/** Внутреннее view для отображения [EmojiPickerView] */
@SuppressLint("ViewConstructor")
internal class SbisEmojiPickerView(
    context: Context,
    pickerActionListener: EmojiPickerActionListener,
    private val styleHolder: EmojiPickerStyleHolder = EmojiPickerStyleHolder(context),
    private val controller: SbisEmojiPickerViewController =
        SbisEmojiPickerViewControllerImpl(styleHolder, pickerActionListener)
) : ViewGroup(context), SbisEmojiPickerViewController by controller {

    /**
     * The picker search theme reaches only this input, through the wrapped context, and not the
     * rest of the picker.
     */
    private val searchView: SearchInput = SearchInput(
        ContextThemeWrapper(
            context,
            R.style.DesignEmojiPickerSearchInputTheme
        )
    ).apply {
        setSearchColor(SearchColorType.ADDITIONAL)
        setHasFilterDeprecated(false)
        setRoundSearchInputBackground(true)
        minSearchTextCount = 0
    }

    /**
     * Top padding applies on tablets only and is zero on phones; the sides and bottom always use
     * the style sizes.
     */
    private val searchContainer: FrameLayout = FrameLayout(context).apply {
        with(styleHolder.size) {
            setPadding(
                pickerSearchPanelHorizontalPadding,
                if (DeviceConfigurationUtils.isTablet(context)) pickerSearchPanelPaddingTopTablet else 0,
                pickerSearchPanelHorizontalPadding,
                pickerSearchPanelPaddingBottom
            )
        }
        addView(
            searchView,
            FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        setBackgroundColor(styleHolder.color.pickerHeaderBackground)
    }

    private val emojiGridView: SbisEmojiGridView = SbisEmojiGridView(
        context,
        styleHolder,
        pickerActionListener,
        this::onSelectedCategoryChangedByScroll
    ).apply {
        // The framework saves and restores state only for views that have an id, so without this
        // id the grid's SavedState and its category id would be lost.
        this.id = R.id.design_emoji_grid_view_id
    }

    private val categoriesView: SbisEmojiCategoryListView = SbisEmojiCategoryListView(
            context,
            styleHolder,
            this::onSelectedCategoryChangedByClick
    )

    /**
     * Starts GONE, so it neither draws nor takes part in layout until it is made visible.
     */
    private val stubView: StubView = StubView(context).apply {
        setCase(StubViewCase.NO_SEARCH_RESULTS)
        setMode(StubViewMode.DENS)
        visibility = GONE
    }

    /**
     * Children draw in the order they are added, so the stub, added last, covers the grid and the
     * tabs when visible; the controller is initialised only after all four children are attached.
     */
    init {
        addView(searchContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(emojiGridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(categoriesView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(stubView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controller.init(this, searchView, searchContainer, emojiGridView, categoriesView, stubView)
    }

    /**
     * The controller is notified only after the framework's own attach and detach handling.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onViewAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.onViewDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        controller.layout()

    /**
     * The controller computes the size from the specs; setMeasuredDimension must be called here,
     * or the framework throws IllegalStateException.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = controller.getMeasuredWidthAndHeight(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /** Слушатель действий пользователей во время взаимодействия с виджетом */
    internal interface EmojiPickerActionListener {
        /** Вызывается при изменении поискового запроса */
        fun onSearchRequestChanged(request: String)

        /** Вызывается при изменении выбранного эмодзи */
        fun onItemSelectionChanged(old: EmojiId?, new: EmojiId?)
    }
}
