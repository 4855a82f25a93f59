/*
 * Translates a screen-level ProfileConfiguration into the PersonViewConfig used by the person card
 * controller, which states the fields the controller must prepare. One map call builds four
 * separate EnumFlags sets, one for each controller block. Each set is filled only from its
 * matching nullable section of the configuration, and a missing section gives an empty set, not an
 * error. Contact types are converted by a private extension that maps each ContactType constant to
 * its controller flag.
 */
package ru.gardetra.sbis.my_profile.features.profile.configuration

import javax.inject.Inject

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.person_card.generated.ContactViewConfigFlags
import ru.gardetra.sbis.person_card.generated.LocationViewConfigFlags
import ru.gardetra.sbis.person_card.generated.OtherViewConfigFlags
import ru.gardetra.sbis.person_card.generated.PersonViewConfig
import ru.gardetra.sbis.person_card.generated.PositionViewConfigFlags
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Маппер из кофигурации экрана [ProfileConfiguration] в конфигурацию для слоя контроллера.
 */
class ConfigurationMapper @Inject constructor() {

    /**
     * Each section is checked on its own. The result depends only on which sections are non-null
     * and, for work info and about-me, on their separate switches.
     */
    fun map(cnf: ProfileConfiguration): PersonViewConfig {
        val positionViewConfigFlags = EnumFlags<PositionViewConfigFlags>()
        cnf.workInfoConfiguration?.also {
            // Work info flags follow the booleans one by one. For example, isWorkPositionVisible
            // true, isDepartmentVisible false and isExperienceVisible true give only SHOW_POSITION
            // and SHOW_EXPERIENCE.
            if (it.isWorkPositionVisible) {
                positionViewConfigFlags.append(PositionViewConfigFlags.SHOW_POSITION)
            }
            if (it.isDepartmentVisible) {
                positionViewConfigFlags.append(PositionViewConfigFlags.SHOW_DEPARTMENT)
            }
            if (it.isExperienceVisible) {
                positionViewConfigFlags.append(PositionViewConfigFlags.SHOW_EXPERIENCE)
            }
        }

        val locationViewConfigFlags = EnumFlags<LocationViewConfigFlags>()
        cnf.contactsConfiguration?.also {
            // City and country are switched on together whenever a contacts section exists, and
            // nothing inside that section is read.
            locationViewConfigFlags.append(LocationViewConfigFlags.SHOW_CITY)
            locationViewConfigFlags.append(LocationViewConfigFlags.SHOW_COUNTRY)
        }

        val contactViewConfigFlags = EnumFlags<ContactViewConfigFlags>()
        cnf.contactsConfiguration?.also {
            // Every ContactType is switched on whenever contacts are configured, whatever the
            // section contains, so the controller prepares all contact kinds.
            ContactType.values().forEach {
                contactViewConfigFlags.append(it.getAsControllerType())
            }
        }

        val otherViewConfigFlags = EnumFlags<OtherViewConfigFlags>()
        cnf.socialNetworkConfiguration?.also {
            otherViewConfigFlags.append(OtherViewConfigFlags.SHOW_SOCIAL)
        }
        cnf.aboutMeConfiguration?.also {
            // Each about-me flag depends on whether its sub-configuration is present, not on any
            // value inside it.
            if (it.birthdayCnf != null) {
                otherViewConfigFlags.append(OtherViewConfigFlags.SHOW_BIRTHDAY)
            }
            if (it.genderCnf != null) {
                otherViewConfigFlags.append(OtherViewConfigFlags.SHOW_GENDER)
            }
            if (it.aboutDescCnf != null) {
                otherViewConfigFlags.append(OtherViewConfigFlags.SHOW_INFO)
            }
        }
        return PersonViewConfig(
            positionViewConfigFlags,
            locationViewConfigFlags,
            contactViewConfigFlags,
            otherViewConfigFlags
        )
    }

    /**
     * The when has no else branch, so a new ContactType constant will not compile until it is
     * mapped here.
     */
    private fun ContactType.getAsControllerType() = when (this) {
        ContactType.PHONE -> ContactViewConfigFlags.SHOW_PHONE
        ContactType.WORK_PHONE -> ContactViewConfigFlags.SHOW_WORK_PHONE
        ContactType.MOBILE_PHONE -> ContactViewConfigFlags.SHOW_MOBILE_PHONE
        ContactType.HOME_PHONE -> ContactViewConfigFlags.SHOW_HOME_PHONE
        ContactType.EMAIL -> ContactViewConfigFlags.SHOW_EMAIL
        ContactType.SKYPE -> ContactViewConfigFlags.SHOW_SKYPE
        ContactType.TELEGRAM -> ContactViewConfigFlags.SHOW_TELEGRAM
        ContactType.INSTAGRAM -> ContactViewConfigFlags.SHOW_INSTAGRAM
        ContactType.ODNOKLASSNIKI -> ContactViewConfigFlags.SHOW_ONDOKLASSNIKI
        ContactType.VK -> ContactViewConfigFlags.SHOW_VK
        ContactType.FACEBOOK -> ContactViewConfigFlags.SHOW_FACEBOOK
        ContactType.TWITTER -> ContactViewConfigFlags.SHOW_TWITTER
        ContactType.LINKEDIN -> ContactViewConfigFlags.SHOW_LINKEDIN
        ContactType.OTHER -> ContactViewConfigFlags.SHOW_OTHER
    }
}
