/*
 * Holds the flags that decide which floating buttons a person card offers. The message flag is
 * fixed when the object is built. The phone-call and video-call flags are functions read on
 * demand, so their answer can change later.
 */
package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.FabButtonsConfiguration

/**
 * Passes its own nested popup type as the shared interface's type argument. The popup
 * configuration may be null.
 */
@Parcelize
data class PersonCardFabButtonsConfiguration(
    override val needSendMessageButton: Boolean,
    override val needPhoneCallButton: () -> Boolean,
    override val needVideoCallButton: () -> Boolean,
    override val popupEtcMenuButtonConfiguration: PopupEtcMenuButtonConfiguration?
) : FabButtonsConfiguration<PersonCardFabButtonsConfiguration.PopupEtcMenuButtonConfiguration> {

    /**
     * Five independent flags, one for each action of the popup menu.
     */
    @Parcelize
    data class PopupEtcMenuButtonConfiguration(
        val needActionCalendarOpen: Boolean,
        val needActionCopyLink: Boolean,
        val needActionSubscribeToPerson: Boolean,
        val needActionCreateAchievement: Boolean,
        val needActionComplain: Boolean
    ) : Parcelable
}
