package ru.gardetra.sbis.business.business_decl.money

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для настройки поведения Money.
 *
 * Позволяет определить какие станицы нужно отображать нативно в приложении, а какие в веб-просмотре БД.
 *
 * @property paymentMode Определяет нужно ли добавить нативный журнал ПП.
 * @property draftMode Определяет нужно ли добавить нативные станицы черновиков.
 * @property unlimitedCreation Определяет, снято ли ограничение на создание ПП.
 */
data class MoneyConfiguration(
    val paymentMode: PaymentMode,
    val draftMode: DraftMode,
    val unlimitedCreation: Boolean
): Feature {

    /**
     * Computed once at construction. Only DraftMode.Native gives true, and Adaptive gives false.
     */
    val isNativeDraft: Boolean = draftMode == DraftMode.Native

    sealed interface PaymentMode {

        fun isNativeDocument(regulation: String): Boolean {
            // Adaptive never counts as native here. NativeForRegulations matches by exact string
            // membership: with regulations ["a"], "a" is native and "b" is not. An empty list
            // makes nothing native.
            return this is Native || (this is NativeForRegulations && regulation in this.regulations)
        }

        /**
         * Адаптивный режим, поведение будет зависеть от типа регламента.
         */
        data object Adaptive : PaymentMode

        /**
         * Нативный режим, все типы регламентов поддерживаются в нативном приложении.
         */
        data object Native : PaymentMode

        /**
         * Нативный режим для определённых типов регламентов.
         */
        data class NativeForRegulations(val regulations: List<String>) : PaymentMode
    }

    /**
     * Unlike PaymentMode, there is no per-regulation variant here.
     */
    sealed interface DraftMode {

        /**
         * Адаптивный режим, поведение будет зависеть от типа регламента.
         */
        data object Adaptive : DraftMode

        /**
         * Нативный режим, все типы регламентов поддерживаются в нативном приложение.
         */
        data object Native : DraftMode
    }

    /**
     * BU keeps both modes adaptive and lifts the creation limit. BUSINESS makes payments and
     * drafts native but keeps the limit.
     */
    companion object {
        val BU =
            MoneyConfiguration(
                PaymentMode.Adaptive,
                DraftMode.Adaptive,
                unlimitedCreation = true
            )
        val BUSINESS =
            MoneyConfiguration(
                PaymentMode.Native,
                DraftMode.Native,
                unlimitedCreation = false
            )
    }
}
