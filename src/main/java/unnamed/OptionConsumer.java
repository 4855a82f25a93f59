/*
 * Consumer that hands each javac Option to the Arguments.e instance given at construction by
 * calling its a method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.openjdk.tools.javac.main.Arguments;
import org.openjdk.tools.javac.main.Option;

public final class OptionConsumer implements Consumer {
  public final Arguments.e handler;

  public OptionConsumer(Arguments.e handler) {
    this.handler = handler;
  }

  @Override
  public final void accept(Object o) {
    // Non-Option input throws ClassCastException.
    this.handler.a((Option) o);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
