/*
 * Holds the app's server endpoint URLs as static strings, each built by joining base_url with a
 * path once, when the class is first loaded. The system properties must therefore be set before
 * first use; changing them later leaves these strings as they were.
 */
package org.jalratix.isadaqah.helper;

public class Network {

    // The system properties point the app at another server, e.g. the stub backend in tests.
    private static String base_url = System.getProperty("isadaqah.baseUrl", "https://donations.example/API/");
    public static String logoBaseUrl = System.getProperty("isadaqah.logoBaseUrl", "https://donations.example");
    public static String applicationData = base_url + "api/listapplicationdata/";
    public static String getCountriesAndLanguage =base_url + "api/listcountriesandlanguages";
    public static String addGiftBoxInfo_URL =base_url + "api/addgiftboxinfo";
    public static String addUserDonation_URL =base_url + "api/adduserdonation";
    public static String donationList = base_url + "api/listuserdonations/";
    public static String pay_php = base_url + "donate/pay.php";
    /**
     * Holds the same URL as addUserDonation_URL.
     */
    public static String adduserdonation =base_url + "api/adduserdonation";
    public static String addGoogleUser = base_url + "api/addgoogleuser/";
    public static String addUpdateGiftAid  = base_url + "api/addupdategiftaid/";
    public static String listUserDetail  = base_url + "api/listuserdetails/";
}
