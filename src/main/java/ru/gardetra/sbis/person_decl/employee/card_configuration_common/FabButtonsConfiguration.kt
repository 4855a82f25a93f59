package ru.gardetra.sbis.person_decl.employee.card_configuration_common

import android.os.Parcelable

/**
 * Конфигурация кнопок карточки.
 * [T] - параметр, конфигурирующий попап меню, которое вызывается по кнопке вызова, либо null.
 */
interface FabButtonsConfiguration<T : Parcelable> : Parcelable {

    /** Нужна ли кнопка перехода к сервису "Сообщения"? */
    val needSendMessageButton: Boolean

    /** Нужна ли кнопка "Позвонить"? */
    val needPhoneCallButton: () -> Boolean

    /** Конфигурация попап меню звонка, либо null. */
    val popupEtcMenuButtonConfiguration: T?

    /** Нужна ли кнопка "Позвонить по видеосвязи"? */
    val needVideoCallButton: () -> Boolean
}
