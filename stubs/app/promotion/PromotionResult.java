package app.promotion;

/**
 * Stands in for the maker's promotion library's result (not served): the text the promotion
 * answered with.
 */
public class PromotionResult {
    public String text;
}
