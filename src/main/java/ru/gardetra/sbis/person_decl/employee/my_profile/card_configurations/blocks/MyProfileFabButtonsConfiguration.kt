package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.card_configuration_common.FabButtonsConfiguration
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType

/**
 * Конфигурация для блока FAB-кнопок.
 *
 * @property needSendMessageButton нужно ли отображать кнопку отправки сообщения
 * @property needPhoneCallButton нужно ли отображать кнопку телефонного звонка
 * @property needVideoCallButton нужно ли отображать кнопку видеозвонка
 * @property popupEtcMenuButtonConfiguration конфигурация для кнопки "еще"
 */
@Parcelize
data class MyProfileFabButtonsConfiguration(
    override val needSendMessageButton: Boolean = false,
    override val needPhoneCallButton: () -> Boolean = { false },
    override val needVideoCallButton: () -> Boolean = { false },
    override val popupEtcMenuButtonConfiguration: EtcMenuButtonConfiguration = EtcMenuButtonConfiguration(),
) : FabButtonsConfiguration<MyProfileFabButtonsConfiguration.EtcMenuButtonConfiguration> {

    /**
     * Конфигурация для кнопки "еще".
     *
     * @property possibilityToAddContacts список возможных типов контактов, которые доступны для указания в профиле
     */
    @Parcelize
    data class EtcMenuButtonConfiguration(
        val possibilityToAddContacts: List<ContactType> = ContactType.entries
    ) : Parcelable
}
