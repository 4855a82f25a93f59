/*
 * Supplies LinkHandlersHolder to Dagger. create() returns the one factory in InstanceHolder, and
 * each get() builds a new holder with an empty provider list.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkHandlersHolder_Factory implements Factory<LinkHandlersHolder> {
  @Override
  public LinkHandlersHolder get() {
    // The factory caches nothing, so registrars and readers see the same providers only if the
    // graph caches this binding.
    return newInstance();
  }

  public static LinkHandlersHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkHandlersHolder newInstance() {
    return new LinkHandlersHolder();
  }

  private static final class InstanceHolder {
    static final LinkHandlersHolder_Factory INSTANCE = new LinkHandlersHolder_Factory();
  }
}
