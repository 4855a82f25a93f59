package unnamed;

import java.io.IOError;
import java.io.IOException;

import org.openjdk.javax.lang.model.element.Name;
import org.openjdk.source.tree.CompoundAssignmentTree;
import org.openjdk.source.tree.ExpressionTree;
import org.openjdk.source.tree.IdentifierTree;
import org.openjdk.source.tree.MemberSelectTree;
import org.openjdk.source.tree.MethodInvocationTree;
import org.openjdk.source.tree.ParenthesizedTree;
import org.openjdk.source.tree.Tree;
import org.openjdk.source.util.TreePath;
import org.openjdk.tools.javac.tree.JCTree;
import org.openjdk.tools.javac.tree.Pretty;
import org.openjdk.tools.javac.tree.TreeInfo;

/**
 * Common tree inspection utilities
 */
public abstract class TreeUtils {

  /** Returns end position for a JCTree. */
  public static int endPosition(Tree t, TreePath path) {
    return ((JCTree) t).getEndPosition(((JCTree.JCCompilationUnit) path.getCompilationUnit()).endPositions);
  }

  /**
   * Returns the length of the source tree by looking at its start and end position, according to the
   * given TreePath and its corresponding compilation unit.
   */
  public static int length(Tree t, TreePath path) {
    return endPosition(t, path) - startPosition(t);
  }

  /** Returns the name of the method being invoked. */
  public static Name methodName(MethodInvocationTree node) {
    ExpressionTree methodSelect = node.getMethodSelect();
    if (methodSelect instanceof MemberSelectTree) {
      return ((MemberSelectTree) methodSelect).getIdentifier();
    } else {
      return ((IdentifierTree) methodSelect).getName();
    }
  }

  public static String sourceText(Tree t, TreePath path) {
    try {
      CharSequence content = path.getCompilationUnit().getSourceFile().getCharContent(false);
      return content.subSequence(startPosition(t), endPosition(t, path)).toString();
    } catch (IOException e) {
      throw new IOError(e);
    }
  }

  /** Returns start position for a JCTree. */
  public static int startPosition(Tree t) {
    return ((JCTree) t).getStartPosition();
  }

  /**
   * Returns a symbol for an operator that can be applied to expressions in program source, e.g.,
   * {@code "&&"}, {@code "<<="}.
   */
  public static String operatorSymbol(ExpressionTree tree) {
    JCTree.Tag tag = ((JCTree) tree).getTag();
    if (tag == JCTree.Tag.ASSIGN) {
      return "=";
    }
    if (tree instanceof CompoundAssignmentTree) {
      tag = tag.noAssignOp();
    }
    String name = new Pretty(null, true).operatorName(tag);
    if (tree instanceof CompoundAssignmentTree) {
      name += "=";
    }
    return name;
  }

  /** Returns the precedence of the operator in the given expression tree. */
  public static int operatorPrecedence(ExpressionTree tree) {
    return TreeInfo.opPrec(((JCTree) tree).getTag());
  }

  /** Returns the expression inside the given parenthesized tree. */
  public static ExpressionTree unparenthesized(ExpressionTree expression) {
    return ((ParenthesizedTree) expression).getExpression();
  }
}
