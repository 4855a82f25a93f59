package ru.gardetra.sbis.toolbox_decl

/**
 * Результат операции.
 *
 * @property success успешно ли выполнена операция.
 * @property errorText текст ошибки, если операция не выполнена.
 */
data class Result(
    val success: Boolean,
    val errorText: String = ""
)
