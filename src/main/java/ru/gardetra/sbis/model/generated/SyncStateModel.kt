package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/**
 * Состояние синхронизации.
 */
@Keep
data class SyncStateModel (
    /**
     * Состояние СБиС синхронизации.
     */
    var state: SyncState = SyncState.SS_AWAITING,

    /**
     * Внешняя ли это синхронизация.
     */
    var isExt: Boolean = false,

    /**
     * Триггером синхронизации является push сервис.
     */
    var isPush: Boolean = false,

    /**
     * Целое число: Общий размер данных для синхронизации. 0 если размер данных не известен.
     */
    var progressTotal: Long? = null,

    /**
     * Целое число: Размер уже синхронизированных данных. Деление на размер задачи сразу дает процент.
     * 0 если размер данных не известен - тогда следует использовать Indeterminate отображение процесса.
     */
    var progressDone: Long? = null,

    /**
     * Был ли факт изменения данных, по которому в том числе можно понять, нужно ли обновление коллекции ленты.
     */
    var isDataChanged: Boolean = false,

    /**
     * Текст и код ошибки если не ноль.
     */
    var syncError: SyncErrorModel? = null
)
