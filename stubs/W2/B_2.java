package W2;

/** Stand-in for Glide's Resource. */
public interface B_2 {
}
