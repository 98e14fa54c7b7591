// Stand-in for AndroidX emoji2's EmojiCompat.GlyphChecker under an invented name.
package emoji;

public interface GlyphChecker {
}
