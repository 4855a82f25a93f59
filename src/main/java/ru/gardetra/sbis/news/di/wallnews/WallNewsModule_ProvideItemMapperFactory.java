/*
 * Provides the wall's Feed-to-UniversalBindingItem function, an RxJava Function, by gathering four
 * inputs: the themed context, a banner mapper over ZenParams, a rich-text converter and the news
 * blocking service. get() resolves each from its provider and hands them, with the module, to the
 * static provideItemMapper, which throws if the module method returns null. What the function does
 * with these inputs is decided by the module method; this class only collects them.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet.generated.ZenParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideItemMapperFactory implements Factory<Function<Feed, UniversalBindingItem>> {
  private final WallNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * The ZenParams type argument is part of the key, so a BannerMapper bound for another type would
   * not satisfy it.
   */
  private final Provider<BannerMapper<ZenParams>> bannerMapperProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  /**
   * The wall presenter factory also takes this key, so the item mapper and the presenter draw on
   * one blocking-service binding.
   */
  private final Provider<NewsBlockingService> blockingServiceProvider;

  public WallNewsModule_ProvideItemMapperFactory(WallNewsModule module, Provider<SbisThemedContext> contextProvider, Provider<BannerMapper<ZenParams>> bannerMapperProvider, Provider<RichTextConverter> richTextConverterProvider, Provider<NewsBlockingService> blockingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.blockingServiceProvider = blockingServiceProvider;
  }

  @Override
  public Function<Feed, UniversalBindingItem> get() {
    // Arguments resolve left to right: context, banner mapper, converter, then blocking service.
    // An exception in any of them stops the call before the module runs.
    return provideItemMapper(module, contextProvider.get(), bannerMapperProvider.get(), richTextConverterProvider.get(), blockingServiceProvider.get());
  }

  public static WallNewsModule_ProvideItemMapperFactory create(WallNewsModule module, Provider<SbisThemedContext> contextProvider, Provider<BannerMapper<ZenParams>> bannerMapperProvider, Provider<RichTextConverter> richTextConverterProvider, Provider<NewsBlockingService> blockingServiceProvider) {
    return new WallNewsModule_ProvideItemMapperFactory(module, contextProvider, bannerMapperProvider, richTextConverterProvider, blockingServiceProvider);
  }

  public static Function<Feed, UniversalBindingItem> provideItemMapper(WallNewsModule instance, SbisThemedContext context, BannerMapper<ZenParams> bannerMapper, RichTextConverter richTextConverter, NewsBlockingService blockingService) {
    // Throws NullPointerException when the module returns a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(context, bannerMapper, richTextConverter, blockingService));
  }
}
