// Stand-in for AndroidX emoji2's MetadataRepo.Node under an invented name: a trie node of emoji code
// points, with the metadata of the emoji that ends here, if any.
package emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiMetadata metadata;
}
