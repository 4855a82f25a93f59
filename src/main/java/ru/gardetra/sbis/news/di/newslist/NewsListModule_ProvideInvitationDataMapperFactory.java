/*
 * Supplies the RxJava Function that maps a Feed to InvitationData, taken straight from
 * NewsListModule.provideInvitationDataMapper with no other inputs.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;
import ru.gardetra.sbis.news.adapter.item.data.InvitationData;
import ru.gardetra.sbis.socnet.generated.Feed;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
public final class NewsListModule_ProvideInvitationDataMapperFactory implements Factory<Function<Feed, InvitationData>> {
  private final NewsListModule module;

  public NewsListModule_ProvideInvitationDataMapperFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public Function<Feed, InvitationData> get() {
    // With no dependencies to resolve, each call simply re-invokes the module method; no result is
    // held between calls.
    return provideInvitationDataMapper(module);
  }

  public static NewsListModule_ProvideInvitationDataMapperFactory create(NewsListModule module) {
    return new NewsListModule_ProvideInvitationDataMapperFactory(module);
  }

  public static Function<Feed, InvitationData> provideInvitationDataMapper(NewsListModule instance) {
    // Rejects a null function with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationDataMapper());
  }
}
