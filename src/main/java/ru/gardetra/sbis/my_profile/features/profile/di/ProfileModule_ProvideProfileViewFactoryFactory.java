/*
 * Supplies the ProfileView factory for the profile screen from the fragment, DeviceUtils, a
 * Boolean tablet flag and a person UUID. get() resolves all four from providers. The static
 * provideProfileViewFactory forwards them to ProfileModule.provideProfileViewFactory and rejects a
 * null result. The qualifier metadata records that a javax.inject.Named qualifier is part of this
 * binding; such qualifiers tell apart bindings of plain types like Boolean or UUID.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideProfileViewFactoryFactory implements Factory<ProfileView.Factory> {
  private final ProfileModule module;

  private final Provider<MyProfileFragment> fragmentProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Holds a boxed Boolean, which is passed on to the module as Boolean without unboxing.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<UUID> personUUIDProvider;

  public ProfileModule_ProvideProfileViewFactoryFactory(ProfileModule module,
      Provider<MyProfileFragment> fragmentProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Boolean> isTabletProvider,
      Provider<UUID> personUUIDProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.isTabletProvider = isTabletProvider;
    this.personUUIDProvider = personUUIDProvider;
  }

  @Override
  public ProfileView.Factory get() {
    // Each call resolves all four providers again and asks the module for a new factory. Nothing
    // is cached here.
    return provideProfileViewFactory(module, fragmentProvider.get(), deviceUtilsProvider.get(), isTabletProvider.get(), personUUIDProvider.get());
  }

  public static ProfileModule_ProvideProfileViewFactoryFactory create(ProfileModule module,
      Provider<MyProfileFragment> fragmentProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<Boolean> isTabletProvider,
      Provider<UUID> personUUIDProvider) {
    return new ProfileModule_ProvideProfileViewFactoryFactory(module, fragmentProvider, deviceUtilsProvider, isTabletProvider, personUUIDProvider);
  }

  // Static path shared with get(). checkNotNullFromProvides throws NullPointerException if the
  // module returns null.
  public static ProfileView.Factory provideProfileViewFactory(ProfileModule instance,
      MyProfileFragment fragment,
      DeviceUtils deviceUtils,
      Boolean isTablet,
      UUID personUUID) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewFactory(fragment, deviceUtils, isTablet, personUUID));
  }
}
