package ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия списка чатов заведения.
 *
 * @property isSupportChatsRequired показывать ли чаты поддержки.
 * @property isBluetoothRequired нужен ли доступ к Bluetooth.
 * @property socialGroupUuid группа заведения, чаты которой открываются.
 * @property isRoundedCorners скруглять ли углы экрана.
 */
@Parcelize
data class SabyGetOpenChatsParams(
    val isSupportChatsRequired: Boolean = false,
    val isBluetoothRequired: Boolean = false,
    val socialGroupUuid: UUID? = null,
    val isRoundedCorners: Boolean = false
) : Parcelable
