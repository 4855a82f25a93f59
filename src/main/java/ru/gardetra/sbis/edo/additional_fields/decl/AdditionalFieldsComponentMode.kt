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
     * @property collapsedFieldsCount сколько полей видно в свернутом виде (null или 0 - без свертки).
     * @property showEmptyGroups показывать ли группы без полей.
     */
    class View(
        val showEmptyNotRequired: Boolean = false,
        private val someEditable: Boolean = false,
        val collapsedFieldsCount: Int? = null,
        val showEmptyGroups: Boolean = false
    ) : AdditionalFieldsComponentMode() {

        fun isSomeEditable(): Boolean = someEditable
    }

    /** Редактирование. */
    class Edit : AdditionalFieldsComponentMode()
}
