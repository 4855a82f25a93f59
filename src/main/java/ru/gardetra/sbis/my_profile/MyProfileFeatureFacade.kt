package ru.gardetra.sbis.my_profile

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

/**
 * Фасад модуля Мой профиль: фабрики, которые плагин отдаёт другим модулям, и зависимости модуля,
 * которые плагин передаёт ему при инициализации.
 */
object MyProfileFeatureFacade : MyProfileFragmentFactory, MyProfileIntentFactory {

    /** Зависимости модуля, доступны после [configure]. */
    lateinit var myProfileDependency: MyProfileDependency
        private set

    /** Конфигурация экрана профиля, выбранная приложением. */
    lateinit var currentConfiguration: ProfileConfiguration
        private set

    /** Общий компонент модуля employee_common. */
    lateinit var employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        private set

    override fun createMyProfileFragment(): Fragment = MyProfileFragment()

    internal fun configure(
        dependency: MyProfileDependency,
        configuration: ProfileConfiguration,
        employeeCommonComponent: EmployeeCommonSingletonComponent
    ) {
        myProfileDependency = dependency
        currentConfiguration = configuration
        employeeCommonSingletonComponent = employeeCommonComponent
    }
}
