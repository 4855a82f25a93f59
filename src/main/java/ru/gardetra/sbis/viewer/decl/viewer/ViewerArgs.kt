package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Аргументы просмотровика, открываемого в слайдере.
 */
interface ViewerArgs : Parcelable {

    /**
     * Идентификатор данных просмотровика. Аргументы, не задающие его, отличаются по экземпляру.
     */
    val id: String
        get() = System.identityHashCode(this).toString()

    /** Заголовок просмотровика. */
    var title: String?
}

/**
 * Совпадают ли аргументы по идентификатору данных.
 */
fun equalsById(first: ViewerArgs, second: ViewerArgs): Boolean =
    first.id == second.id
