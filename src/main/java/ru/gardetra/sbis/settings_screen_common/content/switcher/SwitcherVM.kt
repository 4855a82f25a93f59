/*
 * Holds a switcher row's state. isChecked and the inherited isEnabled are live data that the
 * binding observes. The texts and their resource ids are plain fields, set together by initialize
 * and read when the view model is bound.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_decl.ItemViewModel
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Показываемое состояние переключателя: иконка [leftIcon] цвета из атрибута [leftIconColor],
 * тексты (строкой или ресурсом, ресурс важнее), включён ли он и доступен ли.
 */
class SwitcherVM(
    val leftIcon: String,
    @AttrRes val leftIconColor: Int
) : ItemViewModel(), SwitcherView {

    /**
     * Starts unchecked; the binding also shows a null value as unchecked.
     */
    override val isChecked = MutableLiveData(false)

    var title: String = ""
        private set
    var summary: String = ""
        private set
    var extra: String = ""
        private set

    /**
     * 0 means no resource, so the binding shows the matching string instead. Example: titleRes 0
     * and title "Sound" shows "Sound".
     */
    @StringRes
    var titleRes: Int = 0
        private set

    @StringRes
    var summaryRes: Int = 0
        private set

    @StringRes
    var extraRes: Int = 0
        private set

    /** Задать тексты переключателя. */
    fun initialize(
        title: String,
        summary: String,
        extra: String,
        @StringRes titleRes: Int,
        @StringRes summaryRes: Int,
        @StringRes extraRes: Int
    ) {
        // Call before the model is set on the binding. These fields are not observable, so later
        // calls show only after the model is set again or everything is invalidated.
        this.title = title
        this.summary = summary
        this.extra = extra
        this.titleRes = titleRes
        this.summaryRes = summaryRes
        this.extraRes = extraRes
    }
}
