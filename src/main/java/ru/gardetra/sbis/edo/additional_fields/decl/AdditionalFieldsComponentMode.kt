package ru.gardetra.sbis.edo.additional_fields.decl

/**
 * Режим работы компонента дополнительных полей.
 */
sealed class AdditionalFieldsComponentMode {

    /**
     * Просмотр.
     *
     * @property showEmptyNotRequired показывать ли пустые необязательные поля.
     * @property someEditable есть ли поля, редактируемые в режиме просмотра.
     */
    class View(
        val showEmptyNotRequired: Boolean = false,
        private val someEditable: Boolean = false
    ) : AdditionalFieldsComponentMode() {

        fun isSomeEditable(): Boolean = someEditable
    }

    /** Редактирование. */
    class Edit : AdditionalFieldsComponentMode()
}
