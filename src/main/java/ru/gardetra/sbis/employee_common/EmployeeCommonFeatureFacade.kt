/*
 * Keeps the application and dependency handed over by configure. It exposes a singleton component
 * built lazily on the first getEmployeeCommonSingletonComponent call. That component forwards all
 * CommonSingletonComponent members to the instance fetched from EmployeeCommonPlugin's provider,
 * and adds the configured dependency. configure must run first, or reading dependency during
 * creation throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.employee_common

import android.app.Application
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.employee_common.di.EmployeeCommonDependency
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent

/**
 * Фасад модуля employee_common: хранит зависимости, переданные плагином, и создает синглтон компонент
 * при первом обращении.
 */
internal object EmployeeCommonFeatureFacade {

    private lateinit var application: Application
    private lateinit var dependency: EmployeeCommonDependency

    private val component: EmployeeCommonSingletonComponent by lazy {
        val commonSingletonComponent = EmployeeCommonPlugin.commonSingletonComponentProvider.get()
        object : EmployeeCommonSingletonComponent, CommonSingletonComponent by commonSingletonComponent {
            // Read once when the component is created; a later configure call does not change this
            // value.
            override val dependency: EmployeeCommonDependency = this@EmployeeCommonFeatureFacade.dependency
        }
    }

    fun configure(application: Application, dependency: EmployeeCommonDependency) {
        this.application = application
        this.dependency = dependency
    }

    fun getEmployeeCommonSingletonComponent(): EmployeeCommonSingletonComponent = component
}
