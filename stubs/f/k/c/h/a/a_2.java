/** Stand-in for the maker's media-select module (not served, obfuscated name as the app calls it): media type for the loader. */
package f.k.c.h.a;

public enum a_2 {
    VIDEO
}
