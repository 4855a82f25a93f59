/*
 * Dagger factory for ConfigurationMapper, which needs no dependencies. get and newInstance each
 * build a new mapper, while create returns one shared factory.
 */
package ru.gardetra.sbis.my_profile.features.profile.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  // The holder creates the single factory on the first create call, relying on JVM class
  // initialization to make that happen once.
  private static final class InstanceHolder {
    private static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}
