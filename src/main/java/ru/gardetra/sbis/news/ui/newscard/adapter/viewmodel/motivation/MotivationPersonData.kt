package ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные получателя мотивации для [MotivationPersonItem].
 *
 * @property uuid идентификатор получателя (строкой)
 * @property name имя
 * @property position должность
 * @property note заметка, с которой получателя отметили
 * @property photo фото
 */
data class MotivationPersonData(
    val uuid: String,
    val name: CharSequence,
    val position: String?,
    val note: String?,
    val photo: PhotoData
)
