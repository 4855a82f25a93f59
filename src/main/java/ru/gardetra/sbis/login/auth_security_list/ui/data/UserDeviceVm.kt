package ru.gardetra.sbis.login.auth_security_list.ui.data

import ru.gardetra.sbis.userdevices.generated.UserDevice

/**
 * Элемент списка устройств: сессия [device] и действие по нажатию на неё [onClick].
 */
data class UserDeviceVm(
    val device: UserDevice,
    val onClick: () -> Unit
)
