package ru.gardetra.sbis.settings_screen_decl.view

import androidx.lifecycle.MutableLiveData

/** Показываемое состояние кнопки настроек. */
interface ButtonView {

    /** Подпись справа от заголовка (например, "Выключены"). */
    val extra: MutableLiveData<String>

    /** Счётчик; 0 - скрыт. */
    val counter: MutableLiveData<Int>
}
