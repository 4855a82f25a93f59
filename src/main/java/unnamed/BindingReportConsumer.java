/*
 * Consumer that validates each Binding it receives, always against the same graph and reporter, by
 * calling BindingValidator.validateBinding with the validator captured at construction. This lets
 * a forEach over a graph's bindings report every problem to one place.
 */
package unnamed;

import dagger.internal.codegen.model.Binding;
import dagger.internal.codegen.model.BindingGraph;
import dagger.internal.codegen.model.DiagnosticReporter;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BindingReportConsumer implements Consumer {
   public final BindingValidator validator;
   public final BindingGraph graph;
   public final DiagnosticReporter reporter;

   public BindingReportConsumer(BindingValidator validator, BindingGraph graph, DiagnosticReporter reporter) {
      this.validator = validator;
      this.graph = graph;
      this.reporter = reporter;
   }

   @Override
   public final void accept(Object binding) {
      // Elements that are not a Binding fail the cast with ClassCastException.
      BindingValidator.validateBinding(this.validator, this.graph, this.reporter, (Binding)binding);
   }

   public Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
