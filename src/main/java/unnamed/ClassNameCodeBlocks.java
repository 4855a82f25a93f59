/*
 * Turns a JavaPoet ClassName into a CodeBlock by handing it to the given generator and returning
 * the generator's result unchanged.
 */
package unnamed;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.CodeBlock;

public abstract class ClassNameCodeBlocks {
  public static CodeBlock toCodeBlock(CodeBlockGenerator instance, ClassName className) {
    return instance.generate(className);
  }
}
