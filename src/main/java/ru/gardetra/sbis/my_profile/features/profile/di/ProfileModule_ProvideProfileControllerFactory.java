/*
 * Builds the profile screen's ProfileController from twelve inputs and hands them to
 * ProfileModule.provideProfileController. Control runs from get() to the static
 * provideProfileController, which calls the module and rejects a null result. The module and
 * twelve providers are fixed at construction. Nothing is cached, so each get() asks the module for
 * a new controller and resolves the eagerly passed inputs again. Four view factories are passed as
 * providers rather than values, so the module decides when, or whether, to resolve them.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideProfileControllerFactory implements Factory<ProfileController> {
  // Module instance whose provideProfileController builds the controller. It is the only field not
  // wrapped in a Provider.
  private final ProfileModule module;

  private final Provider<MyProfileFragment> fragmentProvider;

  private final Provider<ProfileStoreFactory> profileStoreFactoryProvider;

  private final Provider<ProfileView.Factory> profileViewFactoryProvider;

  // This provider and the FAB, about-me and contacts providers below are stored and forwarded
  // unresolved. All the other providers are resolved in get().
  private final Provider<WorkInfoView.Factory> workInfoViewFactoryProvider;

  private final Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider;

  private final Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider;

  private final Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider;

  private final Provider<ContactsMviView.Factory> contactsViewFactoryProvider;

  private final Provider<ProfileDialogsHelper> dialogsHelperProvider;

  private final Provider<UriWrapper> uriWrapperProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  private final Provider<PossibleToAddContacts> possibleToAddContactsProvider;

  // Only stores the providers and never calls them, so building this object creates no
  // dependencies. Resolution starts in get().
  public ProfileModule_ProvideProfileControllerFactory(ProfileModule module,
      Provider<MyProfileFragment> fragmentProvider,
      Provider<ProfileStoreFactory> profileStoreFactoryProvider,
      Provider<ProfileView.Factory> profileViewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<ContactsMviView.Factory> contactsViewFactoryProvider,
      Provider<ProfileDialogsHelper> dialogsHelperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<PossibleToAddContacts> possibleToAddContactsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.profileStoreFactoryProvider = profileStoreFactoryProvider;
    this.profileViewFactoryProvider = profileViewFactoryProvider;
    this.workInfoViewFactoryProvider = workInfoViewFactoryProvider;
    this.fabButtonsViewFactoryProvider = fabButtonsViewFactoryProvider;
    this.aboutMeViewFactoryProvider = aboutMeViewFactoryProvider;
    this.socialNetworksViewFactoryProvider = socialNetworksViewFactoryProvider;
    this.contactsViewFactoryProvider = contactsViewFactoryProvider;
    this.dialogsHelperProvider = dialogsHelperProvider;
    this.uriWrapperProvider = uriWrapperProvider;
    this.configurationProvider = configurationProvider;
    this.possibleToAddContactsProvider = possibleToAddContactsProvider;
  }

  @Override
  public ProfileController get() {
    // Eight providers are resolved here on every call, in argument order: fragment, store factory,
    // profile view factory, social networks factory, dialogs helper, URI wrapper, configuration
    // and possibleToAddContacts. The work-info, FAB, about-me and contacts providers are passed as
    // they are. For example, the social networks factory is always obtained, while the FAB factory
    // is obtained only if the module calls its provider.
    return provideProfileController(module, fragmentProvider.get(), profileStoreFactoryProvider.get(), profileViewFactoryProvider.get(), workInfoViewFactoryProvider, fabButtonsViewFactoryProvider, aboutMeViewFactoryProvider, socialNetworksViewFactoryProvider.get(), contactsViewFactoryProvider, dialogsHelperProvider.get(), uriWrapperProvider.get(), configurationProvider.get(), possibleToAddContactsProvider.get());
  }

  // Static equivalent of the constructor. Arguments are passed by position, so the parameter order
  // must stay identical to the constructor's.
  public static ProfileModule_ProvideProfileControllerFactory create(ProfileModule module,
      Provider<MyProfileFragment> fragmentProvider,
      Provider<ProfileStoreFactory> profileStoreFactoryProvider,
      Provider<ProfileView.Factory> profileViewFactoryProvider,
      Provider<WorkInfoView.Factory> workInfoViewFactoryProvider,
      Provider<FabButtonsView.Factory> fabButtonsViewFactoryProvider,
      Provider<AboutMeMviView.Factory> aboutMeViewFactoryProvider,
      Provider<SocialNetworksView.Factory> socialNetworksViewFactoryProvider,
      Provider<ContactsMviView.Factory> contactsViewFactoryProvider,
      Provider<ProfileDialogsHelper> dialogsHelperProvider,
      Provider<UriWrapper> uriWrapperProvider,
      Provider<ProfileConfiguration> configurationProvider,
      Provider<PossibleToAddContacts> possibleToAddContactsProvider) {
    return new ProfileModule_ProvideProfileControllerFactory(module, fragmentProvider, profileStoreFactoryProvider, profileViewFactoryProvider, workInfoViewFactoryProvider, fabButtonsViewFactoryProvider, aboutMeViewFactoryProvider, socialNetworksViewFactoryProvider, contactsViewFactoryProvider, dialogsHelperProvider, uriWrapperProvider, configurationProvider, possibleToAddContactsProvider);
  }

  // The mix of resolved values and Provider parameters must match the module method's signature
  // exactly. checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static ProfileController provideProfileController(ProfileModule instance,
      MyProfileFragment fragment,
      ProfileStoreFactory profileStoreFactory,
      ProfileView.Factory profileViewFactory,
      Provider<WorkInfoView.Factory> workInfoViewFactory,
      Provider<FabButtonsView.Factory> fabButtonsViewFactory,
      Provider<AboutMeMviView.Factory> aboutMeViewFactory,
      SocialNetworksView.Factory socialNetworksViewFactory,
      Provider<ContactsMviView.Factory> contactsViewFactory,
      ProfileDialogsHelper dialogsHelper,
      UriWrapper uriWrapper,
      ProfileConfiguration configuration,
      PossibleToAddContacts possibleToAddContacts) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileController(fragment, profileStoreFactory, profileViewFactory, workInfoViewFactory, fabButtonsViewFactory, aboutMeViewFactory, socialNetworksViewFactory, contactsViewFactory, dialogsHelper, uriWrapper, configuration, possibleToAddContacts));
  }
}
