package holders;

/** Stand-in for media3's FormatHolder. */
public class FormatSlot {
}
