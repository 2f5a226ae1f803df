/*
 * Exposes a single compile-time int constant that the compiler copies into each class using it.
 */
package app.resources;

public final class ResourceIdsThree {
    public static final int resourceId = 2131558556;
}
