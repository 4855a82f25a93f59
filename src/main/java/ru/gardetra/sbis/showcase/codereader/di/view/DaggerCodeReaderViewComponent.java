/*
 * Assembles the code reader's view-level component on top of a CodeReaderComponent and an
 * AndroidComponent. The builder requires both and creates a fresh CodeReaderViewModule, and the
 * implementation wires its providers once in the constructor. The presenter is built from a router
 * proxy and the parent's event subject and is cached per component, while the router is made anew
 * from the parent's dependency on each getRouter() call. The dependency and event subject are read
 * through the parent component on demand, so this component shares the parent's instances instead
 * of holding its own.
 */
package ru.gardetra.sbis.showcase.codereader.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency;
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderRouter;
import ru.gardetra.sbis.showcase.codereader.contract.internal.CodeReaderViewContract;
import ru.gardetra.sbis.showcase.codereader.di.CodeReaderComponent;
import ru.gardetra.sbis.showcase.codereader.presentation.view.CodeReaderFragment;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
public final class DaggerCodeReaderViewComponent {
  private DaggerCodeReaderViewComponent() {
  }

  public static CodeReaderViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CodeReaderViewComponent.Builder {
    private CodeReaderComponent codeReaderComponent;

    private AndroidComponent androidComponent;

    private Builder() {
    }

    @Override
    public Builder component(CodeReaderComponent component) {
      // Null is rejected here with NullPointerException; the stored parent is later used to fetch
      // the dependency and event subject.
      this.codeReaderComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public CodeReaderViewComponent build() {
      // Both setters are mandatory; build() throws IllegalStateException if either was never
      // called.
      Preconditions.checkBuilderRequirement(codeReaderComponent, CodeReaderComponent.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      // Each build() creates its own module instance, so module instances are not shared between
      // view components.
      return new CodeReaderViewComponentImpl(new CodeReaderViewModule(), codeReaderComponent, androidComponent);
    }
  }

  public static final class CodeReaderViewComponentImpl implements CodeReaderViewComponent {
    private final CodeReaderComponent codeReaderComponent;

    private final CodeReaderViewModule codeReaderViewModule;

    private final AndroidComponent androidComponent;

    private final CodeReaderViewComponentImpl codeReaderViewComponentImpl = this;

    private Provider<PublishSubject<String>> getCodeReaderEventSubjectProvider;

    private Provider<RouterProxy<CodeReaderRouter>> provideRouterProxy$codereader_releaseProvider;

    private Provider<CodeReaderViewContract.Presenter> providePresenter$codereader_releaseProvider;

    private CodeReaderViewComponentImpl(CodeReaderViewModule codeReaderViewModuleParam,
        CodeReaderComponent codeReaderComponentParam, AndroidComponent androidComponentParam) {
      this.codeReaderComponent = codeReaderComponentParam;
      this.codeReaderViewModule = codeReaderViewModuleParam;
      this.androidComponent = androidComponentParam;
      // Runs after the fields are set and fills the provider fields that getPresenter() reads.
      initialize(codeReaderViewModuleParam, codeReaderComponentParam, androidComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CodeReaderViewModule codeReaderViewModuleParam,
        final CodeReaderComponent codeReaderComponentParam,
        final AndroidComponent androidComponentParam) {
      // The router proxy and event subject providers must be assigned before the presenter factory
      // is created, because create() receives the current provider references and would otherwise
      // get null. DoubleCheck caches the first result, so the proxy and the presenter are each
      // created once per component.
      this.provideRouterProxy$codereader_releaseProvider = DoubleCheck.provider(CodeReaderViewModule_ProvideRouterProxy$codereader_releaseFactory.create(codeReaderViewModuleParam));
      this.getCodeReaderEventSubjectProvider = new GetCodeReaderEventSubjectProvider(codeReaderComponentParam);
      this.providePresenter$codereader_releaseProvider = DoubleCheck.provider(CodeReaderViewModule_ProvidePresenter$codereader_releaseFactory.create(codeReaderViewModuleParam, provideRouterProxy$codereader_releaseProvider, getCodeReaderEventSubjectProvider));
    }

    @Override
    public CodeReaderDependency getDependency() {
      // Fetched from the parent on every call; a null from the parent throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(codeReaderComponent.getDependency());
    }

    @Override
    public CodeReaderRouter getRouter() {
      // Unlike the presenter, this is not cached: each call goes through the module again with the
      // parent's current dependency.
      return CodeReaderViewModule_ProvideRouter$codereader_releaseFactory.provideRouter$codereader_release(codeReaderViewModule,
          androidComponent, Preconditions.checkNotNullFromComponent(codeReaderComponent.getDependency()));
    }

    @Override
    public void inject(CodeReaderFragment target) {
    }

    @Override
    public CodeReaderViewContract.Presenter getPresenter() {
      // The first call creates the presenter with its router proxy and event subject; later calls
      // return that same instance.
      return providePresenter$codereader_releaseProvider.get();
    }

    public static final class GetCodeReaderEventSubjectProvider implements Provider<PublishSubject<String>> {
      private final CodeReaderComponent codeReaderComponent;

      public GetCodeReaderEventSubjectProvider(CodeReaderComponent codeReaderComponent) {
        this.codeReaderComponent = codeReaderComponent;
      }

      @Override
      public PublishSubject<String> get() {
        // Reads the subject from the parent at each get() rather than at construction; a null
        // subject throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(codeReaderComponent.getCodeReaderEventSubject());
      }
    }
  }
}
