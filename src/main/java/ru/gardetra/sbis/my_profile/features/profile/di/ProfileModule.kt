/*
 * Wires the profile screen's dependencies in Dagger, with each binding scoped to
 * ProfileFragmentScope so it is created once per scoped component. The shared ProfileConfiguration
 * decides what gets built: ProfileController receives a section's view factory only when that
 * section is configured, and null otherwise. One PersonCardController provider feeds both the
 * common controller wrapper and the sync wrapper. Those two wrappers feed ProfileRepositoryImpl,
 * the repository feeds ProfileStoreFactory, and the store factory goes to ProfileController along
 * with the view factories. ConfigurationMapper enters through the sync wrapper, so the same
 * configuration also decides what the controller loads.
 */
package ru.gardetra.sbis.my_profile.features.profile.di

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapperImpl
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsViewImpl
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksViewImpl
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoViewImpl
import ru.gardetra.sbis.employee_common.databinding.EmployeeCommonAboutMeViewBinding
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviViewImpl
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepositoryImpl
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileViewImpl
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Модуль Dagger, предоставляющий зависимости экрана профиля
 */
@Module
internal class ProfileModule {

    /**
     * The lambda reads fragment.isNavigationEnabled each time the factory builds a view, not when
     * the factory is provided. The value therefore reflects the fragment's state at that moment.
     */
    @Provides
    @ProfileFragmentScope
    fun provideProfileViewFactory(
        fragment: MyProfileFragment,
        deviceUtils: DeviceUtils,
        @Named("IsTablet") isTablet: Boolean,
        personUUID: UUID
    ): ProfileView.Factory =
        ProfileView.Factory { view ->
            ProfileViewImpl(view, fragment, deviceUtils, isTablet,
                    fragment.isNavigationEnabled, personUUID)
        }

    /**
     * workInfoConfiguration is passed through as it is and may be null here. The controller only
     * asks for this factory when that section is non-null.
     */
    @Provides
    @ProfileFragmentScope
    fun provideWorkInfoViewFactory(
        configuration: ProfileConfiguration
    ): WorkInfoView.Factory =
        WorkInfoView.Factory { view ->
            WorkInfoViewImpl(view, configuration.workInfoConfiguration)
        }

    @Provides
    @ProfileFragmentScope
    fun provideFabButtonsViewFactory(): FabButtonsView.Factory =
        FabButtonsView.Factory { view ->
            FabButtonsViewImpl(view)
        }

    @Provides
    @ProfileFragmentScope
    fun provideAboutMeViewFactory(
        configuration: ProfileConfiguration
    ): AboutMeMviView.Factory =
        AboutMeMviView.Factory { view ->
            val binding = EmployeeCommonAboutMeViewBinding.bind(view)
            // The null check runs inside the factory lambda, so providing the factory never fails.
            // Only building the view without an aboutMe section throws IllegalArgumentException.
            // provideProfileController prevents this by asking for the factory only when that
            // section exists.
            val cnf = requireNotNull(configuration.aboutMeConfiguration) {
                "Попытка запровайдить ${AboutMeMviView::class.simpleName} " +
                    "без предоставленной конфигурации"
            }
            AboutMeMviView(binding, cnf)
        }

    @Provides
    @ProfileFragmentScope
    fun provideSocialNetworksViewFactory(): SocialNetworksView.Factory =
        SocialNetworksView.Factory { view ->
            SocialNetworksViewImpl(view)
        }

    @Provides
    @ProfileFragmentScope
    fun provideContactsViewFactory(): ContactsMviView.Factory =
        ContactsMviView.Factory { view ->
            ContactsMviViewImpl(view)
        }

    /**
     * The lambda calls PersonCardController.instance() to get the value. Because it is scoped,
     * this one DependencyProvider is shared by the common wrapper and the sync wrapper below.
     */
    @Provides
    @ProfileFragmentScope
    fun provideController(): DependencyProvider<PersonCardController> =
        DependencyProvider.create { PersonCardController.instance() }

    @Provides
    @ProfileFragmentScope
    fun providePersonCardControllerWrapper(
        controllerProvider: DependencyProvider<PersonCardController>
    ): PersonCommonControllerWrapper = PersonCommonControllerWrapperImpl(controllerProvider)

