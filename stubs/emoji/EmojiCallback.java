// Stand-in for AndroidX emoji2's EmojiProcessor.EmojiProcessCallback under an invented name: told of
// each emoji a scan finds; its result is what the scan returns.
package emoji;

public interface EmojiCallback {
    boolean handle(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
