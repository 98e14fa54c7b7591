// Stand-in for AndroidX emoji2's EmojiProcessor.ProcessorSm under an invented name: the matching
// state over the emoji trie (state 2 = inside a candidate).
package emoji;

public class EmojiMatcher {
    private final EmojiNode root;
    public EmojiNode node;
    public EmojiNode flushNode;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        this.node = root;
    }

    public void reset() {
        state = 1;
        node = root;
        depth = 0;
    }

    /** A single code point shows as an emoji when the emoji presentation selector follows it. */
    public boolean isPresentation() {
        return lastCodePoint == 0xFE0F;
    }
}
