/*
 * Dagger component for the profile screen, scoped by ProfileFragmentScope and built from
 * ProfileModule with EmployeeCommonSingletonComponent as a dependency. MyProfileFragment builds it
 * through Factory and calls inject to receive its controller.
 */
package ru.gardetra.sbis.my_profile.features.profile.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Компонент экрана моего профиля: один на фрагмент.
 */
@ProfileFragmentScope
@Component(
    dependencies = [EmployeeCommonSingletonComponent::class],
    modules = [ProfileModule::class]
)
internal interface ProfileComponent {

    /** Параметры устройства. */
    fun getDeviceUtils(): DeviceUtils

    /** Внедрить контроллер в [fragment]. */
    fun inject(fragment: MyProfileFragment)

    @Component.Factory
    interface Factory {
        // Each @BindsInstance argument becomes injectable. The Boolean is told apart by the
        // IsTablet name, and the last argument supplies whatever the dependency component exposes.
        fun create(
            @BindsInstance fragment: MyProfileFragment,
            @BindsInstance personUUID: UUID,
            @BindsInstance config: ProfileConfiguration,
            @BindsInstance @Named("IsTablet") isTablet: Boolean,
            @BindsInstance myProfileDependency: MyProfileDependency,
            employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        ): ProfileComponent
    }
}
