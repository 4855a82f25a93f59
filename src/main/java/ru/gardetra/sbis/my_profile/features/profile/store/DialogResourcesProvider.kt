/*
 * Builds the lists of label string resources shown as items in the visibility bottom sheets.
 * Statuses are taken in enum declaration order, and FOR_COLLEAGUES is dropped for a physical
 * person. The contact variant also drops every status that comes before the contact's minimum
 * visibility, comparing by enum declaration order. Each remaining status maps to its label through
 * stringResId, so the returned list keeps the enum order.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import androidx.annotation.StringRes
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.profile.store.intent.stringResId
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Пункты нижних формочек выбора видимости.
 */
class DialogResourcesProvider(private val configuration: ProfileConfiguration) {

    /**
     * Варианты видимости: физическому лицу не из кого выбирать коллег.
     */
    @StringRes
    fun getVisibilityNames(isPhysic: Boolean): List<Int> =
        visibilityStatuses(isPhysic).map { it.stringResId }

    /**
     * Варианты видимости контакта [contact]: не ниже его минимальной видимости.
     */
    @StringRes
    fun getVisibilityNamesForContact(isPhysicPerson: Boolean, contact: Contact): List<Int> =
        visibilityStatuses(isPhysicPerson)
            .filter { it >= contact.minVisibility }
            .map { it.stringResId }

    /**
     * When isPhysic is false every status is kept. When it is true, only FOR_COLLEAGUES is
     * removed.
     */
    private fun visibilityStatuses(isPhysic: Boolean): List<VisibilityStatus> =
        VisibilityStatus.values().filter { !isPhysic || it != VisibilityStatus.FOR_COLLEAGUES }
}
