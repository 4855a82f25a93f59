package ru.evlaria.main.page.generated

import androidx.annotation.Keep

/** Тип раздела главной страницы: компании, курсы или мероприятия */
@Keep
enum class SectionType {
    COMPANIES,
    COURSES,
    EVENTS
}
