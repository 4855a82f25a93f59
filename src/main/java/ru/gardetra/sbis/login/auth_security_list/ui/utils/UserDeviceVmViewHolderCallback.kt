/*
 * Ties a click on each device row to the onClick action of the UserDeviceVm shown in it.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils

import javax.inject.Inject
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm

/**
 * Нажатие на элемент списка устройств выполняет действие его [UserDeviceVm].
 */
class UserDeviceVmViewHolderCallback @Inject constructor() : ViewHolderCallback<UserDeviceVm> {

    override fun onBind(data: UserDeviceVm, viewHolder: DataBindingViewHolder) {
        // Each bind replaces the listener, so a reused view runs the action of the item bound to
        // it last.
        viewHolder.itemView.setOnClickListener { data.onClick() }
    }
}
