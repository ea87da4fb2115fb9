/*
 * Builds a one-line excerpt: the bracketed middle of x, preceded and followed by up to maxLength
 * characters of text, with "..." where more was cut off.
 */
package test.display;

public final class TextTrimmer {
    public String text;
    public int startOffset;
    public int endOffset;
    public int maxLength;

    public final String abbreviate(String x) {
        String result = "[" + x.substring(startOffset, x.length() - endOffset + 1) + "]";

        if (startOffset > 0) {
            String marker = (startOffset > maxLength) ? "..." : "";
            // With startOffset 5 and maxLength 2, the prefix is text[3,5) and gets "..." because 5
            // > 2.
            String part = text.substring(Math.max(0, startOffset - maxLength), startOffset);
            result = marker + part + result;
        }

        if (endOffset > 0) {
            result +=
                    text.substring((text.length() - endOffset + 1), Math.min((text.length() - endOffset + 1) + maxLength, text.length()))
                    + ((text.length() - endOffset + 1 < text.length() - maxLength) ? "..." : "");
        }

        return result;
    }
}
