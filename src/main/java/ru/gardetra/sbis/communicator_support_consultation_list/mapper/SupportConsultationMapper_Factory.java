/*
 * Builds a SupportConsultationMapper from the given Context. The class keeps no state, so get and
 * newInstance return a fresh mapper on every call.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportConsultationMapper_Factory {
  public SupportConsultationMapper_Factory() {
  }

  public SupportConsultationMapper get(Context context) {
    return newInstance(context);
  }

  /**
   * Each call returns a new factory, which is harmless because the factory holds nothing.
   */
  public static SupportConsultationMapper_Factory create() {
    return new SupportConsultationMapper_Factory();
  }

  public static SupportConsultationMapper newInstance(Context context) {
    return new SupportConsultationMapper(context);
  }
}
