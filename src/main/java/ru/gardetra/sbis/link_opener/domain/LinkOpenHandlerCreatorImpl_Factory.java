/*
 * Lets Dagger obtain LinkOpenHandlerCreatorImpl. The class has no constructor dependencies, so
 * create() hands out one shared factory and get() builds a new creator on each call.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkOpenHandlerCreatorImpl_Factory implements Factory<LinkOpenHandlerCreatorImpl> {
  @Override
  public LinkOpenHandlerCreatorImpl get() {
    return newInstance();
  }

  public static LinkOpenHandlerCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenHandlerCreatorImpl newInstance() {
    return new LinkOpenHandlerCreatorImpl();
  }

  // Java initialises this holder on first use of create(), giving one factory per class loader
  // without locking.
  private static final class InstanceHolder {
    static final LinkOpenHandlerCreatorImpl_Factory INSTANCE = new LinkOpenHandlerCreatorImpl_Factory();
  }
}
