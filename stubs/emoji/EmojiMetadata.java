// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer (formerly EmojiMetadata) under an invented
// name: the flatbuffer item of one emoji, and cache flags (low two bits: glyph check result).
package emoji;

import flat.FlatTable;

public class EmojiMetadata {
    public int flags;
    private final FlatTable item;

    public EmojiMetadata(FlatTable item) {
        this.item = item;
    }

    public FlatTable metadataItem() {
        return item;
    }
}
