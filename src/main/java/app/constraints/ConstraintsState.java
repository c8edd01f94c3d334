/*
 * Closed set of outcomes for a work item's constraints: a shared ConstraintsMet value, or
 * ConstraintsNotMet carrying an int reason. Two ConstraintsNotMet objects are equal exactly when
 * their reasons match, so they can be compared to spot a change.
 */
package app.constraints;

public abstract class ConstraintsState {

    public static final class ConstraintsMet extends ConstraintsState {
        /**
         * Single shared instance; it has no equals override, so comparisons of met states go by
         * identity.
         */
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    }

    public static final class ConstraintsNotMet extends ConstraintsState {
        public final int reason;


        public ConstraintsNotMet(int reason) {
            super();
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ConstraintsNotMet)) return false;
            ConstraintsNotMet that = (ConstraintsNotMet) o;
            return reason == that.reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(reason);
        }

        @Override
        public final String toString() {
            return "ConstraintsNotMet(reason=" + reason + ")";
        }
    }
}
