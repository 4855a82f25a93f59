/*
 * Supplies a CodeReaderRouter by delegating to the module's provideRouter$brand method with an
 * AndroidComponent and a CodeReaderDependency pulled from providers. get() resolves both providers
 * and passes the results through the static helper, which the view component also calls directly
 * with values it already holds.
 */
package ru.gardetra.sbis.showcase.codereader.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency;
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CodeReaderViewModule_ProvideRouter$codereader_releaseFactory implements Factory<CodeReaderRouter> {
  private final CodeReaderViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<CodeReaderDependency> dependencyProvider;

  public CodeReaderViewModule_ProvideRouter$codereader_releaseFactory(CodeReaderViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CodeReaderDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CodeReaderRouter get() {
    // No caching here: every get() asks both providers again and invokes the module anew, so any
    // reuse depends on how the providers and module behave.
    return provideRouter$codereader_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static CodeReaderViewModule_ProvideRouter$codereader_releaseFactory create(CodeReaderViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<CodeReaderDependency> dependencyProvider) {
    return new CodeReaderViewModule_ProvideRouter$codereader_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static CodeReaderRouter provideRouter$codereader_release(CodeReaderViewModule instance,
      AndroidComponent androidComponent, CodeReaderDependency dependency) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
