/*
 * Hosts one top navigation view and switches it between three displays: a small title, a folder
 * title with a back button, and a search input. setData stores the title and hint, builds the
 * right-side actions (search icon, optional apply button) and routes title and back-button clicks
 * to the listener. After that, setFolderState and the search icon move between states, and each
 * switch rewrites the content, back-button visibility and left margin. User input leaves only
 * through the DefaultToolbarActions listener, so events before setActions are dropped. Search text
 * is kept in the hierarchy state under key 0, and a restore reopens search with it.
 */
package ru.gardetra.sbis.catalog_screens.presentation.common_views.default_toolbar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle

/**
 * View с тулбаром: заголовок, поиск и кнопка подтверждения.
 * В правой части тулбара могут отображаться иконка поиска и кнопка подтверждения.
 * Типы представления: TITLE, FOLDER, SEARCH.
 * Кнопка назад отображается только в представлении папки; в представлении поиска вместо заголовка отображается поле поиска.
 */
internal class DefaultToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** @SelfDocumented */
    val toolbarView = SbisTopNavigationView(context).apply {
        // The view needs an id for the framework to save and restore its state during the super
        // hierarchy-state calls.
        id = R.id.catalog_screens_marked_group_title_label
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Starts equal to the default titlePadding; each state switch overwrites this
                // margin with the padding for its state.
                leftMargin = Offset.X3L.getDimenPx(context)
            }
        isOldToolbarDesign = false
        setTitleColor(SbisColor.Int(TextColor.DEFAULT.getValue(context)))
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    /** @SelfDocumented */
    var titlePadding = Offset.X3L.getDimenPx(context)

    /** @SelfDocumented */
    var searchPadding = Offset.L.getDimenPx(context)

    /** @SelfDocumented */
    var folderPadding = Offset.X3L.getDimenPx(context)

    /**
     * Read by setTitleView and set by setData or setFolderState(false, ...); reading it before
     * either of those throws.
     */
    private lateinit var title: String
    private var searchHint: String? = null
    /**
     * Non-null while a folder is open; closing search uses it to choose the folder view over the
     * title view.
     */
    private var folderName: String? = null

    enum class ViewState {
        TITLE, // представление с заголовком
        FOLDER, // представление папки с кнопкой назад
        SEARCH // представление поиска
    }

    /**
     * Starts as TITLE, but no content is set until setData receives a non-empty title.
     */
    private var viewState: ViewState = ViewState.TITLE

    init {
        addView(toolbarView)
    }

    private var actionsListener: DefaultToolbarActions? = null

    /** @SelfDocumented */
    fun setActions(actionsListener: DefaultToolbarActions) {
        this.actionsListener = actionsListener
    }

    /**
     * Задать данные для тулбара по title, hasSearch и searchHint.
     * @param title заголовок тулбара
     * @param hasSearch признак показа иконки поиска
     * @param searchHint подсказка в поле поиска (имеет смысл только если hasSearch = true)
     * @param showApply признак показа кнопки применения
     */
    fun setData(title: String, hasSearch: Boolean, searchHint: String? = null, showApply: Boolean = false) {
        this.title = title
        this.searchHint = searchHint
        // An empty title leaves the current content and state untouched, for example setData("",
        // true) keeps whatever was shown.
        if (title.isNotEmpty()) {
            setTitleView()
        }
        if (hasSearch) {
            // Recolors only when the navigation view exposes a right title icon; a null icon is
            // skipped.
            toolbarView.titleRightIcon?.setTextColor(IconColor.LINK.getValue(toolbarView.context))
        }
        val actions = mutableListOf<SbisTopNavigationActionItem>(
        ).apply {
            if (hasSearch) add(
                SbisTopNavigationActionItem.IconButton(
                    SbisTopNavigationIconButton(
                        SbisMobileIcon.Icon.smi_Search2,
                        action = {
                            val inputValue = toolbarView.searchInput?.value?.toString()
                            if (inputValue.isNullOrEmpty()) {
                                // The icon toggles only while the field is empty. TITLE or FOLDER
                                // opens search, and SEARCH returns to the previous view. With text
                                // in the field, a press submits the query instead, so closing
                                // search first needs a cleared field.
                                when (viewState) {
                                    // из любого представления, кроме поиска, отобразить представление поиска
                                    ViewState.TITLE, ViewState.FOLDER -> {
                                        setSearchView()
                                    }
                                    // перейти в предыдущее представление из поиска
                                    ViewState.SEARCH -> {
                                        // Example: inside a folder named "Docs", closing search
                                        // restores the "Docs" folder view; with folderName null it
                                        // falls back to the stored title.
                                        folderName?.also { setFolderView(it) } ?: setTitleView()
                                    }
                                }
                            } else {
                                // передать поисковый запрос
                                toolbarView.searchInput?.hideKeyboard()
                                // inputValue is known to be non-empty on this branch.
                                actionsListener?.setSearchText(inputValue)
                            }
                        }
                    )
                )
            )
            // The apply button is created anew on every setData call, and its click reaches the
            // listener as applyButtonClicked.
            if (showApply) {
                val context = toolbarView.context
                val applyButton = SbisRoundButton(context).apply {
                    type = SbisRoundButtonType.Filled
                    size = SbisRoundButtonSize.S
                    style = getSuccessButtonStyle()
                    icon = SbisButtonTextIcon(
                        SbisMobileIcon.Icon.smi_checked
                    )
                    setOnClickListener {
                        actionsListener?.applyButtonClicked()
                    }
                }
                add(SbisTopNavigationActionItem.Button(applyButton))
            }
        }
        // An empty list leaves earlier rightActions in place, so setData(t, false) after a call
        // with search keeps the old icons.
        if (actions.isNotEmpty()) {
            toolbarView.rightActions = actions
        }
        // A click on the title is treated the same as the back button and also reports
        // backButtonClicked.
        toolbarView.titleView?.setOnClickListener {
            actionsListener?.backButtonClicked()
        }
        toolbarView.backBtn?.setOnClickListener {
            actionsListener?.backButtonClicked()
        }
    }

    /**
     * При переходе в папку или обратно, перейти к соответствующему представлению тулбара.
     * @param isFolder признак, что выбрана папка и необходимо перейти в представление папки
     */
    fun setFolderState(isFolder: Boolean, folderName: String) {
        // While search is shown, only the stored folderName or title changes; the search display
        // stays, and closing it later shows the updated view.
        val setWithoutSearch = viewState != ViewState.SEARCH
        if (isFolder) {
            this.folderName = folderName
            if (setWithoutSearch) setFolderView(folderName)
        } else {
            this.folderName = null
            // When leaving a folder, the folderName argument becomes the new title, for example
            // setFolderState(false, "Catalog") shows "Catalog".
            this.title = folderName
            if (setWithoutSearch) setTitleView()
        }
    }

    private fun setTitleView() {
        viewState = ViewState.TITLE

        toolbarView.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title))
        toolbarView.showBackButton = false
        // The cast relies on the ConstraintLayout params set at construction; assigning them back
        // makes the view lay out again with the new margin.
        val params = (toolbarView.layoutParams as LayoutParams)
        params.leftMargin = titlePadding
        toolbarView.layoutParams = params
    }

    private fun setFolderView(folderName: String) {
        viewState = ViewState.FOLDER

        toolbarView.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(folderName))
        toolbarView.showBackButton = true
        val params = (toolbarView.layoutParams as LayoutParams)
        params.leftMargin = folderPadding
        toolbarView.layoutParams = params
    }

    private fun setSearchView() {
        viewState = ViewState.SEARCH

        // searchInput is read after the content switches to SearchInput; if it is null, the whole
        // block below is skipped, including the margin change.
        toolbarView.content = SbisTopNavigationContent.SearchInput

        toolbarView.showBackButton = false
        toolbarView.searchInput?.apply {
            // A null hint keeps whatever placeholder the input already has.
            searchHint?.also { placeholder = it }
            hasFilter = false
            style = SearchInputStyle.CONTRAST
            requestFocus()
            val params = (toolbarView.layoutParams as LayoutParams)
            params.leftMargin = searchPadding
            toolbarView.layoutParams = params
            // A tap on clear empties the field without closing search.
            clearTapCallback = SearchInputClearTapCallback {
                value = ""
            }
            addTextChangedCallback { text ->
                if (text.isBlank()) {
                    actionsListener?.setSearchText(null)
                } else {
                    actionsListener?.setSearchText(text.toString())
                }
            }
            setOnFocusChangeListener { _, hasFocus ->
                // при потере фокуса скрыть клавиатуру
                if (!hasFocus) hideKeyboard()
            }
            // при нажатии кнопки поиска на клавиатуре скрыть клавиатуру и передать поисковый запрос
            editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the text callback, this sends the raw value with no blank-to-null
                    // mapping. Returning true marks the search action as handled.
                    hideKeyboard()
                    actionsListener?.setSearchText(value.toString())
                    true
                } else false
            }
        }
    }

    /**
     * Восстановление представления поиска и текста в поисковом поле.
     */
    override fun restoreHierarchyState(container: SparseArray<Parcelable>?) {
        if (container != null) {
            // Key 0 matches the entry written by saveHierarchyState; only a non-null saved
            // searchText reopens search.
            container.get(0)?.let { savedState ->
                (savedState as? State)?.searchText?.let {
                    setSearchView()
                    toolbarView.searchInput?.value = it
                    // The listener gets the restored query only if setActions was called before
                    // the restore.
                    actionsListener?.setSearchText(it)
                    toolbarView.searchInput?.requestFocus()
                    toolbarView.searchInput?.showKeyboard()
                }
            }
            // Children are restored after the search display is rebuilt; a null container skips
            // the restore entirely, super included.
            super.restoreHierarchyState(container)
        }
    }

    /**
     * Сохранение текста в поисковом поле.
     */
    override fun saveHierarchyState(container: SparseArray<Parcelable>?) {
        // super runs first so the children's entries are written, then key 0 gets this view's
        // State, with null when no search input exists.
        super.saveHierarchyState(container)
        container?.put(0, State(toolbarView.searchInput?.value?.toString()))
    }

    /**
     * Parcelize generates the Parcelable implementation that lets State be stored in the
     * SparseArray.
     */
    @Parcelize
    data class State(val searchText: String?) : Parcelable
}
