package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/*
 * Данные для создания фрейма
 */
@Keep
data class CreateFrameParams (
    /*
     * Данные для создания фрейма в строковом виде.
     */
    var data: String = ""
)
