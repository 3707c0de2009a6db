/*
 * Holds six string identifiers. languageIdPref and countryIdPref have the same text as
 * ApplicationPref.languageId and ApplicationPref.countryId.
 */
package org.jalratix.isadaqah;

public class LangAndCountriesPref {
    public static String lgAndCountriesPref = "LangAndCountriesPref";
    public static String languageIdPref = "languageId";
    public static String countryIdPref = "countryId";
    public static String languageNamePref = "languageName";
    public static String countryNamePref = "countryName";
    public static String languageNativePref = "languageNative";
}
