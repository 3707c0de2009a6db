/*
 * Holds a shared static device type value, set to "Android".
 */
package org.jalratix.isadaqah.helper;

public class PaymentConfig {
    // Device Type
    public static String deviceType = "Android";


}
