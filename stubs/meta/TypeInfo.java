package meta;

/** Stand-in for Glide's registry type information. */
public class TypeInfo {
}
