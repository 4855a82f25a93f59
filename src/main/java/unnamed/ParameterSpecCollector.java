package unnamed;

import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.ParameterSpec;

import java.util.function.Consumer;

/**
 * Appends each ParameterSpec it receives to a builder owned by the caller, in call order and
 * keeping duplicates; the list exists only once the caller builds.
 */
public final class ParameterSpecCollector implements Consumer<ParameterSpec> {
  public final ImmutableList.Builder<ParameterSpec> builder;

  public ParameterSpecCollector(ImmutableList.Builder<ParameterSpec> builder) {
    this.builder = builder;
  }

  @Override
  public void accept(ParameterSpec parameterSpec) {
    builder.add(parameterSpec);
  }
}
