/*
 * Provides one constant int that the compiler inlines at compile time, so code referring to it
 * must be rebuilt when it changes.
 */
package app.resources;

public final class ResourceIdsTwo {
    public static final int resourceId = 2131362365;
}
