package ru.gardetra.sbis.settings_screen_decl.view

import androidx.lifecycle.MutableLiveData

/** Показываемое состояние переключателя настроек. */
interface SwitcherView {

    /** Включён ли переключатель. */
    val isChecked: MutableLiveData<Boolean>

    /** Доступен ли переключатель. */
    val isEnabled: MutableLiveData<Boolean>
}
