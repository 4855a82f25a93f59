package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Доступные действия на экране достижений.
 *
 * @property canEdit можно редактировать
 * @property canDelete можно удалять
 */
@Parcelize
data class AchievementsActionSettings(
    val canEdit: Boolean = true,
    val canDelete: Boolean = true
) : Parcelable
