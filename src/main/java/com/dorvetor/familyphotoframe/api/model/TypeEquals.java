/*
 * Defines three int constants, 0 to 2, and one shared INSTANCE.
 */
package com.dorvetor.familyphotoframe.api.model;

public final class TypeEquals {
    public static final int NONE = 0;
    public static final int UPDATE = 1;
    public static final int UPDATE_NO_RESET = 2;
    public static final TypeEquals INSTANCE = new TypeEquals();
}
