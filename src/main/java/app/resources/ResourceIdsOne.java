/*
 * Holds one compile-time int constant, which the compiler inlines into callers, so changing it
 * requires recompiling them.
 */
package app.resources;

public final class ResourceIdsOne {
    public static final int resourceId = 2131230985;
}
