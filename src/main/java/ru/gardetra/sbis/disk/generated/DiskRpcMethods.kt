package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/** Список значений для полей methodLink и methodUnlink для блока @ref RelationsBlock. (O) */
@Keep
data class DiskRpcMethods(
    /** Подключить зависимость. (O) */
    val dummy: Unit? = null
) {
    /**
     * Const values are inlined into callers at compile time, so changing one takes effect only in
     * code rebuilt against it.
     */
    companion object {
        /** добавить в избранное (сбдс) */
        const val ADD_FAVORITE: String = "AddFavorite"

        /** добавить в недавнее (сбдс) */
        const val ADD_RECENT: String = "AddRecent"

        /** удалить (сбдс) */
        const val DELETE_PERMANENTLY: String = "DeletePermanently"

        /** удалить из избранного (сбдс) */
        const val DEL_FROM_FAVORITE: String = "DelFromFavorite"

        /** удалить из недавнего (сбдс) */
        const val DEL_FROM_RECENT: String = "DelFromRecent"

        /** восстановить (сбдс) */
        const val RECOVER: String = "Recover"
    }
}
