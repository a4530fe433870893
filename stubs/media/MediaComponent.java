package media;

/** Stand-in for a media component marker interface. */
public interface MediaComponent {
}
