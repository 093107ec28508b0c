// Stand-in for androidx.emoji2 TypefaceEmojiRasterizer: where an emoji callback sends a matched emoji.
package unnamed;

public interface TextSink {
}
