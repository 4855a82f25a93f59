package ru.gardetra.sbis.catalog_card.nom.extensions.description.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store ввода описания номенклатуры.
 *
 */
interface NomenclatureDescriptionStore :
    Store<NomenclatureDescriptionStore.Intent, NomenclatureDescriptionStore.State, NomenclatureDescriptionStore.Label> {

    /**
     * Intents, Намерения.
     *
     */
    sealed interface Intent {

        /**
         * Намерение инициализировать описание
         *
         * @param text входящее описание в виде[String]
         */
        data class Init(val text: String?) : Intent

        /**
         * Намерение обновить описание
         *
         * @param text входящее обновленное описание в виде[CharSequence]
         */
        data class Changed(val text: CharSequence?) : Intent
    }

    /**
     * State, Состояние
     *
     * @param richText форматированное описание в виде [CharSequence]
     * @param text опсиание в виде [CharSequence]
     */
    data class State(val richText: CharSequence? = null, val text: CharSequence? = null)

    /**
     * Label, Лейбл
     *
     */
    sealed interface Label {

        /**
         * Действие отправить обновленное описание
         *
         * @param text ноовое описание в виде [String]
         */
        data class SendChanges(val text: String?) : Label
    }
}
