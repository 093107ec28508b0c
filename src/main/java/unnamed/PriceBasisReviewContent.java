package unnamed;

/** The safeguards console's name for ComplianceReviewContent's price-basis review form (its case 0). */
public final class PriceBasisReviewContent implements ComposableFunction3 {
    public final ComplianceReviewContent content;

    public PriceBasisReviewContent(DeskViewModel model, MutableValue stock, MutableValue date, MutableValue finding, MutableValue evidence) {
        content = new ComplianceReviewContent(model, stock, date, finding, evidence);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
