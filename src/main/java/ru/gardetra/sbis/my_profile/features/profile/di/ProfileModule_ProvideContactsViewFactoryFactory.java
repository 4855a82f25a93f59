/*
 * Dagger factory for the contacts view factory. It holds ProfileModule and, on every get, calls
 * its provideContactsViewFactory, which takes no inputs.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideContactsViewFactoryFactory implements Factory<ContactsMviView.Factory> {
  private final ProfileModule module;

  public ProfileModule_ProvideContactsViewFactoryFactory(ProfileModule module) {
    this.module = module;

  }

  @Override
  public ContactsMviView.Factory get() {
    return provideContactsViewFactory(module);
  }

  public static ProfileModule_ProvideContactsViewFactoryFactory create(ProfileModule module) {
    return new ProfileModule_ProvideContactsViewFactoryFactory(module);
  }

  public static ContactsMviView.Factory provideContactsViewFactory(ProfileModule instance) {
    // A null from the module method fails with NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsViewFactory());
  }
}
