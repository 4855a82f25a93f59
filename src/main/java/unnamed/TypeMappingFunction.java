/*
 * Adapts a javac Types.TypeMapping and one extra argument into a Function over Type, calling the
 * static TypeMapping.a for each element. andThen and compose come from the j$ defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.openjdk.tools.javac.code.Type;
import org.openjdk.tools.javac.code.Types;

public final class TypeMappingFunction implements Function {
    public final Types.TypeMapping mapping;
    public final Object argument;

    public TypeMappingFunction(Types.TypeMapping mapping, Object argument) {
        this.mapping = mapping;
        this.argument = argument;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The same captured argument is passed on every call; a non-Type input fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object apply(Object type) {

        return Types.TypeMapping.a(mapping, argument, (Type) type);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
