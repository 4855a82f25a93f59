/*
 * Works out which contact types the user may add to the profile. getTypes reads the addable types
 * from the popup menu configuration. If that configuration is null, it returns an empty list
 * without calling the controller. Otherwise, on the IO dispatcher, it turns each configured type
 * into a show flag and collects the flags into a PersonViewConfig. It then asks the controller
 * which contacts are accessible and converts the answer back, dropping types it cannot map. The
 * two private extensions are the translation steps at either end, and the class keeps no state
 * between calls.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContactType
import ru.gardetra.sbis.person_card.generated.ContactViewConfigFlags
import ru.gardetra.sbis.person_card.generated.PersonViewConfig
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.MyProfileFabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Получение типов контактов, которые доступны для добавления
 */
class PossibleToAddContacts(
    private val controller: PersonCommonControllerWrapper,
    private val configuration: ProfileConfiguration,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Maps each configuration contact type to exactly one show flag. The when is used as a value
     * and has no else branch, so any new ContactType value must get a branch here or the code will
     * not compile.
     */
    private fun ContactType.toConfig(): ContactViewConfigFlags {
        val config: ContactViewConfigFlags = when (this) {
            ContactType.WORK_PHONE -> ContactViewConfigFlags.SHOW_WORK_PHONE
            ContactType.MOBILE_PHONE -> ContactViewConfigFlags.SHOW_MOBILE_PHONE
            ContactType.HOME_PHONE -> ContactViewConfigFlags.SHOW_HOME_PHONE
            ContactType.PHONE -> ContactViewConfigFlags.SHOW_PHONE
            ContactType.EMAIL -> ContactViewConfigFlags.SHOW_EMAIL
            ContactType.SKYPE -> ContactViewConfigFlags.SHOW_SKYPE
            ContactType.TELEGRAM -> ContactViewConfigFlags.SHOW_TELEGRAM
            ContactType.INSTAGRAM -> ContactViewConfigFlags.SHOW_INSTAGRAM
            ContactType.VK -> ContactViewConfigFlags.SHOW_VK
            ContactType.ODNOKLASSNIKI -> ContactViewConfigFlags.SHOW_ONDOKLASSNIKI
            ContactType.FACEBOOK -> ContactViewConfigFlags.SHOW_FACEBOOK
            ContactType.LINKEDIN -> ContactViewConfigFlags.SHOW_LINKEDIN
            ContactType.TWITTER -> ContactViewConfigFlags.SHOW_TWITTER
            ContactType.OTHER -> ContactViewConfigFlags.SHOW_OTHER
        }
        return config
    }

    /**
     * Converts a controller contact type into the profile's own type. Values without a branch fall
     * to else and give null, so getTypes silently drops them instead of failing; for example,
     * HOME_PHONE becomes MyProfileContactType.HOME_PHONE.
     */
    private fun ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.toProfileContactType():
            MyProfileContactType? =
        when (this) {
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.MOBILE_PHONE ->
                MyProfileContactType.MOBILE_PHONE
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.HOME_PHONE ->
                MyProfileContactType.HOME_PHONE
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.WORK_PHONE ->
                MyProfileContactType.WORK_PHOHE
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.VK ->
                MyProfileContactType.VK
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.TELEGRAM ->
                MyProfileContactType.TELEGRAM
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.INSTAGRAM ->
                MyProfileContactType.INSTAGRAM
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.ODNOKLASSNIKI ->
                MyProfileContactType.ODNOKLASSNIKI
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.EMAIL ->
                MyProfileContactType.EMAIL
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.SKYPE ->
                MyProfileContactType.SKYPE
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.FACEBOOK ->
                MyProfileContactType.FACEBOOK
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.LINKEDIN ->
                MyProfileContactType.LINKEDIN
            ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType.TWITTER ->
                MyProfileContactType.TWITTER
            else -> null
        }

    /**
     * Получить список возможных типов контактов
     */
    suspend fun getTypes(): List<MyProfileContactType> =
        configuration.popupMenuConfiguration?.let { popupMenuConfiguration ->
            withContext(ioDispatcher) {
                // Only contactFlags is set on this config, and it is the sole input to
                // getAccessibleContacts. Building it and calling the controller both run inside
                // withContext(ioDispatcher), so the caller's thread is not blocked.
                PersonViewConfig().apply {
                    // The flag set starts empty and one flag is appended per configured type. For
                    // example, a configured list of [EMAIL, VK] gives a set holding SHOW_EMAIL and
                    // SHOW_VK. An empty configured list still reaches the controller, with no
                    // flags set.
                    contactFlags = EnumFlags<ContactViewConfigFlags>().apply {
                        popupMenuConfiguration.possibilityToAddContacts
                            .map { it.toConfig() }
                            .forEach { append(it) }
                    }
                }.let { config ->
                    controller.getAccessibleContacts(config)
                        .mapNotNull { it.toProfileContactType() }
                        .toMutableList() as List<MyProfileContactType>
                }
            }
        } ?: listOf()

}
