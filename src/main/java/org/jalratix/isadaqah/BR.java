/*
 * Holds one binding identifier, _all, whose value is fixed at zero.
 */
package org.jalratix.isadaqah;

public class BR {
    public static final int _all = 0;
}
