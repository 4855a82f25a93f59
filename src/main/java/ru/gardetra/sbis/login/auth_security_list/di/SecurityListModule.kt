/*
 * Supplies the security list fragment's scoped objects to Dagger. Resources and the view model are
 * taken from the fragment instance. The row binding helper is built from a fixed layout and the
 * injected callback. A controller provider is also supplied, which SecurityRepository reads on
 * every action.
 */
package ru.gardetra.sbis.login.auth_security_list.di

import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback
import ru.gardetra.sbis.userdevices.generated.UserDevicesController

@Module
class SecurityListModule {

    @Provides
    @SecurityFragmentScope
    fun provideResources(fragment: SecurityListFragment): Resources {
        return fragment.resources
    }

    @Provides
    @SecurityFragmentScope
    fun provideViewModel(fragment: SecurityListFragment, factory: SecurityListVmFactory): SecurityListVM {
        // ViewModelProvider returns the SecurityListVM already stored for this fragment if there
        // is one. Only otherwise does it ask the factory to build one.
        return ViewModelProvider(fragment, factory)[SecurityListVM::class.java]
    }

    @Provides
    @SecurityFragmentScope
    fun provideDataBindingViewHolderHelper(callback: UserDeviceVmViewHolderCallback): DataBindingViewHolderHelper<UserDeviceVm> =
        DataBindingViewHolderHelper(LayoutIdViewFactory(R.layout.auth_security_list_item), callback)


    @Provides
    @SecurityFragmentScope
    fun provideUserDevicesController(): DependencyProvider<UserDevicesController> {
        // The controller is obtained through the lambda handed to create, and callers reach it
        // only through get().
        return DependencyProvider.create { UserDevicesController.instance() }
    }
}
