/*
 * Models the additional-fields tree shown in the UI: a Group holds its child items in insertion
 * order, and each Field subclass pairs controller raw data with a default and a current value of
 * one kind. Id and title always come from rawData, so two items built from the same raw id share
 * an id. The parent link is a separate var that addNestedItem does not set, so whoever builds the
 * tree must fill both links. isEmptyValue gives a common emptiness test, and the kinds that have
 * their own idea of "unset" override it.
 */
package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.NumberValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * Элемент дополнительных полей для UI.
 */
sealed class AdditionalItemModel {

    /** Идентификатор элемента. */
    abstract val id: UUID

    /** Заголовок элемента. */
    abstract val title: String

    /** Группа, в которую вложен элемент; null у элементов корневой группы. */
    var parent: Group? = null

    /**
     * Группа полей.
     *
     * @property rawData данные группы от контроллера.
     */
    class Group(val rawData: GroupRawData) : AdditionalItemModel() {

        /**
         * Mutable store behind nestedItems. The getter hands out this same list typed as
         * read-only, so items added later also show through a reference taken earlier.
         */
        private val _nestedItems = mutableListOf<AdditionalItemModel>()

        override val id: UUID get() = rawData.id

        override val title: String get() = rawData.title

        /** Элементы, вложенные в группу, в порядке добавления. */
        val nestedItems: List<AdditionalItemModel> get() = _nestedItems

        /**
         * Appends without checking for duplicates, so the same item added twice is listed twice.
         * The item's parent is left unchanged.
         */
        fun addNestedItem(item: AdditionalItemModel) {
            _nestedItems.add(item)
        }

        fun addNestedItems(items: List<AdditionalItemModel>) {
            _nestedItems.addAll(items)
        }
    }

    /**
     * Поле со значением вида [VALUE].
     *
     * @property rawData данные поля от контроллера.
     */
    sealed class Field<VALUE> : AdditionalItemModel() {

        /**
         * Controller data common to every kind of field; id, title and isRequired are read from
         * it.
         */
        abstract val rawData: FieldRawData

        /** Значение по умолчанию. */
        abstract val defaultValue: VALUE

        /** Текущее значение. */
        abstract val value: VALUE

        override val id: UUID get() = rawData.id

        override val title: String get() = rawData.title

        /** Обязательное поле. */
        val isRequired: kotlin.Boolean get() = rawData.isRequired

        /** Значение не заполнено. */
        open val isEmptyValue: kotlin.Boolean
            get() = when (val current = value) {
                // Default emptiness: null, an empty CharSequence or an empty Collection count as
                // empty, and any other value counts as filled. So a Date, NumberValue(0.0) or a
                // Flag of false is filled, while an AppliedList or FaceList with no items is
                // empty.
                null -> true
                is CharSequence -> current.isEmpty()
                is Collection<*> -> current.isEmpty()
                else -> false
            }

        /**
         * Data classes: equality covers rawData, both values and the extra flags, so a copy with a
         * changed value is not equal to the original.
         */
        data class Text(
            override val rawData: FieldRawData,
            override val defaultValue: CharSequence,
            override val value: CharSequence,
            val isSuggest: kotlin.Boolean
        ) : Field<CharSequence>()

        data class MultilineText(
            override val rawData: FieldRawData,
            override val defaultValue: CharSequence,
            override val value: CharSequence
        ) : Field<CharSequence>()

        /**
         * @property richTextValue форматированный текст от контроллера.
         * @property immutableRichTextStringValue строковое представление [richTextValue], полученное от контроллера.
         * @property defaultStringValue строковое представление значения по умолчанию.
         */
        data class RichText(
            override val rawData: FieldRawData,
            override val defaultValue: CharSequence?,
            override val value: CharSequence?,
            val richTextValue: CharSequence?,
            val immutableRichTextStringValue: CharSequence?,
            val defaultStringValue: CharSequence?
        ) : Field<CharSequence?>()

