package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class. Every field defaults to null
 * except localStatus, so a new record counts as synchronized unless set otherwise.
 */
@Keep
public data class ActionHistoryModel (

     /**
     *  uuid of change history state row
     */
     public var uuid: UUID? = null,

     /**
     *  uuid of certificate document [для связи]
     */
     public var document: UUID? = null,

     /**
     *  action date time [дата и время совершения действия]
     */
     public var actionDateTime: Date? = null,

     /**
     *  action [действие]
     */
     public var action: EnumStateActions? = null,

     /**
     *  user comment to action [комментарий, вводимый пользователем к действию]
     */
     public var comment: String? = null,

     /**
     *  action start date time [дата и время начала действия]
     */
     public var actionStartDate: Date? = null,

     /**
     *  action finish date time [дата и время окончания действия]
     */
     public var actionEndDate: Date? = null,

     /**
     *  synchronization status [статус синхронизации локальной записи]
     */
     public var localStatus: ModelLocalStatus? = ModelLocalStatus.LS_SYNCHRONIZED
)
