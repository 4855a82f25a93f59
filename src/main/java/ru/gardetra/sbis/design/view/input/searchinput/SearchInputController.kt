/*
 * Implements the SearchInputApi for a SearchInput: every property either forwards to the inner
 * text field, lives in the shared config, or is stored here, and each state-changing setter ends
 * in updateState, which pushes the current state to the filter view, the person views and the
 * background drawable state. attach must be called before anything that reads searchInput, which
 * covers the config, all view getters and most setters. The filter view and the person views are
 * left untouched until hasFilter or person, respectively, has changed at least once. Text changes
 * reach the registered callbacks only past minSearchTextCount, debounced by searchDelay through a
 * single posted Runnable.
 */
package ru.gardetra.sbis.design.view.input.searchinput

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import java.util.LinkedList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.view.input.searchinput.api.SbisFilterFiltersRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputApi
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonModel
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonRemoveCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputPersonTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.design.view.input.searchinput.filter.SbisFilterView
import ru.gardetra.sbis.design.view.input.text.TextInputView

/**
 * Определяет инструментарий для [SearchInput].
 */
internal class SearchInputController : SearchInputApi {

    // region View Vars

    /**
     * Обрабатываемый [SearchInput], устанавливается в [attach].
     */
    lateinit var searchInput: SearchInput

    /**
     * Ссылка на [SearchInputConfig] [SearchInput].
     */
    private val config: SearchInputConfig
        get() = searchInput.config

    /**
     * Ссылка на [SbisFilterView] [SearchInput].
     */
    private val filterView: SbisFilterView
        get() = searchInput.filter

    /**
     * Ссылка на [PersonView] [SearchInput].
     */
    private val personView: PersonView
        get() = searchInput.personView

    /**
     * Ссылка на [TextInputView] [SearchInput].
     */
    private val searchField: TextInputView
        get() = searchInput.searchField

    // endregion

    // region Logic Vars

