// Stand-in for CardColors: a card's colours enabled and disabled.
package unnamed;

public final class CardColorSet {
    public final long container, content, disabledContainer, disabledContent;

    public CardColorSet(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
