package ru.evlaria.main.page.generated

import androidx.annotation.Keep

/** Вид раскладки раздела главной страницы */
@Keep
enum class MainPageSectionType {
    VERTICAL,
    HORIZONTAL
}
