/*
 * Fills the fragment's supportConsultationMapperFactory field. injectMembers hands over the held
 * Provider itself, not a value taken from it, so the factory is resolved only when the fragment
 * calls get(). The static injectSupportConsultationMapperFactory writes the field directly and
 * needs no injector instance.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportConsultationListFragment_MembersInjector implements MembersInjector<SupportConsultationListFragment> {
  private final Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider;

  public SupportConsultationListFragment_MembersInjector(
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider) {
    this.supportConsultationMapperFactoryProvider = supportConsultationMapperFactoryProvider;
  }

  public static MembersInjector<SupportConsultationListFragment> create(
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactoryProvider) {
    return new SupportConsultationListFragment_MembersInjector(supportConsultationMapperFactoryProvider);
  }

  @Override
  public void injectMembers(SupportConsultationListFragment instance) {
    // The same provider object is assigned on every call, so repeated injection of one fragment
    // leaves the field unchanged.
    injectSupportConsultationMapperFactory(instance, supportConsultationMapperFactoryProvider);
  }

  // The annotation records the fully qualified name of the field being set, so renaming the field
  // in the fragment means this name and the assignment below must change with it.
  @InjectedFieldSignature("ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment.supportConsultationMapperFactory")
  public static void injectSupportConsultationMapperFactory(SupportConsultationListFragment instance,
      Provider<SupportConsultationMapperFactory> supportConsultationMapperFactory) {
    // This is a direct field write, which works because a Kotlin lateinit var exposes its backing
    // field.
    instance.supportConsultationMapperFactory = supportConsultationMapperFactory;
  }
}
