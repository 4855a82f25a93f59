/*
 * Function that fixes a Resolve$n and a javac List of candidates. It maps each Name it receives to
 * whatever Resolve$n.b returns for those three values.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.openjdk.tools.javac.comp.Resolve$n;
import org.openjdk.tools.javac.util.List;
import org.openjdk.tools.javac.util.Name;

public final class NameLookupFunction implements Function {
    public final Resolve$n resolver;
    public final List candidates;

    public NameLookupFunction(Resolve$n resolver, List candidates) {
        this.resolver = resolver;
        this.candidates = candidates;
    }

    @Override
    public Function andThen(Function function) {
        // andThen and compose come from the backported j$ Function defaults.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object name) {
        // The cast happens on each call, so input that is not a Name fails here with
        // ClassCastException.
        return Resolve$n.b(resolver, candidates, (Name) name);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
