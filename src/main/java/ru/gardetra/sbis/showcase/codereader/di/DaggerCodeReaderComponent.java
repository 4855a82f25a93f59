/*
 * Builds the code reader's DI component: the builder collects three required inputs through
 * chained setters, build() checks that all three were supplied, and the resulting component hands
 * back the dependency and event subject it was given. The dependency and subject are stored as-is
 * and returned on each getter call, so every consumer of one component instance shares the same
 * PublishSubject.
 */
package ru.gardetra.sbis.showcase.codereader.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency;

@DaggerGenerated
public final class DaggerCodeReaderComponent {
  private DaggerCodeReaderComponent() {
  }

  public static CodeReaderComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CodeReaderComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private CodeReaderDependency dependency;

    private PublishSubject<String> codeReaderEventSubject;

    private Builder() {
    }

    @Override
    public Builder codeReaderEventSubject(PublishSubject<String> codeReaderEventSubject) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here at the
      // setter rather than later in build().
      this.codeReaderEventSubject = Preconditions.checkNotNull(codeReaderEventSubject);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(CodeReaderDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CodeReaderComponent build() {
      // Each setter must have been called before build(), in any order; a missing one makes
      // checkBuilderRequirement throw IllegalStateException naming the absent type.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, CodeReaderDependency.class);
      Preconditions.checkBuilderRequirement(codeReaderEventSubject, PublishSubject.class);
      return new CodeReaderComponentImpl(commonSingletonComponent, dependency, codeReaderEventSubject);
    }
  }

  public static final class CodeReaderComponentImpl implements CodeReaderComponent {
    private final CodeReaderDependency dependency;

    private final PublishSubject<String> codeReaderEventSubject;

    private final CodeReaderComponentImpl codeReaderComponentImpl = this;

    private CodeReaderComponentImpl(CommonSingletonComponent commonSingletonComponent,
        CodeReaderDependency dependencyParam, PublishSubject<String> codeReaderEventSubjectParam) {

      this.dependency = dependencyParam;
      this.codeReaderEventSubject = codeReaderEventSubjectParam;
    }

    @Override
    public PublishSubject<String> getCodeReaderEventSubject() {
      // Returns the field set in the constructor, so repeated calls give the same subject that was
      // passed to the builder.
      return codeReaderEventSubject;
    }

    @Override
    public CodeReaderDependency getDependency() {
      return dependency;
    }
  }
}
