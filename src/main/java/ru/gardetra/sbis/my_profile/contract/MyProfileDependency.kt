package ru.gardetra.sbis.my_profile.contract

import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider

/**
 * Зависимости модуля Мой профиль.
 */
interface MyProfileDependency : SbisPeriodPickerFeature,
    VerificationFragmentWithResultProvider,
    PersonCardControllerWrapper.Provider,
    LoginInterface.Provider,
    SbisFilesPickerFactory {

    /**
     * Фича для открытия визитки.
     */
    val businessCardFeature: BusinessCardHostFeature?

    /**
     * Фича для открытия карточки мотивации.
     */
    val motivationFeature: MotivationFeature?

    /**
     * Фича для взаимодействия с виджетами мотивации.
     */
    val motivationWidgetsFeature: MotivationWidgetsFeature?

    /**
     * Фича рейтингов.
     */
    val cadresFeature: CadresFeature?

    /**
     * Фраика выбора города.
     */
    val citySelectorIntentFactory: CitySelectorIntentFactory?

    val navigationService: NavigationService?

    /**
     * Провайдер зависимостей модуля.
     */
    interface Provider {

        /**
         * @see [MyProfileDependency]
         */
        val myProfileDependency: MyProfileDependency
    }
}
