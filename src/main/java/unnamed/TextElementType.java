/*
 * Lists seven kinds of text element; getAllTypes builds a new array holding all of them in
 * declaration order on every call.
 */
package unnamed;

public enum TextElementType {
  Paragraph,
  Span,
  VerbatimTts,
  Url,
  Link,
  Clickable,
  String;

  public static final TextElementType[] getAllTypes() {
    return new TextElementType[]{Paragraph, Span, VerbatimTts, Url, Link, Clickable, String};
  }
}
