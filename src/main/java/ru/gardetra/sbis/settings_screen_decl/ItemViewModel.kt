package ru.gardetra.sbis.settings_screen_decl

import androidx.lifecycle.MutableLiveData

/** Общее состояние пункта настроек: доступность и видимость. */
open class ItemViewModel {

    /** Доступен ли пункт. */
    val isEnabled = MutableLiveData(true)

    /** Показан ли пункт. */
    val isVisible = MutableLiveData(true)
}
