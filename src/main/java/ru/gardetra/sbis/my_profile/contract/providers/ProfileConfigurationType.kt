/*
 * Maps each app flavor to the ProfileConfiguration its profile screen starts from. Flavor objects
 * point at the top-level default values, and CustomConfiguration carries a configuration supplied
 * by the caller. Because the interface is sealed, a when over these types is exhaustive.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

sealed interface ProfileConfigurationType {

    /**
     * Each implementation stores this in a field, so every read returns the same instance rather
     * than a new one.
     */
    val profileConfiguration: ProfileConfiguration

    /**
     * Returns defaultCrmConfiguration, the only shown preset that leaves
     * isVisibleBusinessCardShare at its default.
     */
    object CRM : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCrmConfiguration
    }

    object Communicator : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCommunicatorConfiguration
    }

    object Courier : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultCourierConfiguration
    }

    object SabyDocs : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyDocsConfiguration
    }

    object SabyBu : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyBuProfileConfiguration
    }

    object SabyGet : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyGetConfiguration
    }

    object SabyLite : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyLiteProfileConfiguration
    }

    object SabyMy : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultMySabyConfiguration
    }

    object SabyClients : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultSabyClientsConfiguration
    }

    /**
     * Uses the same value as SabyMy, so both flavors share one configuration instance.
     */
    object SabyBrand : ProfileConfigurationType {
        override val profileConfiguration: ProfileConfiguration = defaultMySabyConfiguration
    }

    /**
     * Both configuration and profileConfiguration refer to the instance passed in.
     */
    class CustomConfiguration(val configuration: ProfileConfiguration) : ProfileConfigurationType{
        override val profileConfiguration: ProfileConfiguration = configuration
    }
}
