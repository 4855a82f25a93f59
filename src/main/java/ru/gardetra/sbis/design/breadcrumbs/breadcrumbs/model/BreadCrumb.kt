package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

/**
 * Элемент пути (хлебная крошка).
 *
 * @property title название папки
 * @property id идентификатор папки
 * @property highlights выделяемые при поиске фрагменты названия
 */
data class BreadCrumb(
    val title: String,
    val id: String,
    val highlights: List<IntRange> = emptyList()
)
