/*
 * Converts generated profile types into the app's own models. An employee profile is copied field
 * by field, with a null company or department replaced by an empty string. A Subscription is
 * wrapped as a ProfilesSubscription.
 */
package ru.gardetra.sbis.profile.data.mapper

import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel

/**
 * Маппер [EmployeeProfile].
 *
 * @param cppEmployeeProfile модель из С++
 *
 */
internal fun mapEmployeeProfileToNativeModel(
    cppEmployeeProfile: ru.gardetra.sbis.profiles.generated.EmployeeProfile
) = EmployeeProfileModel(
    person = mapPersonToNativeModel(cppEmployeeProfile.person),
    isPhysic = cppEmployeeProfile.isPhysic,
    companyOrDepartment = cppEmployeeProfile.companyOrDepartment ?: "",
    position = cppEmployeeProfile.position,
    isFired = cppEmployeeProfile.isFired
)

/**
 * Маппер [ProfilesSubscription].
 *
 * @param subscription модель из С++
 *
 */
internal fun mapProfileSubscriptionToNativeModel(
    subscription: Subscription
) = object : ProfilesSubscription {

    // Forwards straight to the wrapped subscription; the wrapper keeps no state of its own.
    override fun disable() {
        subscription.disable()
    }

    // Acts on the same captured subscription that disable uses.
    override fun enable() {
        subscription.enable()
    }
}
