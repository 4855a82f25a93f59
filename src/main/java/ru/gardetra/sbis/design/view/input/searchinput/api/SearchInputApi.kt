package ru.gardetra.sbis.design.view.input.searchinput.api

import android.view.View
import kotlin.time.Duration

/**
 * Api для линии поиска.
 *
 */
interface SearchInputApi {

    /**
     * @see SearchInputEditorActionCallback
     */
    var editorActionCallback: SearchInputEditorActionCallback?

    /**
     * @see SearchInputTextChangedCallback
     */
    fun addTextChangedCallback(callback: SearchInputTextChangedCallback)

    /**
     * @see SearchInputTextChangedCallback
     */
    fun removeTextChangedCallback(callback: SearchInputTextChangedCallback)

    /**
     * @see SearchInputClearTapCallback
     */
    var clearTapCallback: SearchInputClearTapCallback?

    /**
     * @see SearchInputPersonTapCallback
     */
    var personTapCallback: SearchInputPersonTapCallback?

    /**
     * См. [SearchInputPersonModel].
     */
    var person: SearchInputPersonModel?

    /**
     * @see SearchInputPersonRemoveCallback
     */
    var personRemoveCallback: SearchInputPersonRemoveCallback?

    /**
     * @see SearchInputFiltersTapCallback
     */
    var filtersTapCallback: SearchInputFiltersTapCallback?

    var filtersRemoveCallback: SbisFilterFiltersRemoveCallback?

    /**
     * См. [SearchInputStyle].
     */
    var style: SearchInputStyle

    /**
     * См. [android.widget.EditText.setImeOptions].
     */
    var imeOptions: Int

    /**
     * См. [android.widget.EditText.setInputType].
     */
    var inputType: Int

    /**
     * Текст в поле.
     */
    var value: CharSequence

    /**
     * Текст подсказки.
     */
    var placeholder: String

    /**
     * Коллекция меток с текстовыми наименованиями фильтров.
     */
    var filters: List<CharSequence>

    /**
     * Включен ли фильтр.
     */
    var isFilterEnabled: Boolean

    /**
     * Показывает ли линия фильтр.
     *
     * @see [SearchInput]
     * @see [CallbackSearchInput.isFilterEnabled]
     */
    var hasFilter: Boolean

    /**
     * Количество символов введенных в EditText, чтобы запустить поиск.
     */
    var minSearchTextCount: Int

    /**
     * Время после которого с момента последнего нажатия клавиши, вызывается [SearchInputTextChangedCallback].
     * В результате гарантируется, что [SearchInputTextChangedCallback] не будет вызываться на каждое нажатие клавиши.
     */
    var searchDelay: Duration

    /**
     * Только для чтения.
     */
    var readOnly: Boolean

    /**
     * @see [SearchInput.cornerRadius]
     */
    var cornerRadius: Float?

    /**
     * Очищает поисковое поле.
     */
    fun clearSearch()

    /**
     * Очищает фильтр.
     */
    fun clearFilter()

    /**
     * Показать клавиатуру поиска.
     */
    fun showKeyboard()

    /**
     * Скрыть клавиатуру поиска.
     */
    fun hideKeyboard()

    /**
     * @return [View] фильтра.
     */
    fun getFilterSourceView(): View
}
