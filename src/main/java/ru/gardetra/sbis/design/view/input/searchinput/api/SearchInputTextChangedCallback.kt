package ru.gardetra.sbis.design.view.input.searchinput.api

/**
 * Callback вызываемый при изменении текста
 */
fun interface SearchInputTextChangedCallback {

    /**
     * Аналог [android.text.TextWatcher.onTextChanged].
     *
     * Вызывается при получении [SearchInputEvent.UpdatedValue] и [SearchInputEvent.Debounced] от [SearchInput].
     */
    fun onTextChanged(newText: CharSequence)
}
