package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Общая конфигурация экрана выбора.
 *
 * @property requestKey ключ, по которому доставляется результат выбора.
 */
interface SelectionConfig : Serializable {
    val requestKey: String
}
