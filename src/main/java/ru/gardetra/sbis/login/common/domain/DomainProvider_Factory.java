/*
 * Supplies DomainProvider objects, which need no dependencies. create() returns one shared factory
 * kept in a holder class, while each get() still builds a new DomainProvider through newInstance.
 */
package ru.gardetra.sbis.login.common.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DomainProvider_Factory implements Factory<DomainProvider> {
  @Override
  public DomainProvider get() {
    return newInstance();
  }

  public static DomainProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainProvider newInstance() {
    return new DomainProvider();
  }

  // Holder idiom: the JVM sets INSTANCE when this class is first used, so the single factory needs
  // no locking.
  public static final class InstanceHolder {
    private static final DomainProvider_Factory INSTANCE = new DomainProvider_Factory();

    private InstanceHolder() {
    }
  }
}