        data class Number(
            override val rawData: FieldRawData,
            override val defaultValue: NumberValue?,
            override val value: NumberValue?
        ) : Field<NumberValue?>()

        data class Boolean(
            override val rawData: FieldRawData,
            override val defaultValue: BooleanValue,
            override val value: BooleanValue
        ) : Field<BooleanValue>() {
            /**
             * value is a non-null enum, so the default check would never report empty; here
             * NOT_SET counts as empty while NO counts as filled.
             */
            override val isEmptyValue: kotlin.Boolean get() = value == BooleanValue.NOT_SET
        }

        data class SelectableList(
            override val rawData: FieldRawData,
            override val defaultValue: List<ListItem>,
            override val value: List<ListItem>,
            val isSearchable: kotlin.Boolean,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<ListItem>>() {
            /**
             * The list holds every option with its isSelected flag, so emptiness means no option
             * is selected: a list of A and B, both unselected, is empty even though it has two
             * items.
             */
            override val isEmptyValue: kotlin.Boolean get() = value.none { it.isSelected }
        }

        data class AppliedList(
            override val rawData: FieldRawData,
            override val defaultValue: List<AppliedListItem>,
            override val value: List<AppliedListItem>,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<AppliedListItem>>()

        data class FaceList(
            override val rawData: FieldRawData,
            override val defaultValue: List<DocFace>,
            override val value: List<DocFace>,
            val listType: FaceListType,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<DocFace>>()

        /**
         * Nullable so a flag can be unset: null is empty, false is filled.
         */
        data class Flag(
            override val rawData: FieldRawData,
            override val defaultValue: kotlin.Boolean?,
            override val value: kotlin.Boolean?
        ) : Field<kotlin.Boolean?>()

        data class FlagList(
            override val rawData: FieldRawData,
            override val defaultValue: List<ListItem>,
            override val value: List<ListItem>
        ) : Field<List<ListItem>>() {
            /**
             * Same rule as SelectableList: empty when no listed option is selected.
             */
            override val isEmptyValue: kotlin.Boolean get() = value.none { it.isSelected }
        }

        /**
         * Поле, значение которого вводится по маске.
         */
        sealed class Masked<VALUE> : Field<VALUE>() {

            /** Маска ввода. */
            abstract val mask: String?

            data class Time(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: TimeValue?,
                override val value: TimeValue?
            ) : Masked<TimeValue?>()

            /**
             * Date, DatePeriod and Time hold nullable values, so the default check makes them
             * empty only when the value is null.
             */
            data class Date(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: java.util.Date?,
                override val value: java.util.Date?
            ) : Masked<java.util.Date?>()

            data class DatePeriod(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: ru.gardetra.sbis.common.util.dateperiod.DatePeriod?,
                override val value: ru.gardetra.sbis.common.util.dateperiod.DatePeriod?
            ) : Masked<ru.gardetra.sbis.common.util.dateperiod.DatePeriod?>()

            data class FullName(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: FullNameValue,
                override val value: FullNameValue
            ) : Masked<FullNameValue>() {
                // Empty only when all three parts are null or empty. A value with just a first
                // part, e.g. ("A", null, null), counts as filled.
                override val isEmptyValue: kotlin.Boolean
                    get() = value.first.isNullOrEmpty() && value.middle.isNullOrEmpty() && value.last.isNullOrEmpty()
            }

            /**
             * Phone, CreditCard, SNILS and Ip keep non-null CharSequence values, so the default
             * check makes them empty only at length zero.
             */
            data class Phone(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: CharSequence,
                override val value: CharSequence
            ) : Masked<CharSequence>()

            data class CreditCard(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: CharSequence,
                override val value: CharSequence
            ) : Masked<CharSequence>()

            data class SNILS(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: CharSequence,
                override val value: CharSequence
            ) : Masked<CharSequence>()

            data class Ip(
                override val rawData: FieldRawData,
                override val mask: String?,
                override val defaultValue: CharSequence,
                override val value: CharSequence
            ) : Masked<CharSequence>()
        }
    }
}
