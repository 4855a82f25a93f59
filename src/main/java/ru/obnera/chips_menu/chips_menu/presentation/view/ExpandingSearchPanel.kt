package ru.obnera.chips_menu.chips_menu.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obnera.chips_menu.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Панель поиска, что раскрывается по кнопке-лупе поверх своего ряда: в свёрнутом виде видны лупа и
 * кнопка "ещё", в раскрытом - строка ввода с кнопкой очистки, которая сворачивает панель.
 */
class ExpandingSearchPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Вызывается при раскрытии (true) и сворачивании (false) строки поиска. */
    var onSearchChangeVisible: ((Boolean) -> Unit)? = null

    /** Вызывается по нажатию на кнопку "ещё". */
    var onMoreButtonClick: (() -> Unit)? = null

    private val queryChanges = PublishSubject.create<String>()

    init {
        LayoutInflater.from(context).inflate(R.layout.expanding_search_panel, this, true)
    }

    private val searchButton: TextView = ViewCompat.requireViewById<TextView>(this, R.id.chips_menu_expanding_search_panel_button)
    private val moreButton: TextView = ViewCompat.requireViewById<TextView>(this, R.id.chips_menu_expanding_search_panel_more_button)
    private val container: View = ViewCompat.requireViewById<View>(this, R.id.chips_menu_expanding_search_panel_container)
    private val editText: EditText = ViewCompat.requireViewById<EditText>(this, R.id.chips_menu_expanding_search_panel_edit_text)

    init {
        val loupe = SbisMobileIcon.Icon.smi_Search2.character.toString()
        searchButton.text = loupe
        ViewCompat.requireViewById<TextView>(this, R.id.chips_menu_expanding_search_panel_loupe_icon).text = loupe
        searchButton.setOnClickListener { setSearchVisible(true) }
        moreButton.setOnClickListener { onMoreButtonClick?.invoke() }
        ViewCompat.requireViewById<View>(this, R.id.chips_menu_expanding_search_panel_cross_button).setOnClickListener {
            clearSearchPanel()
        }
        editText.doAfterTextChanged { queryChanges.onNext(it?.toString().orEmpty()) }
    }

    /** Изменения текста поиска. */
    fun searchQueryChangedObservable(): Observable<String> = queryChanges.hide()

    /** Показать или скрыть кнопку "ещё". */
    fun setMoreButtonVisible(isVisible: Boolean) {
        moreButton.isVisible = isVisible
    }

    /** Раскрыта ли строка поиска. */
    fun isVisibleSearch(): Boolean = container.isVisible

    /** Поставить текст поиска [text]. */
    fun setText(text: String) {
        if (editText.text.toString() != text) editText.setText(text)
    }

    /** Раскрыть или свернуть строку поиска; свёрнутая строка пуста. */
    fun setSearchVisible(isVisible: Boolean) {
        if (isVisibleSearch() == isVisible) return
        container.isVisible = isVisible
        searchButton.isVisible = !isVisible
        if (isVisible) editText.requestFocus() else setText("")
        onSearchChangeVisible?.invoke(isVisible)
    }

    /** Очистить и свернуть строку поиска. */
    fun clearSearchPanel() {
        setText("")
        setSearchVisible(false)
    }
}
