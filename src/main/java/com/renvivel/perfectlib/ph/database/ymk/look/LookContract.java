package com.renvivel.perfectlib.ph.database.ymk.look;

/**
 * The kinds of looks the looks table keeps, by the type name the server and the look templates give
 * them ("Look" for makeup looks, "NailLook" for nail looks).
 */
public final class LookContract {
    private LookContract() {
    }

    public enum Category {
        MAKEUP("Look"),
        NAIL("NailLook");

        public final String typeName;

        Category(String typeName) {
            this.typeName = typeName;
        }

        /** The category of a type name, ignoring case; null for any other type. */
        public static Category of(String typeName) {
            for (Category category : values()) {
                if (category.typeName.equalsIgnoreCase(typeName)) {
                    return category;
                }
            }
            return null;
        }
    }
}
