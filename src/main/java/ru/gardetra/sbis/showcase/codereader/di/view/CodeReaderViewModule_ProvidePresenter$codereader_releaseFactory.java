/*
 * Dagger factory for the code reader presenter. get reads a RouterProxy over CodeReaderRouter and
 * a PublishSubject of strings from their providers and passes both to CodeReaderViewModule's
 * providePresenter$brand. CodeReaderPresenter takes a subject of this type and publishes each read
 * code into it. No result is kept here; every get calls the module again.
 */
package ru.gardetra.sbis.showcase.codereader.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Provider;

import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter;
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.codereader.di.view.CodeReaderViewScope")
public final class CodeReaderViewModule_ProvidePresenter$codereader_releaseFactory implements Factory<CodeReaderViewContract.Presenter> {
  private final CodeReaderViewModule module;

  private final Provider<RouterProxy<CodeReaderRouter>> routerProxyProvider;

  /**
   * Supplies the String subject handed to the presenter on each get.
   */
  private final Provider<PublishSubject<String>> codeReaderEventSubjectProvider;

  public CodeReaderViewModule_ProvidePresenter$codereader_releaseFactory(CodeReaderViewModule module,
      Provider<RouterProxy<CodeReaderRouter>> routerProxyProvider,
      Provider<PublishSubject<String>> codeReaderEventSubjectProvider) {
    this.module = module;
    this.routerProxyProvider = routerProxyProvider;
    this.codeReaderEventSubjectProvider = codeReaderEventSubjectProvider;
  }

  @Override
  public CodeReaderViewContract.Presenter get() {
    // The router proxy is read before the subject, matching providePresenter's parameter order.
    return providePresenter$codereader_release(module, routerProxyProvider.get(), codeReaderEventSubjectProvider.get());
  }

  public static CodeReaderViewModule_ProvidePresenter$codereader_releaseFactory create(CodeReaderViewModule module,
      Provider<RouterProxy<CodeReaderRouter>> routerProxyProvider,
      Provider<PublishSubject<String>> codeReaderEventSubjectProvider) {
    return new CodeReaderViewModule_ProvidePresenter$codereader_releaseFactory(module, routerProxyProvider, codeReaderEventSubjectProvider);
  }

  public static CodeReaderViewContract.Presenter providePresenter$codereader_release(CodeReaderViewModule instance,
      RouterProxy<CodeReaderRouter> routerProxy, PublishSubject<String> codeReaderEventSubject) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$brand(routerProxy, codeReaderEventSubject));
  }
}
