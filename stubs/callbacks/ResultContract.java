package callbacks;

/**
 * Stand-in for AndroidX's ActivityResultContracts, one class by kind: 1 asks for several
 * permissions (String[] in, Map of permission to Boolean out), 2 for one permission (String in,
 * Boolean out), 4 starts an intent sender for a result.
 */
public class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
