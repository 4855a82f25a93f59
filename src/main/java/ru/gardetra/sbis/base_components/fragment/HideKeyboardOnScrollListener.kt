/*
 * Hides the soft keyboard and clears focus as soon as the user starts dragging the list. Other
 * states, such as settling after a fling, are ignored.
 */
package ru.gardetra.sbis.base_components.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Скрывает клавиатуру, когда пользователь начинает прокручивать список.
 */
class HideKeyboardOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val imm = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            // Focus is looked up from the root view, so a field outside the list also loses it.
            recyclerView.rootView.findFocus()?.clearFocus()
        }
    }
}
