/*
 * Holds two int constants: OFF is 0 and ON is 1.
 */
package app.core;

public class ModeFlags
{
    public static final int OFF = 0;

    public static final int ON = 1;
}
