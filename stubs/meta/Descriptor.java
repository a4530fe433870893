package meta;

/** Stand-in for Glide's registry descriptor of a class. */
public class Descriptor {
}
