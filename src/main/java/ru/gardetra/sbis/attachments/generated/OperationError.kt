package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Информация об ошибке, произошедшей при выполнении операции
 */
@Keep
@Parcelize
data class OperationError(
    /**
     * Код ошибки
     */
    var code: Int = 0,
    /**
     * Сообщение об ошибке
     */
    var message: String = ""
    
) : Parcelable
