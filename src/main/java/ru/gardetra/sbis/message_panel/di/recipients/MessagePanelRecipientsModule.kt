/*
 * Dagger module that provides recipient-selection dependencies for the message panel. It builds a
 * ContactVMItemMapper from the app context and an optional recipients interactor that uses that
 * mapper. The interactor exists only when both the employee-profile and recipients-controller
 * providers are non-null, so consumers must handle a null interactor.
 */
package ru.gardetra.sbis.message_panel.di.recipients

import android.annotation.SuppressLint
import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.interactor.recipients.DefaultMessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.mapper.ContactVMItemMapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

import timber.log.Timber

/**
 * Модуль зависимостей для возможности выбора получателей в шторке канала коммуникатора.
 * Содержит зависимости, необходимые для корретной работы [MessagePanelRecipientsInteractor].
 */
@Module
class MessagePanelRecipientsModule {

    @Provides
    fun provideContactVmMapper(appContext: Context): ContactVMItemMapper =
            ContactVMItemMapper(appContext)

    /**
     * The employees-controller provider is not checked here, so it may reach the interactor as
     * null.
     */
    @Provides
    @SuppressLint("BinaryOperationInTimber")
    fun provideRecipientsInteractor(
            employeeProfileProvider: DependencyProvider<EmployeeProfileControllerWrapper>?,
            recipientsControllerProvider: DependencyProvider<RecipientsController>?,
            employeesControllerProvider: DependencyProvider<EmployeesControllerWrapper>?,
            contactVMItemMapper: ContactVMItemMapper
    ): MessagePanelRecipientsInteractor? =
            if (employeeProfileProvider == null || recipientsControllerProvider == null) {
                // Logs both providers so the debug output shows which one was absent, for example
                // "EmployeeProfileControllerWrapper = null".
                Timber.d(
                        "Message panel initialised without recipient selection. EmployeeProfileControllerWrapper = %s, RecipientsController = %s",
                        employeeProfileProvider,
                        recipientsControllerProvider
                )
                // Returning null signals that the panel runs without recipient selection.
                null
            } else {
                // The employee-profile and recipients-controller providers here are smart-cast to
                // non-null by the check above.
                DefaultMessagePanelRecipientsInteractor(
                        employeeProfileProvider,
                        recipientsControllerProvider,
                        employeesControllerProvider,
                        contactVMItemMapper
                )
            }
}
