package app.promotion;

/**
 * Stands in for the maker's promotion library's result callback (not served): told the result of
 * a promotion shown at launch. No promotion is shown here, so it is never called.
 */
public interface PromotionCallback {
    void onResult(PromotionResult promotionResult);
}
