/*
 * Gives Dagger LinkOpenerPendingLinkFeatureImpl, which needs no dependencies. create() returns the
 * one shared factory from InstanceHolder, while get() and newInstance() build a new feature object
 * on each call.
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
public final class LinkOpenerPendingLinkFeatureImpl_Factory implements Factory<LinkOpenerPendingLinkFeatureImpl> {
  @Override
  public LinkOpenerPendingLinkFeatureImpl get() {
    // The factory keeps no instance, so any caching of the feature is left to the component that
    // calls get().
    return newInstance();
  }

  public static LinkOpenerPendingLinkFeatureImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkOpenerPendingLinkFeatureImpl newInstance() {
    return new LinkOpenerPendingLinkFeatureImpl();
  }

  private static final class InstanceHolder {
    static final LinkOpenerPendingLinkFeatureImpl_Factory INSTANCE = new LinkOpenerPendingLinkFeatureImpl_Factory();
  }
}
