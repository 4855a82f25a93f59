/*
 * Dagger factory for the RouterProxy over CodeReaderRouter, built from CodeReaderViewModule alone.
 * Each get calls provideRouterProxy$brand again without storing the result. The returned proxy is
 * one of the presenter factory's two inputs.
 */
package ru.gardetra.sbis.showcase.codereader.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.showcase.codereader.di.view.CodeReaderViewScope")
public final class CodeReaderViewModule_ProvideRouterProxy$codereader_releaseFactory implements Factory<RouterProxy<CodeReaderRouter>> {
  private final CodeReaderViewModule module;

  public CodeReaderViewModule_ProvideRouterProxy$codereader_releaseFactory(CodeReaderViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<CodeReaderRouter> get() {
    return provideRouterProxy$codereader_release(module);
  }

  public static CodeReaderViewModule_ProvideRouterProxy$codereader_releaseFactory create(CodeReaderViewModule module) {
    return new CodeReaderViewModule_ProvideRouterProxy$codereader_releaseFactory(module);
  }

  public static RouterProxy<CodeReaderRouter> provideRouterProxy$codereader_release(CodeReaderViewModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // presenter never gets a missing proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
