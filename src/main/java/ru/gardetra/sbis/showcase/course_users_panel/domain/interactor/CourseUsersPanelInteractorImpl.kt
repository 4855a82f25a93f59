/*
 * Wraps the current-order command wrapper's reactive calls as coroutine Flows via
 * toFlowable().asFlow(), for looking up, saving and validating course users.
 */
package ru.gardetra.sbis.showcase.course_users_panel.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.models.model.company_courses.PersonRegistrationInfo
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.showcase.course_users_panel.contract.internal.CourseUsersPanelInteractor

internal class CourseUsersPanelInteractorImpl(
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper
) : CourseUsersPanelInteractor {

    @Throws(SbisException::class)
    override fun getUserByCellPhone(phone: String): Flow<PersonRegistrationInfo> {
        // The queried phone is copied onto the result before conversion, so the emitted record
        // carries the number exactly as the caller passed it.
        return currentOrderCommandWrapper.getUserByCellPhone(phone)
            .map { it.copy(phone = phone) }
            .toFlowable()
            .asFlow()
    }

    @Throws(SbisException::class)
    override fun upsertInfoAboutPerson(personInfo: PersonRegistrationInfo): Flow<PersonRegistrationInfo> {
        // isRegistered is set to true on every saved record, whatever the wrapper returned.
        return currentOrderCommandWrapper.upsertInfoAboutUser(personInfo)
            .toFlowable()
            .asFlow()
            .map { it.copy(isRegistered = true) }
    }

    override fun validateEmail(email: String): Flow<Boolean> {
        // Validation results are passed through unchanged.
        return currentOrderCommandWrapper.validateEmail(email).toFlowable().asFlow()
    }

    override fun validatePhone(phone: String): Flow<Boolean> {
        return currentOrderCommandWrapper.validatePhone(phone).toFlowable().asFlow()
    }
}
