package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep

/** Вариативный тип AddProfileContactResult: [ResultContact] или [ResultError]. */
@Keep
class AddProfileContactResult {
    var storedType: Int? = null

    /** Возвращает тип в виде одной из констант, указанных в данном классе. */
    val type: Int?
        get() = storedType

    /**
     * Возвращает значение в виде [ResultContact?, ResultError?] в зависимости от типа.
     */
    fun getValue(): Any? {
        return when {
            storedType == null -> null

            // The field getter's type check passes here because storedType is already 0.
            storedType == 0 -> fieldResultContact

            storedType == 1 -> fieldResultError

            else -> null
        }
    }

    /** Очищает текущее содержимое этого вариантного типа. */
    fun clear() {
        fieldResultContact = null
        fieldResultError = null
        // Сеттеры полей выставляют тип, поэтому тип сбрасывается последним.
        storedType = null
    }

    /**
     * Сравнивает типы вариации.
     * @param other сравниваемый другой вариативный тип.
     * @return `true`, если варианты равны.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AddProfileContactResult) {
            return false
        }
        // Two empty instances are equal, because both type and value are null.
        return type == other.type && getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        return (type?.hashCode() ?: 0) * 31 + (getValue()?.hashCode() ?: 0)
    }

    /** Проверяет, хранится ли в этом варианте тип с целым идентификатором [type]. */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    /** Проверяет, хранится ли в этом варианте тип [ResultContact?] */
    val isResultContact: Boolean
        get() = isOfType(resultContact)

    /** Проверяет, хранится ли в этом варианте тип [ResultError?] */
    val isResultError: Boolean
        get() = isOfType(resultError)

    /**
     * Reading throws unless storedType is resultContact. Writing always switches storedType to
     * resultContact, so even assigning null selects this variant.
     */
    var fieldResultContact: ResultContact? = null
        get() {
            if (storedType != (resultContact)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = (resultContact)
            field = value
        }

    /**
     * Same rule as fieldResultContact, keyed to resultError.
     */
    var fieldResultError: ResultError? = null
        get() {
            if (storedType != (resultError)) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = (resultError)
            field = value
        }

    /** Задает значение в виде [ResultContact?] */
    fun setValue(value: ResultContact) {
        // clear() first nulls the other variant's field, so a value left from the previous variant
        // is not kept.
        clear()
        fieldResultContact = value
    }

    /** Задает значение в виде [ResultError?] */
    fun setValue(value: ResultError) {
        clear()
        fieldResultError = value
    }

    companion object {
        /** Индекс для типа [ResultContact?] */
        const val resultContact = 0

        /** Индекс для типа [ResultError?] */
        const val resultError = 1
    }
}
