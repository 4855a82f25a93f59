/*
 * Dagger factory for Analytics, which has no arguments. create returns one shared factory held in
 * a nested class that is loaded on first use. get builds a new Analytics on each call, since the
 * type is unscoped.
 */
package ru.gardetra.sbis.link_opener.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Analytics_Factory implements Factory<Analytics> {
  @Override
  public Analytics get() {
    return newInstance();
  }

  public static Analytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Analytics newInstance() {
    return new Analytics();
  }

  private static final class InstanceHolder {
    static final Analytics_Factory INSTANCE = new Analytics_Factory();
  }
}
