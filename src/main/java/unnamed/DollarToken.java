/*
 * Token that records a delimiter character. isDollar reports whether that character is the dollar
 * sign.
 */
package unnamed;

public final class DollarToken extends Token {
    public final char delimiter;

    public DollarToken(int i, char delimiter) {
        super(i);
        this.delimiter = delimiter;
    }

    public char getDelimiter() {
        return this.delimiter;
    }

    public boolean isDollar() {
        return this.delimiter == '$';
    }
}
