package ru.gardetra.sbis.location_permission_request.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * StateVm для хранения состояния в случае уничтожения фрагмента.
 * @param actualParams - запрошенные фичи для получения разрешений.
 */
internal class StateVm(
    actualParams: ActualParams,
) : ViewModel(), PermissionStateHolder by PermissionStateHolderImpl(actualParams) {
    companion object {
        /**
         * Фабричный метод для получения vm
         * @param viewModelStoreOwner - фрагмент для которого необходимо получить Vm.
         * @param actualParams - запрошенные фичи для получения разрешений.
         */
        fun from(viewModelStoreOwner: ViewModelStoreOwner, actualParams: ActualParams): StateVm {
            // The provider returns the StateVm already stored for this owner, and the factory runs
            // only when none exists, so actualParams passed on later calls are ignored.
            return ViewModelProvider(viewModelStoreOwner, object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast holds because get below only ever asks for StateVm.
                    @Suppress("UNCHECKED_CAST")
                    return StateVm(actualParams) as T
                }
            }).get(StateVm::class.java)
        }
    }
}
