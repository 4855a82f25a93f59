package ru.gardetra.sbis.design_dialogs.dialogs.content

import androidx.fragment.app.Fragment

/**
 * Создаёт фрагмент содержимого для контейнера (шторки, диалога, панели).
 */
interface ContentCreator {

    /** Создать фрагмент содержимого. */
    fun createFragment(): Fragment
}
