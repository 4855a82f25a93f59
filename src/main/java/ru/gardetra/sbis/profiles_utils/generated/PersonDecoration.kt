package ru.gardetra.sbis.profiles_utils.generated

import androidx.annotation.Keep

@Keep
data class PersonDecoration(
    // Инициалы
    var initials: String = "",

    // Цвет фона (в 16 ричных символах).
    var backgroundColorHex: String = ""
)
