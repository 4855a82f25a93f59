/*
 * Flattens a parsed doc comment into one new mutable list, with the first-sentence trees first and
 * the body trees after them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.openjdk.source.doctree.DocCommentTree;

public abstract class DocCommentUtils {
    public static List flattenDocComment(DocCommentTree docCommentTree) {
        ArrayList trees = new ArrayList();
        trees.addAll(docCommentTree.getFirstSentence());
        trees.addAll(docCommentTree.getBody());
        return trees;
    }
}
