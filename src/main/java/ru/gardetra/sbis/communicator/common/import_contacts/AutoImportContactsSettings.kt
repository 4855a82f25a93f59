package ru.gardetra.sbis.communicator.common.import_contacts

sealed interface AutoImportContactsSettings {

    /**
     * Импортировать контакты только один раз при первой загрузке фрагмента.
     * При импорте закрывает диалог "продолжить?" перед импортом.
     */
    data object Once : AutoImportContactsSettings

    /**
     * Settings that import again once period has passed since the previous import.
     */
    sealed interface PeriodicAutoImport {
        val period : AutoImportContactsPeriod
    }

    /**
     * Автоматически импортировать контакты при следующей загрузке фрагмента, если разрешение уже выдано
     * Если прошло время указанное в period
     * @param period время с прошлого импорта, при котором возвращаем false
     */
    data class OnlyWithPermissions(
        override val period: AutoImportContactsPeriod = defaultAutoImportPeriod
    ) : AutoImportContactsSettings, PeriodicAutoImport

    /**
     * Импортировать контакты сразу при провеке
     * Если прошло время указанное в period
     */
    data class EveryTime(
        override val period: AutoImportContactsPeriod = defaultAutoImportPeriod
    ) : AutoImportContactsSettings, PeriodicAutoImport

    /** Не вызывает импорт, значению по-умолчанию */
    data object None : AutoImportContactsSettings

    companion object {
        /**
         * Seven days. Used when a periodic setting is created without an explicit period.
         */
        val defaultAutoImportPeriod = AutoImportContactsPeriod(days = 7)
    }
}
