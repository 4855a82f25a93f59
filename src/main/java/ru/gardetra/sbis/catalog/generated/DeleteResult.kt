package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Интрорфейс результатов удаления МТР
 */
@Keep
data class DeleteResult(
    /**
     * Общий результат
     * true если все прошло успешно в противном случае false
     */
    var result: Boolean = false,
    /**
     * Наличие платежей в взаиморасчетах
     * true если какой-либо МТР используется в платежах
     */
    var hasPayments: Boolean = false,
    /**
     * Удаление не удалось, номенклатура используется
     */
    var usedMsg: ArrayList<String> = arrayListOf(),
    /**
     * Удаление не удалось
     */
    var notDelMsg: ArrayList<String> = arrayListOf(),
    /**
     * Массив id удаленных МТР
     */
    var deleted: ArrayList<Long>? = null,
    /**
     * Массив id МТР перемещенных в архивную группу
     */
    var archived: ArrayList<Long>? = null
)
