/*
 * Binds the address search field, the done button and the result list to an MVI view. User edits
 * and done taps go out as events, and the renderer pushes model changes back into the field. Focus
 * and the keyboard are requested on the first render only, which a flag tracks. The placeholder
 * logic switches between the default placeholder shown as the title when the text is empty, and
 * the given text as the title otherwise. At construction the view walks up its parents to find an
 * enclosing MovablePanel and gives it the list as its scroll view.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.view

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchListBinding
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel

/** Вью для строки поиска адреса в рамках экрана адресного поиска */
internal class AddressChooserSearchView(
    val binding: AddressChooserSearchListBinding
) : BaseMviView<AddressChooserSearchModel, AddressChooserSearchEvent>() {

    /**
     * Lazy, so the resource is read once, on first use by setPlaceholder in init.
     */
    private val defPlaceHolder: String by lazy {
        binding.root.context.getString(R.string.address_chooser_search_placeholder)
    }
    /**
     * Stays true after the first render, so later model updates never re-request focus or
     * reconfigure the keyboard.
     */
    private var isKeyboardShown = false

    init {
        manageViewWithKeyboard(binding.addressChooserSearchDone)

        binding.addressChooserSearchField.apply {

            // Empty text resets the title to the default placeholder before the event is
            // dispatched; non-empty text is dispatched without touching the placeholder.
            setOnValueChanged { _, s ->
                if (s.isEmpty()) {
                    processPlaceHolder(s)
                }
                dispatch(AddressChooserSearchEvent.SearchStringChanged(s))
            }

            setShowPlaceholderAsTitle(false)
            setPlaceholder(defPlaceHolder)
        }

        //по сути стандартный кнопка
        binding.addressChooserSearchDone.setOnClickListener {
            dispatch(AddressChooserSearchEvent.DoneClick)
        }

        // Runs during construction, so a panel is found only if binding.root already sits under a
        // MovablePanel; otherwise no scroll view is provided.
        setupMovablePanelScroll()
    }

    override val renderer: ViewRenderer<AddressChooserSearchModel> = diff {
        // Фокус и клавиатура запрашиваются только один раз
        diff(get = { it }) {
            if (!isKeyboardShown) {
                binding.addressChooserSearchField.setOnHideKeyboard(false)
                binding.addressChooserSearchField.requestFocus()
                isKeyboardShown = true
            }
        }
        diff(get = AddressChooserSearchModel::searchString) { new ->
            with(binding.addressChooserSearchField) {
                setValue(new)
                // For "ab" the cursor moves to index 2; for a single character the selection stays
                // where setValue leaves it.
                if (new.length > 1) setSelection(new.length)
            }
        }
        diff(get = AddressChooserSearchModel::placeHolder) { new ->
            processPlaceHolder(new)
        }
    }

    /**
     * A null or "" input shows the default placeholder as the title; any other text becomes the
     * title, with placeholder-as-title turned off.
     */
    private fun processPlaceHolder(inputString: String?) {
        if (inputString.isNullOrEmpty()) {
            with(binding.addressChooserSearchField) {
                setTitle(defPlaceHolder)
                setPlaceholder(defPlaceHolder)
                setShowPlaceholderAsTitle(true)
            }
        } else {
            with(binding.addressChooserSearchField) {
                setShowPlaceholderAsTitle(false)
                setTitle(inputString)
            }
        }
    }

    private fun setupMovablePanelScroll() {
        val panel: MovablePanel? = findMovablePanel(binding.root)
        panel?.setProvideCurrentScrollView { binding.addressChooserSearchList.list }
    }

    /**
     * Recurses upward until it finds a MovablePanel, or returns null once a parent is not a View,
     * as happens at the view root or when there is no parent.
     */
    private fun findMovablePanel(view: View): MovablePanel? {
        return when (val parent = view.parent) {
            is MovablePanel -> parent
            is View -> findMovablePanel(parent)
            else -> null
        }
    }

}