    override var cornerRadius: Float?
        get() = config.property.searchCornerRadius.takeIf { it != -1f }
        set(value) {
            // -1f marks "no custom radius". The getter maps it back to null, so assigning null
            // makes onStyleChanged fall back to half the field height.
            config.property.searchCornerRadius = value ?: -1f
            // The background is rebuilt with the new radius first; updateState then hands the same
            // radius to the filter view through updateData.
            onStyleChanged()
            updateState()
        }
    override var imeOptions: Int
        get() = searchField.imeOptions
        set(value) {
            searchField.imeOptions = value
        }
    override var inputType: Int
        get() = searchField.inputType
        set(value) {
            searchField.inputType = value
        }
    override var placeholder: String
        get() = searchField.placeholder
        set(value) {
            searchField.placeholder = value
        }
    override var value: CharSequence
        get() = searchField.value
        set(value) {
            searchField.value = value
        }
    /**
     * List equality is element-wise, so assigning a list equal to the current one triggers no
     * update.
     */
    override var filters: List<CharSequence> = emptyList()
        set(value) {
            if (field != value) {
                field = value
                updateState()
            }
        }
    override var hasFilter: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Only a real change of hasFilter enables filter view updates. Because the default
                // is false, an initial assignment of false leaves the filter view untouched.
                isFilterViewInitialized = true
                updateState()
                // A new layout pass is requested because the filter view switches between VISIBLE
                // and GONE.
                searchInput.safeRequestLayout()
            }
        }
    override var style: SearchInputStyle = SearchInputStyle.DEFAULT
        set(value) {
            if (field != value) {
                field = value
                onStyleChanged()
            }
        }
    override var person: SearchInputPersonModel? = null
        set(value) {
            if (field != value) {
                field = value
                // Enables person view updates in updateState; before the first real change of
                // person those views are never configured.
                isPersonViewInitialized = true
                // Данные сотрудника или пустая заглушка
                personView.setData(person?.personData ?: PersonData())
                updateState()
                searchInput.safeRequestLayout()
            }
        }
    /**
     * Only stored here; nothing in this class reads it.
     */
    override var filtersTapCallback: SearchInputFiltersTapCallback? = null
    override var filtersRemoveCallback: SbisFilterFiltersRemoveCallback? = null
        set(value) {
            // Has no equality check, so every assignment runs updateState, which passes the
            // callback on to the filter view once it is initialized.
            field = value
            updateState()
        }
    override var personTapCallback: SearchInputPersonTapCallback? = null
    override var personRemoveCallback: SearchInputPersonRemoveCallback? = null
    override var editorActionCallback: SearchInputEditorActionCallback? = null
    override var clearTapCallback: SearchInputClearTapCallback? = null
    override var readOnly = false
        set(value) {
            if (field != value) {
                field = value
                // Applied to the field directly; updateState then disables the person views and
                // makes the filter view read-only.
                searchField.readOnly = value
                updateState()
            }
        }
    /**
     * Threshold used in executeTextChangedCallback, with a default of 3 characters.
     */
    override var minSearchTextCount = DEFAULT_MIN_SEARCH_TEXT_COUNT
    override var isFilterEnabled: Boolean = true
        set(value) {
            if (field == value) {
                return
            }
            field = value
            updateState()
        }
    /**
     * Defaults to 500 ms. A zero duration makes callbacks run synchronously instead of being
     * posted.
     */
    override var searchDelay: Duration = DEFAULT_SEARCH_DELAY.toDuration(DurationUnit.MILLISECONDS)

    // endregion

    // region View State Vars

    /**
     * Флаг состояния инициализации.
     */
    private var isFilterViewInitialized: Boolean = false

    /**
     * Флаг состояния инициализации.
     */
    private var isPersonViewInitialized: Boolean = false

    // endregion

    // region Text Change Observe Vars

    private val textChangedCallbacks = LinkedList<SearchInputTextChangedCallback>()

    /**
     * A single instance, so removeCallbacks can cancel a pending post. It reads searchText when it
     * runs, not when it is posted.
     */
    private val runTextChangedCallbacksExecute = Runnable {
        textChangedCallbacks.forEach { it.onTextChanged(searchText) }
    }

    /**
     * The query last delivered or scheduled for the callbacks; "" means no query at or above the
     * threshold is active.
     */
    private var searchText: CharSequence = ""

    // endregion

    // region Public Functions

    override fun addTextChangedCallback(callback: SearchInputTextChangedCallback) {
        // Duplicates are kept, so a callback added twice is invoked twice; remove drops only the
        // first occurrence.
        textChangedCallbacks.add(callback)
    }

    override fun removeTextChangedCallback(callback: SearchInputTextChangedCallback) {
        textChangedCallbacks.remove(callback)
    }

    override fun clearFilter() {
        // Goes through the filters setter, so it updates state only if filters were non-empty.
        filters = emptyList()
    }

    override fun clearSearch() {
        value = ""
    }

    override fun showKeyboard() {
        // Uses KeyboardUtils when the field is the active input; otherwise asks the inner input
        // view to make the keyboard visible.
        if (KeyboardUtils.isActiveInput(searchField)) {
            KeyboardUtils.showKeyboard(searchField)
        } else {
            searchField.inputView.setKeyboardVisibility(isVisible = true)
        }
    }

    override fun hideKeyboard() {
        // The keyboard is hidden by clearing focus on the whole component, not through
        // KeyboardUtils.
        searchInput.clearFocus()
    }

    override fun getFilterSourceView(): View = filterView

    // endregion

    // region Internal Functions

    /**
     * Прикрепляет текущий контроллер к новому [SearchInput].
     *
     * @param searchInput [SearchInput].
     */
    fun attach(searchInput: SearchInput) {
        // Must run first, otherwise the lateinit searchInput throws
        // UninitializedPropertyAccessException on first use.
        this.searchInput = searchInput
    }

    /**
     * Обрабатывает событие прикрепления к иерархии.
     */
    fun onAttachedToWindow() {
        updateState()
    }

    /**
     * Обрабатывает событие изменения фокуса ввода.
     */
    fun onFocusChanged() {
        // Focus changes the result of isVisibleFilters, which drives the background state, the
        // person name visibility and the filter view isFilled flag.
        updateState()
    }

    /**
     * Обрабатывает событие изменения текста.
     *
     * @param text Новый текст.
     */
    fun onTextChanged(text: String) {
        // State is updated first because empty versus non-empty text toggles the filter and person
        // name display; callback delivery follows.
        updateState()
        executeTextChangedCallback(text = text)
    }

    /**
     * Обрабатывает событие выполнения действия редактора.
     *
     * @param actionId Код действия.
     * @param event    [KeyEvent], если есть.
     */
    fun onEditorAction(actionId: Int, event: KeyEvent?) {
        // Stores the current value without the length check and runs no callbacks. If a short
        // confirmed query is later edited to stay below the threshold, callbacks then fire with
        // "".
        if (actionId == IME_ACTION_SEARCH) {
            searchText = value
        }
        editorActionCallback?.onEditorAction(
            view = searchInput,
            actionId = actionId,
            event = event
        )
    }

    /**
     * Настраивает и отключает вызов для callback'ов [textChangedCallbacks].
     *
     * @param text Текст, который сравнивается с [minSearchTextCount] для настройки таймера и вызова черз
     * [runTextChangedCallbacksExecute].
     */
    private fun executeTextChangedCallback(text: String) {
        // Any pending delayed run is cancelled, so only the last text within one delay window
        // reaches the callbacks.
        searchInput.removeCallbacks(runTextChangedCallbacksExecute)

        when {
            // With a threshold of 3 and active query "abc", deleting to "ab" resets searchText and
            // runs the callbacks immediately with "", without any delay.
            text.length < minSearchTextCount && searchText.isNotEmpty() -> {
                searchText = ""
                runTextChangedCallbacksExecute.run()
            }
            // Below the threshold with nothing active, for example "a" then "ab" typed from empty,
            // no callback runs.
            text.length < minSearchTextCount -> {
                return
            }
            else -> {
                searchText = text
                // Runs synchronously before the first layout or when the delay is zero. Otherwise
                // it posts: "abc" then "abcd" within 500 ms cancels the first post, and the
                // callbacks receive "abcd" once.
                if (searchInput.isLaidOut && !searchDelay.isZero()) {
                    searchInput.postDelayed(
                        runTextChangedCallbacksExecute, searchDelay.inWholeMilliseconds
                    )
                } else {
                    runTextChangedCallbacksExecute.run()
                }
            }
        }
    }

    fun isFiltersExist(): Boolean {
        // Requires both a non-empty list and hasFilter being true.
        return filters.isNotEmpty() && hasFilter
    }

    // endregion

    // region Private Functions

    /**
     * В зависимости от состояний фильтра/ввода текста/наличия сотрудника позвращает признак отображения
     * соответсвующего фоновому дровабл DEFAULT/FOCUS для [SearchInput].
     *
     * @return true если рисуем FOCUS-дровабл
     */
    private fun isFocusedStateBackground(): Boolean {
        // The default background appears only when the input is unfocused, the text is empty, no
        // filters exist and no person is set; any other combination gives the focused state.
        return !isVisibleFilters() || isFiltersExist() || person != null
    }

    /**
     * @return признак отображения фильтров и их контенера [filterView]: ввод не в фокусе и текст пуст.
     */
    private fun isVisibleFilters(): Boolean {
        return !searchField.isInputViewFocused && (value.isEmpty())
    }

    /**
     * @return признак, отображения имени у сотрудника.
     * Рисуем имя у сотрудника только если нет фильтров и не в состоянии фокусса.
     */
    private fun isVisiblePersonName(): Boolean {
        // The name shows only while filters are visible and none exist, so existing filters or a
        // focused input hide it.
        return isVisibleFilters() && !isFiltersExist()
    }

    /**
     * Проверяет, что длительность равна нулю.
     */
    private fun Duration.isZero(): Boolean = Duration.ZERO == this

    // endregion

    // region View Logic Functions

    /**
     * Обрабатывает изменение стиля.
     *
     * Пересоздает [SearchInput.backgroundDrawable] и пересчитывает цвета. Настроить радиус скругления можно указав
     * [cornerRadius], иначе будет рассчитан в половину высоты.
     */
    private fun onStyleChanged() {
        // The old drawable stops invalidating the view. Its bounds are reused so the new drawable
        // draws in the same rectangle without waiting for layout.
        searchInput.backgroundDrawable.callback = null
        val oldBounds = searchInput.backgroundDrawable.bounds
        searchInput.backgroundDrawable = style.getBackground(
            config.style,
            cornerRadius = cornerRadius ?: run {
                // For example, a field height of 36 gives a radius of 18.
                config.style.searchFieldHeight / 2f
            }
        ).apply {
            callback = searchInput
            bounds = oldBounds
        }
        // A custom placeholder color from the config overrides the style's color.
        searchField.placeholderColor = SbisColor(
            config.style.customPlaceholderTextColor
                ?: style.getPlaceholderTextColor(config.style)
        )
        // The freshly created drawable has no state yet, so the focus state is applied again.
        setFocusState(searchInput.backgroundDrawable, isOnFocusedState = isFocusedStateBackground())
        searchInput.invalidate()
    }

    /**
     * Устанавливает состояние для переданного дровабла компонента.
     *
     * @param drawable    [Drawable].
     * @param isOnFocusedState Состояние.
     */
    private fun setFocusState(drawable: Drawable, isOnFocusedState: Boolean) {
        drawable.state = if (isOnFocusedState) {
            SearchInputStyle.FOCUSED_DRAWABLE_STATE
        } else {
            SearchInputStyle.DEFAULT_DRAWABLE_STATE
        }
    }

    /**
     * Обновляет данные компонента согласно внутреннему состоянию контроллера.
     */
    private fun updateState() {
        // Skipped until hasFilter has really changed once.
        if (isFilterViewInitialized) {
            updateData(filterView = filterView)
        }
        if (isPersonViewInitialized) {
            personView.visibility = if (person == null) View.GONE else View.VISIBLE
            personView.isEnabled = !readOnly
            searchInput.personClearing.configure {
                isVisible = person != null
            }
            searchInput.personClearing.isEnabled = !readOnly
            searchInput.personName.configure {
                text = person?.let {
                    // Formats the last and first name with the SURNAME_N template; the text is
                    // empty when there is no person.
                    PersonNameTemplate.SURNAME_N.format(
                        it.personName.lastName,
                        it.personName.firstName
                    )
                } ?: ""
                isVisible = isVisiblePersonName()
            }
            searchInput.personName.isEnabled = !readOnly
        }
        // Runs regardless of the initialization flags, so the background always tracks focus,
        // text, filters and person.
        setFocusState(searchInput.backgroundDrawable, isOnFocusedState = isFocusedStateBackground())
    }

    /**
     * Переопределяет данные для [SbisFilterView].
     *
     * @param filterView [SbisFilterView], который нужно сконфигурировать.
     */
    private fun updateData(filterView: SbisFilterView) {
        filterView.apply {
            visibility = if (this@SearchInputController.hasFilter) {
                View.VISIBLE
            } else {
                View.GONE
            }
            cornerRadius = this@SearchInputController.cornerRadius
            filters = this@SearchInputController.filters
            // The filter view is read-only when the whole input is read-only or filters are
            // disabled.
            readOnly = this@SearchInputController.readOnly || !this@SearchInputController.isFilterEnabled
            filtersRemoveCallback = this@SearchInputController.filtersRemoveCallback
            // True while filters are hidden, that is, when the input is focused or holds text.
            isFilled = !isVisibleFilters()
        }
        // Must follow the apply block, because the padding reads the isFilled value set there.
        updateFilterViewStartPadding()
    }

    /**
     * Устанавливает отступ слева для [filterView].
     */
    private fun updateFilterViewStartPadding() {
        if (!hasFilter) {
            return
        }
        // Padding comes from the config only when filters exist, the filter view is not filled and
        // a person is shown; otherwise it is 0.
        filterView.setLeftPadding(
            if (hasFilter && filters.isNotEmpty() && !filterView.isFilled && person != null)
                config.style.filterLeftPadding else 0
        )
    }

    // endregion
}
