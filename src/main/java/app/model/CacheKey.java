/*
 * Identifies a media entry for hashing and comparison; equality and hash use only name, mimeType
 * and uri, so path and checked never affect matching.
 */
package app.model;

import java.util.Objects;

public final class CacheKey {
   public String name;
   public final String path;
   public final String mimeType;
   public final String uri;
   /**
    * Stays null with the four-argument constructor; only the five-argument one sets it to false.
    */
   public Boolean checked;

   public CacheKey(String name, String path, String mimeType, String uri) {
      this.name = name;
      this.path = path;
      this.mimeType = mimeType;
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      CacheKey other = (CacheKey) o;
      // name is mutable, so renaming a key held in a HashSet or HashMap leaves it filed under its
      // old hash.
      return Objects.equals(name, other.name) && Objects.equals(mimeType, other.mimeType)
            && Objects.equals(uri, other.uri);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(name, mimeType, uri);
   }

   // The int argument is ignored; this variant starts with checked set to false.
   public CacheKey(String name, String path, String mimeType, String uri, int flag) {
      this.name = name;
      this.path = path;
      this.mimeType = mimeType;
      this.uri = uri;
      this.checked = false;
   }
}
