package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * ДТО нода для списка персон
 */
@Keep
@Parcelize
public data class PersonList(
    /**
     * Краткое описание списка персон
     */
    public var brief: String = "",
    /**
     * Количество свёрнутых пользователей
     */
    public var foldedCount: Int = 0,
    /**
     * Количество развёрнутых пользователей
     */
    public var unfoldedCount: Int = 0
) : Parcelable
