/*
 * A stateless Consumer that casts each accepted value to JCTree.JCVariableDecl and passes it to
 * Analyzer.i.a. andThen uses the Consumer$_CC default, and other argument types fail the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.openjdk.tools.javac.comp.Analyzer;
import org.openjdk.tools.javac.tree.JCTree;

public final class VariableDeclConsumer implements java.util.function.Consumer {
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object variableDecl) {
        Analyzer.i.a((JCTree.JCVariableDecl) variableDecl);
    }
}
