/*
 * Holds an immutable path string plus a flag telling whether it names an asset or a file. The two
 * factories are the only way to build one, each setting the flag.
 */
package com.renvivel.perfectlib;

import com.google.common.base.MoreObjects;

import java.util.Objects;

public final class Path {
   final boolean isAssets;
   final String path;

   private Path(boolean isAssets, String path) {
      this.isAssets = isAssets;
      // A null path throws NullPointerException with the message "path can't be null", so a Path
      // never holds null.
      this.path = Objects.requireNonNull(path, "path can't be null");
   }

   public static Path assets(String path) {
      return new Path(true, path);
   }

   public static Path file(String path) {
      return new Path(false, path);
   }

   @Override
   public final String toString() {
      // Produces text such as Path{isAssets=true, path=a.png} using Guava's helper; the flag and
      // path are the only fields shown.
      return MoreObjects.toStringHelper("Path").add("isAssets", this.isAssets).add("path", this.path).toString();
   }
}
