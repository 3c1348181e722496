/** Stand-in for the maker's media-select module (not served, in the package the app calls): media type for the loader. */
package f.k.c.h.a;

public enum MediaType {
    VIDEO
}
