/*
 * Implements the assisted factory by passing the caller's Context to
 * SupportConsultationMapper_Factory, so each create call returns a new mapper for that Context.
 * The static create methods wrap one instance in InstanceFactory, giving a provider that returns
 * the same factory object every time. The two methods differ only in the provider type they
 * return.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportConsultationMapperFactory_Impl implements SupportConsultationMapperFactory {
  private final SupportConsultationMapper_Factory delegateFactory;

  SupportConsultationMapperFactory_Impl(SupportConsultationMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportConsultationMapper create(Context context) {
    return delegateFactory.get(context);
  }

  public static Provider<SupportConsultationMapperFactory> create(
      SupportConsultationMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SupportConsultationMapperFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportConsultationMapperFactory> createFactoryProvider(
      SupportConsultationMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SupportConsultationMapperFactory_Impl(delegateFactory));
  }
}
