/*
 * Supplies ScalableParser to Dagger. With no constructor dependencies, create() returns the single
 * factory held by InstanceHolder, and every get() builds a new parser.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScalableParser_Factory implements Factory<ScalableParser> {
  @Override
  public ScalableParser get() {
    return newInstance();
  }

  public static ScalableParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalableParser newInstance() {
    return new ScalableParser();
  }

  // Java initialises this holder on first access, so the shared factory is built on the first
  // create() call.
  private static final class InstanceHolder {
    static final ScalableParser_Factory INSTANCE = new ScalableParser_Factory();
  }
}
