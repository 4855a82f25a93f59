package ru.gardetra.sbis.design.view.input.searchinput.api

import android.view.KeyEvent
import android.view.View

/**
 * Callback вызываемый для кнопок на клавиатуре: Search, Done, Next, Special.
 */
fun interface SearchInputEditorActionCallback {

    /**
     * Аналог [android.widget.TextView.OnEditorActionListener.onEditorAction].
     */
    fun onEditorAction(view: View, actionId: Int, event: KeyEvent?): Boolean
}
