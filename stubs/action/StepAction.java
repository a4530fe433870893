/*
 * Holds kind and nothing else.
 */
package action;

/** Stand-in for Glide's UnitTranscoder (kind picks the merged variant). */
public class StepAction {
    public final int kind;

    public StepAction(int kind) {
        this.kind = kind;
    }
}
