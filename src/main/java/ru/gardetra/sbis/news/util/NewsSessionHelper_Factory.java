/*
 * Dagger factory for NewsSessionHelper: one shared factory instance whose get builds a new helper
 * on every call, so each injection gets its own session id.
 */
package ru.gardetra.sbis.news.util;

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
public final class NewsSessionHelper_Factory implements Factory<NewsSessionHelper> {
  public static NewsSessionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsSessionHelper newInstance() {
    return new NewsSessionHelper();
  }

  @Override
  public NewsSessionHelper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the shared factory is created when create first touches this class.
     */
    private static final NewsSessionHelper_Factory INSTANCE = new NewsSessionHelper_Factory();

    private InstanceHolder() {}
  }
}