    /**
     * ProfileSyncWrapper receives ConfigurationMapper together with the controller provider. In
     * this module, this is the only binding that takes the mapper.
     */
    @Provides
    @ProfileFragmentScope
    fun provideSyncControllerWrapper(
        controllerProvider: DependencyProvider<PersonCardController>,
        configurationMapper: ConfigurationMapper
    ): ProfileSyncWrapper =
        ProfileSyncWrapper(controllerProvider, configurationMapper)

    /**
     * The repository combines the dependency contract, both controller wrappers and the
     * configuration. It is the repository passed to the store factory.
     */
    @Provides
    @ProfileFragmentScope
    fun provideProfileRepository(
        dependency: MyProfileDependency,
        controller: PersonCommonControllerWrapper,
        syncController: ProfileSyncWrapper,
        configuration: ProfileConfiguration
    ): ProfileRepository =
        ProfileRepositoryImpl(
            dependency,
            controller,
            syncController,
            configuration
        )

    /**
     * Each call creates a new AndroidStoreFactory that wraps DefaultStoreFactory, but because of
     * the scope this provider runs once per component. The constructor arguments are not in
     * parameter order: repository is passed before personUUID.
     */
    @Provides
    @ProfileFragmentScope
    fun provideProfileStoreFactory(
        personUUID: UUID,
        repository: ProfileRepository,
        configuration: ProfileConfiguration,
        dialogResourcesProvider: DialogResourcesProvider,
        resourceProvider: ResourceProvider,
        appLifecycleTracker: AppLifecycleTracker
    ): ProfileStoreFactory =
        ProfileStoreFactory(
            AndroidStoreFactory(DefaultStoreFactory()),
            repository,
            personUUID,
            configuration,
            dialogResourcesProvider,
            resourceProvider,
            appLifecycleTracker
        )

    /**
     * Supplies the DialogResourcesProvider that provideProfileStoreFactory takes, built from the
     * profile configuration.
     */
    @Provides
    @ProfileFragmentScope
    fun provideResourceProvider(
        configuration: ProfileConfiguration
    ): DialogResourcesProvider =
        DialogResourcesProvider(configuration)

    /**
     * PossibleToAddContacts reads from the same scoped common controller wrapper that the
     * repository uses, together with the configuration.
     */
    @Provides
    @ProfileFragmentScope
    fun providePossibleToAddContacts(
        controller: PersonCommonControllerWrapper,
        configuration: ProfileConfiguration
    ): PossibleToAddContacts = PossibleToAddContacts(controller, configuration)

    /**
     * Optional sections arrive as Provider, so their factories are created only when the matching
     * configuration section is non-null, and each null section passes null to ProfileController.
     * The social networks factory is injected directly, so it is always built, even when null is
     * what gets passed on. The FAB factory depends on fabButtonsConfiguration, although the
     * factory itself takes no configuration.
     */
    @Provides
    @ProfileFragmentScope
    fun provideProfileController(
        fragment: MyProfileFragment,
        profileStoreFactory: ProfileStoreFactory,
        profileViewFactory: ProfileView.Factory,
        workInfoViewFactory: Provider<WorkInfoView.Factory>,
        fabButtonsViewFactory: Provider<FabButtonsView.Factory>,
        aboutMeViewFactory: Provider<AboutMeMviView.Factory>,
        socialNetworksViewFactory: SocialNetworksView.Factory,
        contactsViewFactory: Provider<ContactsMviView.Factory>,
        dialogsHelper: ProfileDialogsHelper,
        uriWrapper: UriWrapper,
        configuration: ProfileConfiguration,
        possibleToAddContacts: PossibleToAddContacts
    ): ProfileController =
        ProfileController(
            fragment,
            profileViewFactory,
            profileStoreFactory,
            if (configuration.workInfoConfiguration != null) workInfoViewFactory.get() else null,
            if (configuration.fabButtonsConfiguration != null) fabButtonsViewFactory.get() else null,
            if (configuration.aboutMeConfiguration != null) aboutMeViewFactory.get() else null,
            if (configuration.socialNetworkConfiguration != null) socialNetworksViewFactory else null,
            if (configuration.contactsConfiguration != null) contactsViewFactory.get() else null,
            dialogsHelper,
            uriWrapper,
            possibleToAddContacts
        )
}
