/*
 * Guava predicate that matches RoomJson.ImageEntry objects whose attr_name equals the given name.
 * Any other input type throws ClassCastException, and a null name throws NullPointerException.
 */
package com.renvivel.perfectlib.ph.template;

import com.google.common.base.Predicate;

final class ImageNamePredicate implements Predicate {

    private final String imageName;

    private ImageNamePredicate(String imageName) {
        this.imageName = imageName;
    }

    public static Predicate create(String imageName) {
        return new ImageNamePredicate(imageName);
    }

    @Override
    public boolean apply(Object input) {
        return imageName.equals(((RoomJson.ImageEntry) input).attr_name);
    }
}
