package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

//- Элемент меню -
@Keep
data class ReadAllActionMenuItem(
    var action: ReadAllAction = ReadAllAction.ALL,
    var title: String = ""
)
