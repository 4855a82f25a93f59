/*
 * Consumer that sets each list it receives as the type attributes of the one captured Symbol,
 * through Symbol.setTypeAttributes.
 */
package unnamed;

import java.util.function.Consumer;

import org.openjdk.tools.javac.code.Attribute;
import org.openjdk.tools.javac.code.Symbol;
import org.openjdk.tools.javac.util.List;

public final class TypeAttributeSetter implements Consumer<List<Attribute.TypeCompound>> {
  public final Symbol symbol;

  public TypeAttributeSetter(Symbol symbol) {
    this.symbol = symbol;
  }

  @Override
  public void accept(List<Attribute.TypeCompound> attributes) {
    symbol.setTypeAttributes(attributes);
  }
}
