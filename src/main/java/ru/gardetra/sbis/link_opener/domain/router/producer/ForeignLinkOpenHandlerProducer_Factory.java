/*
 * Dagger factory that builds ForeignLinkOpenHandlerProducer with its no-argument constructor.
 * create() always returns one shared factory, kept in a holder class that the JVM initializes on
 * first access. get() builds a new producer on every call.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForeignLinkOpenHandlerProducer_Factory implements Factory<ForeignLinkOpenHandlerProducer> {
  // A new producer is built on every call and is never cached here.
  @Override
  public ForeignLinkOpenHandlerProducer get() {
    return newInstance();
  }

  public static ForeignLinkOpenHandlerProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForeignLinkOpenHandlerProducer newInstance() {
    return new ForeignLinkOpenHandlerProducer();
  }

  // The JVM initializes this nested class only on the first create() call, and class
  // initialization makes the single instance thread-safe without locking.
  private static final class InstanceHolder {
    static final ForeignLinkOpenHandlerProducer_Factory INSTANCE = new ForeignLinkOpenHandlerProducer_Factory();
  }
}
