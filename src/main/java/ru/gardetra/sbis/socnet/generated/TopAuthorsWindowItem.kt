package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Группа окна топа авторов: авторы одного действия.
 */
@Keep
data class TopAuthorsWindowItem(
    /**
     * Действие авторов.
     */
    var actionType: ActionType = ActionType.VIEW,
    /**
     * Название действия.
     */
    var actionName: String = "",
    /**
     * Сколько всего авторов у действия.
     */
    var totalAuthorsCount: Int = 0,
    /**
     * Первые авторы действия.
     */
    var authors: ArrayList<ActionAuthor> = arrayListOf(),
)
