/*
 * Builds the chips menu header as a vertical stack: a right-aligned row of buttons, then the
 * open-folder line and the search field, which both start hidden. Their text and visibility follow
 * two LiveData values of the shared header view model, watched with observeForever. Both bind and
 * attach add these observers, and detach removes them. Taps and typed text go out through the
 * click subjects of params, while the search button writes straight into the view model.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.R
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetParams

/**
 * Шапка меню-чипсов ленты "О компании": строка открытой папки с возвратом назад, кнопки поиска и
 * списка разделов, строка поиска. Состояние берёт из [HeaderMenuViewModel], нажатия отдаёт в клики меню.
 */
@SuppressLint("ViewConstructor")
internal class HeaderMenuLayout(
    context: Context,
    private val params: WidgetParams,
    hasBackground: Boolean,
    private val isSearchAvailable: Boolean
) : LinearLayout(context) {

    /**
     * This 12 dp value is used on all four sides of the folder line and of every button.
     */
    private val padding = SabyClientsViewUtils.getDp(12)

    private val folderHeader = TextView(context).apply {
        setPadding(padding, padding, padding, padding)
        setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
        // A tap on the folder line asks to go back out of the open folder.
        setOnClickListener { params.clicks.headerBackBottomClicks.onNext(Unit) }
    }

    private val searchField = EditText(context).apply {
        setHint(R.string.company_details_about_header_menu_search_hint)
        setSingleLine(true)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit sends the whole current text, or an empty string when the text is null.
            // Nothing is sent when no menu view provider or clicks wrapper is set.
            override fun afterTextChanged(s: Editable?) {
                params.menuViewProvider?.clicksWrapper?.searchTextChanges?.onNext(s?.toString().orEmpty())
            }
        })
    }

    /**
     * An empty name means the menu root and hides the line. For a name such as Drinks, the back
     * string is formatted with that name and shown.
     */
    private val folderNameObserver = Observer<String> { name ->
        folderHeader.text = context.getString(R.string.company_details_about_header_menu_back, name)
        folderHeader.isVisible = name.isNotEmpty()
    }

    /**
     * The field shows only when search is both available for this header and switched on in the
     * model.
     */
    private val searchShownObserver = Observer<Boolean> { shown ->
        searchField.isVisible = isSearchAvailable && shown
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        if (hasBackground) setBackgroundColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor))
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.END
            if (isSearchAvailable) {
                addView(createButton(R.string.company_details_about_header_menu_search) {
                    // This only sets the model flag; the field itself appears through
                    // searchShownObserver.
                    params.headerMenuViewModel?.isSearchShown?.value = true
                })
            }
            addView(createButton(R.string.company_details_about_header_menu_more) {
                params.menuViewProvider?.clicksWrapper?.moreButtonClicks?.onNext(Unit)
            })
        })
        addView(folderHeader)
        addView(searchField)
        // Both stay hidden until an observer delivers the model's values.
        folderHeader.isVisible = false
        searchField.isVisible = false
    }

    /**
     * Привязать шапку к элементу ленты [data]; состояние шапки живёт во view model владельца [viewModelStoreOwner].
     */
    @Suppress("UNUSED_PARAMETER")
    fun bind(data: CompanyConfigCollectionItem, viewModelStoreOwner: WeakReference<ViewModelStoreOwner>) {
        // Without a header view model nothing is observed, so the folder line and the search field
        // stay hidden.
        val model = params.headerMenuViewModel ?: return
        // Removing before adding keeps one registration per observer, however often bind is
        // called. Re-adding delivers the model's current values again.
        model.folderHeaderName.removeObserver(folderNameObserver)
        model.isSearchShown.removeObserver(searchShownObserver)
        model.folderHeaderName.observeForever(folderNameObserver)
        model.isSearchShown.observeForever(searchShownObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the observers, so a view that returns to a window registers them
        // again.
        params.headerMenuViewModel?.let { model ->
            model.folderHeaderName.observeForever(folderNameObserver)
            model.isSearchShown.observeForever(searchShownObserver)
        }
    }

    /**
     * Removing the observers here stops the model from updating a header that is no longer in a
     * window.
     */
    override fun onDetachedFromWindow() {
        params.headerMenuViewModel?.let { model ->
            model.folderHeaderName.removeObserver(folderNameObserver)
            model.isSearchShown.removeObserver(searchShownObserver)
        }
        super.onDetachedFromWindow()
    }

    private fun createButton(titleRes: Int, onClick: () -> Unit) = TextView(context).apply {
        setPadding(padding, padding, padding, padding)
        setText(titleRes)
        setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
        setOnClickListener { onClick() }
    }
}
