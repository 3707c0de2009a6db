/*
 * Holds the parsed form of a JSON response: an envelope with a numeric code, a message text and a
 * status flag, plus one nested object that carries app settings, currency details, preset amounts
 * and the text shown on many screens. Gson fills each public field by matching the key in its
 * @SerializedName annotation, so Java names and JSON keys can differ freely, and key order in the
 * JSON does not matter. Keys missing from the JSON leave fields at null, 0 or false. Every field
 * of the nested object is a String, including amounts, identifiers and fields named like flags, so
 * any numeric or yes/no reading is left to callers. The getters and setters only read and write
 * those same public fields, and Gson does not call them while parsing.
 */
package org.jalratix.isadaqah.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope of the response; it has no getters, so callers read its four fields directly,
 * and the nested object is reached through the data field.
 */
public class AppData {

    /**
     * Stays null when the JSON has no "data" key or sends it as null, so callers must check it
     * before reading any nested text, or the first access throws a NullPointerException.
     */
    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * A primitive int, so an absent "code" key leaves it at 0 rather than null. The nested object
     * also maps a key named "code", but to a String field; the two never collide because Gson
     * matches keys only within their own JSON object.
     */
    @SerializedName("code")
    @Expose
    public int code;
    /**
     * Free text from the response; null when the key is absent.
     */
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A primitive boolean, so a missing "status" key reads as false, which is indistinguishable
     * from the server explicitly sending false.
     */
    @SerializedName("status")
    @Expose
    public boolean status;

    /**
     * Static, so Gson can build it on its own without an enclosing AppData instance. Its first
     * field, under the key "code", is a String and is separate from the envelope's int code. Each
     * field is public and also has a getter and setter pair that touch only that field, with no
     * checks, so either access route sees the same value.
     */
    public static class Data {

// <editor-fold defaultstate="collapsed" desc="getter, setter variables">
        @SerializedName("code")
        @Expose
        public String code;
        /**
         * The currency fields below are independent strings copied as received; nothing here
         * checks that name, code, symbol and id describe the same currency, so code that shows a
         * price takes whichever one it needs.
         */
        @SerializedName("currencyNameSymbol")
        @Expose
        public String currencynamesymbol;
        @SerializedName("currencyName")
        @Expose
        public String currencyname;
        @SerializedName("currencyCode")
        @Expose
        public String currencycode;
        @SerializedName("currencySymbol")
        @Expose
        public String currencysymbol;
        /**
         * Kept as text even if the server sends a number: Gson's String adapter turns a JSON
         * number such as 3 into "3", so any comparison with another id must be done as a string or
         * after parsing.
         */
        @SerializedName("currencyId")
        @Expose
        public String currencyid;

        /**
         * Same handling as the currency id: an identifier held as text, null when the key is
         * absent.
         */
        @SerializedName("countryId")
        @Expose
        public String countryid;
        @SerializedName("id")
        @Expose
        public String id;

        /**
         * Shares nothing with the form fields further down; it maps the top-level "name" key of
         * the nested object only.
         */
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Held as text, so a JSON true arrives as "true" and a JSON 1 as "1"; callers must compare
         * against the exact form the server sends.
         */
        @SerializedName("currencyIsActive")
        @Expose
        public String currencyisactive;
        /**
         * The JSON key "native" is a reserved word in Java and cannot be a field name, so the
         * annotation maps it to this field. Renaming the field is harmless as long as the
         * annotation string stays the same; changing the string breaks the mapping.
         */
        @SerializedName("native")
        @Expose
        public String nativeCountry;

        /**
         * Another text-held flag; nothing here turns it into a boolean, so a layout choice based
         * on it depends on the caller's string comparison, for example "true".equals(isrtl) is
         * false for the text "1".
         */
        @SerializedName("isrtl")
        @Expose
        public String isrtl;
        /**
         * Stored exactly as received, like every other field in this class; neither this field nor
         * the one under "privateKey" is transformed or checked here.
         */
        @SerializedName("publicKey")
        @Expose
        public String publickey;
        /**
         * Text, not boolean; read with the same care as the other text-held flags.
         */
        @SerializedName("isLive")
        @Expose
        public String islive;

        @SerializedName("currency")
        @Expose
        public String currency;
        /**
         * Distinct from the currency-specific flag above, which maps "currencyIsActive"; the two
         * keys are independent.
         */
        @SerializedName("isActive")
        @Expose
        public String isactive;
        @SerializedName("privateKey")
        @Expose
        public String privatekey;
        /**
         * Text shown beside the preset amounts, independent of how many of the five amounts are
         * set.
         */
        @SerializedName("amountGetMoreText")
        @Expose
        public String amountgetmoretext;

        /**
         * Both address fields are plain strings; no format check happens here, and either can be
         * null if its key is missing.
         */
        @SerializedName("ccemail")
        @Expose
        public String ccemail;
        @SerializedName("toemail")
        @Expose
        public String toemail;

        /**
         * The five preset amounts are text, not numbers. A JSON number such as 10 arrives as "10",
         * so any arithmetic needs parsing first, and a value that is absent stays null and would
         * make such parsing throw.
         */
        @SerializedName("amount1")
        @Expose
        public String amount1;
        /**
         * Second of the five preset amounts; same text rules as the first.
         */
        @SerializedName("amount2")
        @Expose
        public String amount2;
        @SerializedName("amount3")
        @Expose
        public String amount3;
        @SerializedName("amount4")
        @Expose
        public String amount4;
        @SerializedName("amount5")
        @Expose
        public String amount5;
        /**
         * The disclaimer text and its link are separate keys; either may be present without the
         * other.
         */
        @SerializedName("disclaimer")
        @Expose
        public String disclaimer;
        @SerializedName("disclaimerUrl")
        @Expose
        public String disclaimerurl;
        /**
         * Quote text and its author are independent keys and may each be null.
         */
        @SerializedName("quote")
        @Expose
        public String quote;
        @SerializedName("quoteAuthor")
        @Expose
        public String quoteauthor;
        /**
         * Both logo fields hold whatever string the server sends; this class does no loading or
         * checking of them.
         */
        @SerializedName("headerLogo")
        @Expose
        public String headerlogo;
        @SerializedName("menuLogo")
        @Expose
        public String menulogo;


        /**
         * Three home-screen labels, each mapped from its own key and independent of the others.
         */
        @SerializedName("homeOptionOne")
        @Expose
        public String homeoptionone;
        @SerializedName("homeOptionTwo")
        @Expose
        public String homeoptiontwo;
        @SerializedName("homeOptionThree")
        @Expose
        public String homeoptionthree;

        /**
         * Title and description for a verification screen, kept as two separate keys.
         */
        @SerializedName("titleOTPVerification")
        @Expose
        public String titleotpverification;
        @SerializedName("descriptionOTPVerification")
        @Expose
        public String descriptionotpverification;

        /**
         * Placeholder texts for the country, language and currency pickers; each falls back to
         * null, not to an empty string, when missing.
         */
        @SerializedName("placeholderSelectCountry")
        @Expose
        public String placeholderselectcountry;

        @SerializedName("placeholderSelectLanguage")
        @Expose
        public String placeholderselectlanguage;

        @SerializedName("placeholderSelectCurrency")
        @Expose
        public String placeholderselectcurrency;

        /**
         * Label for a save action; used independently of the picker placeholders above.
         */
        @SerializedName("titleButtonSave")
        @Expose
        public String titlebuttonsave;

        /**
         * Title and subtitle for the country and language screen, mapped from two keys.
         */
        @SerializedName("titleSelectCountryLanguage")
        @Expose
        public String titleselectcountrylanguage;
        @SerializedName("subTitleSelectCountryLanguage")
        @Expose
        public String subtitleselectcountrylanguage;

        @SerializedName("descriptionSelectCountry")
        @Expose
        public String descriptionselectcountry;

        @SerializedName("descriptionSelectLanguage")
        @Expose
        public String descriptionselectlanguage;

        /**
         * Success and failure texts are separate keys, so a caller showing one does not get a
         * fallback from the other.
         */
        @SerializedName("descriptionUpdateSuccess")
        @Expose
        public String descriptionupdatesuccess;

        @SerializedName("descriptionUpdateFailed")
        @Expose
        public String descriptionupdatefailed;
        /**
         * Title and subtitle pair for the donations list.
         */
        @SerializedName("titleMyDonations")
        @Expose
        public String titlemydonations;

        @SerializedName("subTitleMyDonations")
        @Expose
        public String subtitlemydonations;

        /**
         * Unlike most fields here, this one uses a camelCase Java name; Gson ignores the Java name
         * and uses only the annotation, so naming style has no effect on parsing.
         */
        @SerializedName("aboutAppLink")
        @Expose
        public String aboutAppLink;

        @SerializedName("aboutAppDescription")
        @Expose
        public String aboutAppDescription;

        /**
         * Six menu labels follow, each mapped from its own key; a missing key leaves just that
         * label null.
         */
        @SerializedName("menuHome")
        @Expose
        public String menuhome;
        @SerializedName("menuMyDonation")
        @Expose
        public String menumydonation;
        @SerializedName("menuCountryLanguage")
        @Expose
        public String menucountrylanguage;
        @SerializedName("menuGiftAid")
        @Expose
        public String menugiftaid;
        @SerializedName("menuContactUs")
        @Expose
        public String menucontactus;
        @SerializedName("menuSettings")
        @Expose
        public String menusettings;

        /**
         * Caption text only; whether the related option is turned on comes from the separate key
         * "enableGiftAidBox".
         */
        @SerializedName("captionEnableGiftAid")
        @Expose
        public String captionenablegiftaid;

        /**
         * Text for a loading indicator, mapped like every other label.
         */
        @SerializedName("networkSpinnerText")
        @Expose
        public String networkspinnertext;

        /**
         * Two different messages for empty results, one general and one for the gift aid case.
         */
        @SerializedName("noDonationFound")
        @Expose
        public String nodonationfound;
        @SerializedName("errorDescriptionNoDonationGiftAid")
        @Expose
        public String errordescriptionnodonationgiftaid;

        @SerializedName("titleMyDetails")
        @Expose
        public String titlemydetails;
        @SerializedName("titleLearnUsage")
        @Expose
        public String titlelearnusage;

        /**
         * Contact details are four independent strings with no format validation here.
         */
        @SerializedName("contactUsTitle")
        @Expose
        public String contactustitle;

        @SerializedName("contactUsEmail")
        @Expose
        public String contactusemail;

        @SerializedName("contactUsWebsite")
        @Expose
        public String contactuswebsite;

        @SerializedName("contactUsPhone")
        @Expose
        public String contactusphone;

        /**
         * Label for a navigation action, read through its getter or directly.
         */
        @SerializedName("titleGotoDashboard")
        @Expose
        public String titlegotodashboard;

        @SerializedName("placeholderEnterAmount")
        @Expose
        public String placeholderenteramount;

        /**
         * Two button labels from separate keys.
         */
        @SerializedName("buttonSubmit")
        @Expose
        public String buttonsubmit;
        @SerializedName("buttonContinue")
        @Expose
        public String buttoncontinue;


        /**
         * Screen titles for choosing an amount and choosing a payment method.
         */
        @SerializedName("titleSelectAmount")
        @Expose
        public String titleselectamount;
        @SerializedName("titleSelectPaymentMethod")
        @Expose
        public String titleselectpaymentmethod;

        /**
         * Labels for the organisation and donation lines of a payment summary, each with its own
         * key.
         */
        @SerializedName("paymentLabelOrganisation")
        @Expose
        public String paymentlabelorganisation;

        @SerializedName("paymentLabelDonation")
        @Expose
        public String paymentlabeldonation;

        /**
         * Generic failure text; the next field holds a separate message for one specific payment
         * route.
         */
        @SerializedName("paymentFailed")
        @Expose
        public String paymentfailed;
        @SerializedName("paymentErrorApplePay")
        @Expose
        public String paymenterrorapplepay;


        /**
         * Text-held flag, so the caller deciding where to place the currency symbol must compare
         * with the exact string the server sends; a JSON true becomes "true" here.
         */
        @SerializedName("showCurrencyRightSide")
        @Expose
        public String showcurrencyrightside;

        /**
         * Identifier kept as text; a JSON number becomes its decimal text.
         */
        @SerializedName("languageId")
        @Expose
        public String languageid;

        /**
         * The form fields below come in title, placeholder and sometimes error groups, each part
         * from its own key, so one can be present while another is null.
         */
        @SerializedName("titleName")
        @Expose
        public String titlename;
        @SerializedName("placeholderName")
        @Expose
        public String placeholdername;
        @SerializedName("titlePhone")
        @Expose
        public String titlephone;
        @SerializedName("placeholderPhone")
        @Expose
        public String placeholderphone;
        @SerializedName("titleEmail")
        @Expose
        public String titleemail;
        @SerializedName("placeholderEmail")
        @Expose
        public String placeholderemail;

        /**
         * Error texts exist for name, email and phone only; the surname, first name, postal code
         * and house number groups below have no error key in this class.
         */
        @SerializedName("errorName")
        @Expose
        public String errorname;

        @SerializedName("errorEmail")
        @Expose
        public String erroremail;
        @SerializedName("errorPhone")
        @Expose
        public String errorphone;
        /**
         * Surname and first name form a second group, separate from the single name group above.
         */
        @SerializedName("titleSurname")
        @Expose
        public String titlesurname;
        @SerializedName("placeholderSurname")
        @Expose
        public String placeholdersurname;
        @SerializedName("titleFirstName")
        @Expose
        public String titlefirstname;
        @SerializedName("placeholderFirstName")
        @Expose
        public String placeholderfirstname;
        /**
         * Postal code and house number follow the same title and placeholder pattern.
         */
        @SerializedName("titlePostalCode")
        @Expose
        public String titlepostalcode;
        @SerializedName("placeholderPostalCode")
        @Expose
        public String placeholderpostalcode;
        @SerializedName("titleHouseNumber")
        @Expose
        public String titlehousenumber;
        @SerializedName("placeholderHouseNumber")
        @Expose
        public String placeholderhousenumber;
        /**
         * Checkbox label, link text and error text are three separate keys for the same checkbox.
         */
        @SerializedName("checkboxTitle")
        @Expose
        public String checkboxtitle;
        @SerializedName("hyperlinkGiftAidBox")
        @Expose
        public String hyperlinkgiftaidbox;
        @SerializedName("errorGiftAidBox")
        @Expose
        public String errorgiftaidbox;
        /**
         * Title and description pair shown alongside the prompt for a further donation.
         */
        @SerializedName("titleMoreDonation")
        @Expose
        public String titlemoredonation;
        @SerializedName("descriptionMoreDonation")
        @Expose
        public String descriptionmoredonation;
        /**
         * Four button text variants for normal, error and success states, each from its own key.
         */
        @SerializedName("buttonTitle")
        @Expose
        public String buttontitle;
        @SerializedName("buttonTitleError")
        @Expose
        public String buttontitleerror;
        @SerializedName("buttonTitleSuccess")
        @Expose
        public String buttontitlesuccess;
        @SerializedName("buttonSubTitleSuccess")
        @Expose
        public String buttonsubtitlesuccess;
        /**
         * Generic dialog button labels, each independent.
         */
        @SerializedName("buttonOK")
        @Expose
        public String buttonok;
        @SerializedName("buttonConfirm")
        @Expose
        public String buttonconfirm;
        @SerializedName("buttonCancel")
        @Expose
        public String buttoncancel;
        /**
         * Identifier held as text, like the other ids.
         */
        @SerializedName("applicationDataId")
        @Expose
        public String applicationdataid;
        /**
         * Held as text; the caller decides which strings count as enabled, since nothing here
         * converts it.
         */
        @SerializedName("enableGiftAidBox")
        @Expose
        public String enablegiftaidbox;
        /**
         * Field declared before its getter and setter; Gson relies only on the annotation, not on
         * where the field sits.
         */
        @SerializedName("useWebVersionText")
        @Expose
        public String useWebVersionText;

        /**
         * Returns the field as is, null when the key was absent.
         */
        public String getUseWebVersionText() {
            return useWebVersionText;
        }

        /**
         * Overwrites the parsed value with no check; a null argument is stored as null.
         */
        public void setUseWebVersionText(String useWebVersionText) {
            this.useWebVersionText = useWebVersionText;
        }

        /**
         * Reads a field declared further down; Java allows that inside a method body, so member
         * order has no effect here.
         */
        public String getUseWebVersionLink() {
            return useWebVersionLink;
        }

        /**
         * Stores the argument unchanged, as every setter in this class does.
         */
        public void setUseWebVersionLink(String useWebVersionLink) {
            this.useWebVersionLink = useWebVersionLink;
        }

        /**
         * Link text paired with the web-version text above; the two keys are independent.
         */
        @SerializedName("useWebVersionLink")
        @Expose
        public String useWebVersionLink;
        /**
         * Three separate keys: instruction text, its link and the text for its selected state.
         */
        @SerializedName("instructionGooglePay")
        @Expose
        public String instructionGooglePay;
        @SerializedName("instructionGooglePayLink")
        @Expose
        public String instructionGooglePayLink;

        @SerializedName("instructionGooglePaySelectedText")
        @Expose
        public String instructionGooglePaySelectedText;

        /**
         * Getter and setter for a field declared just below; both only return or assign it.
         */
        public String getLockAlertAndroidDescription() {
            return lockAlertAndroidDescription;
        }

        public void setLockAlertAndroidDescription(String lockAlertAndroidDescription) {
            this.lockAlertAndroidDescription = lockAlertAndroidDescription;
        }

        /**
         * Alert description held as plain text.
         */
        @SerializedName("lockAlertAndroidDescription")
        @Expose
        public String lockAlertAndroidDescription;

        /**
         * Title for the same alert, from its own key.
         */
        @SerializedName("lockAlertTitle")
        @Expose
        public String lockAlertTitle;

        public String getLockAlertTitle() {
            return lockAlertTitle;
        }

        public void setLockAlertTitle(String lockAlertTitle) {
            this.lockAlertTitle = lockAlertTitle;
        }

        /**
         * Accessors appear before their fields here; placement changes nothing for Gson or Java.
         */
        public String getDevelopedByURL() {
            return developedByURL;
        }

        public void setDevelopedByURL(String developedByURL) {
            this.developedByURL = developedByURL;
        }

        /**
         * Returns the link paired with the text mapped from "titleLearnUsage".
         */
        public String getLinkLearnUsage() {
            return linkLearnUsage;
        }

        public void setLinkLearnUsage(String linkLearnUsage) {
            this.linkLearnUsage = linkLearnUsage;
        }

        /**
         * Link held as text with no format check.
         */
        @SerializedName("developedByURL")
        @Expose
        public String developedByURL;

        @SerializedName("linkLearnUsage")
        @Expose
        public String linkLearnUsage;

        /**
         * Getter names follow the all-lowercase field names, so tools that derive property names
         * from getters see "applicationdataid", not the JSON key "applicationDataId".
         */
        public String getApplicationdataid() {
            return applicationdataid;
        }

        public void setApplicationdataid(String applicationdataid) {
            this.applicationdataid = applicationdataid;
        }

        /**
         * The menu getters and setters from here on only return or assign the matching field.
         */
        public String getMenuhome() {
            return menuhome;
        }

        public void setMenuhome(String menuhome) {
            this.menuhome = menuhome;
        }

        public String getMenumydonation() {
            return menumydonation;
        }

        public void setMenumydonation(String menumydonation) {
            this.menumydonation = menumydonation;
        }

        public String getMenucountrylanguage() {
            return menucountrylanguage;
        }

        public void setMenucountrylanguage(String menucountrylanguage) {
            this.menucountrylanguage = menucountrylanguage;
        }

        public String getMenugiftaid() {
            return menugiftaid;
        }

        public void setMenugiftaid(String menugiftaid) {
            this.menugiftaid = menugiftaid;
        }

        public String getMenucontactus() {
            return menucontactus;
        }

        public void setMenucontactus(String menucontactus) {
            this.menucontactus = menucontactus;
        }

        public String getMenusettings() {
            return menusettings;
        }

        public void setMenusettings(String menusettings) {
            this.menusettings = menusettings;
        }

        /**
         * Returns the caption text only, not the on or off setting.
         */
        public String getCaptionenablegiftaid() {
            return captionenablegiftaid;
        }

        public void setCaptionenablegiftaid(String captionenablegiftaid) {
            this.captionenablegiftaid = captionenablegiftaid;
        }

        /**
         * Returns null if the server left this text out, so a caller displaying it directly would
         * show nothing or fail on a null check.
         */
        public String getNetworkspinnertext() {
            return networkspinnertext;
        }

        public void setNetworkspinnertext(String networkspinnertext) {
            this.networkspinnertext = networkspinnertext;
        }

        public String getNodonationfound() {
            return nodonationfound;
        }

        public void setNodonationfound(String nodonationfound) {
            this.nodonationfound = nodonationfound;
        }

        public String getErrordescriptionnodonationgiftaid() {
            return errordescriptionnodonationgiftaid;
        }

        public void setErrordescriptionnodonationgiftaid(String errordescriptionnodonationgiftaid) {
            this.errordescriptionnodonationgiftaid = errordescriptionnodonationgiftaid;
        }

        public String getTitlemydetails() {
            return titlemydetails;
        }

        public void setTitlemydetails(String titlemydetails) {
            this.titlemydetails = titlemydetails;
        }

        public String getTitlelearnusage() {
            return titlelearnusage;
        }

        public void setTitlelearnusage(String titlelearnusage) {
            this.titlelearnusage = titlelearnusage;
        }

        /**
         * Quote and author accessors are independent; setting one leaves the other as parsed.
         */
        public String getQuote() {
            return quote;
        }

        public void setQuote(String quote) {
            this.quote = quote;
        }

        public String getQuoteauthor() {
            return quoteauthor;
        }

        public void setQuoteauthor(String quoteauthor) {
            this.quoteauthor = quoteauthor;
        }

        /**
         * Accessors for the amount-selection title; the amounts themselves come from their own
         * getters further down.
         */
        public String getTitleselectamount() {
            return titleselectamount;
        }

        public void setTitleselectamount(String titleselectamount) {
            this.titleselectamount = titleselectamount;
        }

        /**
         * The form text accessors follow the same title, placeholder and error grouping as their
         * fields.
         */
        public String getPlaceholdername() {
            return placeholdername;
        }

        public void setPlaceholdername(String placeholdername) {
            this.placeholdername = placeholdername;
        }

        public String getTitlename() {
            return titlename;
        }

        public void setTitlename(String titlename) {
            this.titlename = titlename;
        }

        public String getErrorname() {
            return errorname;
        }

        public void setErrorname(String errorname) {
            this.errorname = errorname;
        }

        public String getPlaceholderemail() {
            return placeholderemail;
        }

        public void setPlaceholderemail(String placeholderemail) {
            this.placeholderemail = placeholderemail;
        }

        public String getTitleemail() {
            return titleemail;
        }

        public void setTitleemail(String titleemail) {
            this.titleemail = titleemail;
        }

        public String getErroremail() {
            return erroremail;
        }

        public void setErroremail(String erroremail) {
            this.erroremail = erroremail;
        }

        public String getPlaceholderphone() {
            return placeholderphone;
        }

        public void setPlaceholderphone(String placeholderphone) {
            this.placeholderphone = placeholderphone;
        }

        public String getTitlephone() {
            return titlephone;
        }

        public void setTitlephone(String titlephone) {
            this.titlephone = titlephone;
        }

        public String getErrorphone() {
            return errorphone;
        }

        public void setErrorphone(String errorphone) {
            this.errorphone = errorphone;
        }

        /**
         * First name, surname, house number and postal code accessors have no matching error-text
         * accessor.
         */
        public String getPlaceholderfirstname() {
            return placeholderfirstname;
        }

        public void setPlaceholderfirstname(String placeholderfirstname) {
            this.placeholderfirstname = placeholderfirstname;
        }

        public String getTitlefirstname() {
            return titlefirstname;
        }

        public void setTitlefirstname(String titlefirstname) {
            this.titlefirstname = titlefirstname;
        }

        public String getPlaceholdersurname() {
            return placeholdersurname;
        }

        public void setPlaceholdersurname(String placeholdersurname) {
            this.placeholdersurname = placeholdersurname;
        }

        public String getTitlesurname() {
            return titlesurname;
        }

        public void setTitlesurname(String titlesurname) {
            this.titlesurname = titlesurname;
        }

        public String getPlaceholderhousenumber() {
            return placeholderhousenumber;
        }

        public void setPlaceholderhousenumber(String placeholderhousenumber) {
            this.placeholderhousenumber = placeholderhousenumber;
        }

        public String getTitlehousenumber() {
            return titlehousenumber;
        }

        public void setTitlehousenumber(String titlehousenumber) {
            this.titlehousenumber = titlehousenumber;
        }

        public String getPlaceholderpostalcode() {
            return placeholderpostalcode;
        }

        public void setPlaceholderpostalcode(String placeholderpostalcode) {
            this.placeholderpostalcode = placeholderpostalcode;
        }

        public String getTitlepostalcode() {
            return titlepostalcode;
        }

        public void setTitlepostalcode(String titlepostalcode) {
            this.titlepostalcode = titlepostalcode;
        }

        /**
         * Gift aid checkbox accessors: error text, link text and label, each from a separate key.
         */
        public String getErrorgiftaidbox() {
            return errorgiftaidbox;
        }

        public void setErrorgiftaidbox(String errorgiftaidbox) {
            this.errorgiftaidbox = errorgiftaidbox;
        }

        public String getHyperlinkgiftaidbox() {
            return hyperlinkgiftaidbox;
        }

        public void setHyperlinkgiftaidbox(String hyperlinkgiftaidbox) {
            this.hyperlinkgiftaidbox = hyperlinkgiftaidbox;
        }

        public String getCheckboxtitle() {
            return checkboxtitle;
        }

        public void setCheckboxtitle(String checkboxtitle) {
            this.checkboxtitle = checkboxtitle;
        }

        public String getTitlemoredonation() {
            return titlemoredonation;
        }

        public void setTitlemoredonation(String titlemoredonation) {
            this.titlemoredonation = titlemoredonation;
        }

        public String getDescriptionmoredonation() {
            return descriptionmoredonation;
        }

        public void setDescriptionmoredonation(String descriptionmoredonation) {
            this.descriptionmoredonation = descriptionmoredonation;
        }

        /**
         * Placeholder text for an entered amount; it carries no limit or default amount.
         */
        public String getPlaceholderenteramount() {
            return placeholderenteramount;
        }

        public void setPlaceholderenteramount(String placeholderenteramount) {
            this.placeholderenteramount = placeholderenteramount;
        }

        /**
         * Button label accessors; each returns null if its key was missing.
         */
        public String getButtoncancel() {
            return buttoncancel;
        }

        public void setButtoncancel(String buttoncancel) {
            this.buttoncancel = buttoncancel;
        }

        public String getButtonconfirm() {
            return buttonconfirm;
        }

        public void setButtonconfirm(String buttonconfirm) {
            this.buttonconfirm = buttonconfirm;
        }

        public String getButtonok() {
            return buttonok;
        }

        public void setButtonok(String buttonok) {
            this.buttonok = buttonok;
        }

        public String getButtonsubtitlesuccess() {
            return buttonsubtitlesuccess;
        }

        public void setButtonsubtitlesuccess(String buttonsubtitlesuccess) {
            this.buttonsubtitlesuccess = buttonsubtitlesuccess;
        }

        public String getButtontitlesuccess() {
            return buttontitlesuccess;
        }

        public void setButtontitlesuccess(String buttontitlesuccess) {
            this.buttontitlesuccess = buttontitlesuccess;
        }

        public String getButtontitleerror() {
            return buttontitleerror;
        }

        public void setButtontitleerror(String buttontitleerror) {
            this.buttontitleerror = buttontitleerror;
        }

        public String getButtontitle() {
            return buttontitle;
        }

        public void setButtontitle(String buttontitle) {
            this.buttontitle = buttontitle;
        }

        public String getButtonsubmit() {
            return buttonsubmit;
        }

        public void setButtonsubmit(String buttonsubmit) {
            this.buttonsubmit = buttonsubmit;
        }

        public String getButtoncontinue() {
            return buttoncontinue;
        }

        public void setButtoncontinue(String buttoncontinue) {
            this.buttoncontinue = buttoncontinue;
        }

        /**
         * These accessors refer to fields declared just after them.
         */
        public String getTitlegiftaid() {
            return titlegiftaid;
        }

        public void setTitlegiftaid(String titlegiftaid) {
            this.titlegiftaid = titlegiftaid;
        }

        public String getDescriptiongiftaid() {
            return descriptiongiftaid;
        }

        public void setDescriptiongiftaid(String descriptiongiftaid) {
            this.descriptiongiftaid = descriptiongiftaid;
        }

        /**
         * Description and title for the gift aid screen, mapped from two keys.
         */
        @SerializedName("descriptionGiftAid")
        @Expose
        public String descriptiongiftaid;
        @SerializedName("titleGiftAid")
        @Expose
        public String titlegiftaid;


        /**
         * Title and description accessors for an acknowledgement message.
         */
        public String getTitleacknowledgement() {
            return titleacknowledgement;
        }

        public void setTitleacknowledgement(String titleacknowledgement) {
            this.titleacknowledgement = titleacknowledgement;
        }

        public String getDescriptionacknowledgement() {
            return descriptionacknowledgement;
        }

        public void setDescriptionacknowledgement(String descriptionacknowledgement) {
            this.descriptionacknowledgement = descriptionacknowledgement;
        }

        @SerializedName("titleAcknowledgement")
        @Expose
        public String titleacknowledgement;
        @SerializedName("descriptionAcknowledgement")
        @Expose
        public String descriptionacknowledgement;

        /**
         * Accessors for a timer label text; the class holds no timer value, only this text.
         */
        public String getTimerlabeldescription() {
            return timerlabeldescription;
        }

        public void setTimerlabeldescription(String timerlabeldescription) {
            this.timerlabeldescription = timerlabeldescription;
        }

        @SerializedName("timerLabelDescription")
        @Expose
        public String timerlabeldescription;

        /**
         * Navigation and contact accessors; the contact getters return the unvalidated strings
         * parsed earlier.
         */
        public String getTitlegotodashboard() {
            return titlegotodashboard;
        }

        public void setTitlegotodashboard(String titlegotodashboard) {
            this.titlegotodashboard = titlegotodashboard;
        }

        public String getContactustitle() {
            return contactustitle;
        }

        public void setContactustitle(String contactustitle) {
            this.contactustitle = contactustitle;
        }

        public String getContactusphone() {
            return contactusphone;
        }

        public void setContactusphone(String contactusphone) {
            this.contactusphone = contactusphone;
        }

        public String getContactusemail() {
            return contactusemail;
        }

        public void setContactusemail(String contactusemail) {
            this.contactusemail = contactusemail;
        }

        public String getContactuswebsite() {
            return contactuswebsite;
        }

        public void setContactuswebsite(String contactuswebsite) {
            this.contactuswebsite = contactuswebsite;
        }

        /**
         * Payment text accessors; the specific error text and the generic failure text are read
         * separately.
         */
        public String getPaymenterrorapplepay() {
            return paymenterrorapplepay;
        }

        public void setPaymenterrorapplepay(String paymenterrorapplepay) {
            this.paymenterrorapplepay = paymenterrorapplepay;
        }

        public String getTitleselectpaymentmethod() {
            return titleselectpaymentmethod;
        }

        public void setTitleselectpaymentmethod(String titleselectpaymentmethod) {
            this.titleselectpaymentmethod = titleselectpaymentmethod;
        }

        public String getPaymentlabeldonation() {
            return paymentlabeldonation;
        }

        public void setPaymentlabeldonation(String paymentlabeldonation) {
            this.paymentlabeldonation = paymentlabeldonation;
        }

        public String getPaymentlabelorganisation() {
            return paymentlabelorganisation;
        }

        public void setPaymentlabelorganisation(String paymentlabelorganisation) {
            this.paymentlabelorganisation = paymentlabelorganisation;
        }

        public String getPaymentfailed() {
            return paymentfailed;
        }

        public void setPaymentfailed(String paymentfailed) {
            this.paymentfailed = paymentfailed;
        }

        /**
         * Returns the raw text flag; converting it to a position is left to the caller.
         */
        public String getShowcurrencyrightside() {
            return showcurrencyrightside;
        }

        public void setShowcurrencyrightside(String showcurrencyrightside) {
            this.showcurrencyrightside = showcurrencyrightside;
        }

        /**
         * Returns the language id as text, not as a number.
         */
        public String getLanguageid() {
            return languageid;
        }

        public void setLanguageid(String languageid) {
            this.languageid = languageid;
        }

        /**
         * Returns the text of the first preset amount; for a JSON value 5 this is "5", and null
         * when absent.
         */
        public String getAmount1() {
            return amount1;
        }

        public void setAmount1(String amount1) {
            this.amount1 = amount1;
        }

        public String getAmount2() {
            return amount2;
        }

        public void setAmount2(String amount2) {
            this.amount2 = amount2;
        }

        public String getAmount3() {
            return amount3;
        }

        public void setAmount3(String amount3) {
            this.amount3 = amount3;
        }

        public String getAmount4() {
            return amount4;
        }

        public void setAmount4(String amount4) {
            this.amount4 = amount4;
        }

        /**
         * Last of the five amount getters; there is no list form, so callers read each one by
         * name.
         */
        public String getAmount5() {
            return amount5;
        }

        public void setAmount5(String amount5) {
            this.amount5 = amount5;
        }

        /**
         * Returns the text that accompanies the preset amounts.
         */
        public String getAmountgetmoretext() {
            return amountgetmoretext;
        }

        public void setAmountgetmoretext(String amountgetmoretext) {
            this.amountgetmoretext = amountgetmoretext;
        }

        /**
         * Disclaimer text and link accessors, each independent.
         */
        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public String getDisclaimerurl() {
            return disclaimerurl;
        }

        public void setDisclaimerurl(String disclaimerurl) {
            this.disclaimerurl = disclaimerurl;
        }

        /**
         * Home-option label accessors, one per key.
         */
        public String getHomeoptionone() {
            return homeoptionone;
        }

        public void setHomeoptionone(String homeoptionone) {
            this.homeoptionone = homeoptionone;
        }

        public String getHomeoptiontwo() {
            return homeoptiontwo;
        }

        public void setHomeoptiontwo(String homeoptiontwo) {
            this.homeoptiontwo = homeoptiontwo;
        }

        public String getHomeoptionthree() {
            return homeoptionthree;
        }

        public void setHomeoptionthree(String homeoptionthree) {
            this.homeoptionthree = homeoptionthree;
        }

        /**
         * Verification-screen text accessors.
         */
        public String getDescriptionotpverification() {
            return descriptionotpverification;
        }

        public void setDescriptionotpverification(String descriptionotpverification) {
            this.descriptionotpverification = descriptionotpverification;
        }

        public String getTitleotpverification() {
            return titleotpverification;
        }

        public void setTitleotpverification(String titleotpverification) {
            this.titleotpverification = titleotpverification;
        }

        /**
         * Picker placeholder accessors; each returns null when its key was absent.
         */
        public String getPlaceholderselectlanguage() {
            return placeholderselectlanguage;
        }

        public void setPlaceholderselectlanguage(String placeholderselectlanguage) {
            this.placeholderselectlanguage = placeholderselectlanguage;
        }

        public String getPlaceholderselectcountry() {
            return placeholderselectcountry;
        }

        public void setPlaceholderselectcountry(String placeholderselectcountry) {
            this.placeholderselectcountry = placeholderselectcountry;
        }

        public String getPlaceholderselectcurrency() {
            return placeholderselectcurrency;
        }

        public void setPlaceholderselectcurrency(String placeholderselectcurrency) {
            this.placeholderselectcurrency = placeholderselectcurrency;
        }

        /**
         * Save-button label accessor.
         */
        public String getTitlebuttonsave() {
            return titlebuttonsave;
        }

        public void setTitlebuttonsave(String titlebuttonsave) {
            this.titlebuttonsave = titlebuttonsave;
        }

        /**
         * Description accessors for the country and language choices.
         */
        public String getDescriptionselectcountry() {
            return descriptionselectcountry;
        }

        public void setDescriptionselectcountry(String descriptionselectcountry) {
            this.descriptionselectcountry = descriptionselectcountry;
        }

        public String getDescriptionselectlanguage() {
            return descriptionselectlanguage;
        }

        public void setDescriptionselectlanguage(String descriptionselectlanguage) {
            this.descriptionselectlanguage = descriptionselectlanguage;
        }

        /**
         * Title and subtitle accessors for the same screen.
         */
        public String getTitleselectcountrylanguage() {
            return titleselectcountrylanguage;
        }

        public void setTitleselectcountrylanguage(String titleselectcountrylanguage) {
            this.titleselectcountrylanguage = titleselectcountrylanguage;
        }

        public String getSubtitleselectcountrylanguage() {
            return subtitleselectcountrylanguage;
        }

        public void setSubtitleselectcountrylanguage(String subtitleselectcountrylanguage) {
            this.subtitleselectcountrylanguage = subtitleselectcountrylanguage;
        }

        /**
         * Donations-list title and subtitle accessors.
         */
        public String getSubtitlemydonations() {
            return subtitlemydonations;
        }

        public void setSubtitlemydonations(String subtitlemydonations) {
            this.subtitlemydonations = subtitlemydonations;
        }

        public String getTitlemydonations() {
            return titlemydonations;
        }

        public void setTitlemydonations(String titlemydonations) {
            this.titlemydonations = titlemydonations;
        }

        /**
         * Failure and success text accessors from two separate keys.
         */
        public String getDescriptionupdatefailed() {
            return descriptionupdatefailed;
        }

        public void setDescriptionupdatefailed(String descriptionupdatefailed) {
            this.descriptionupdatefailed = descriptionupdatefailed;
        }

        public String getDescriptionupdatesuccess() {
            return descriptionupdatesuccess;
        }

        public void setDescriptionupdatesuccess(String descriptionupdatesuccess) {
            this.descriptionupdatesuccess = descriptionupdatesuccess;
        }

        /**
         * Returns the nested String code; the envelope's int code has no getter and is read
         * through its public field.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Currency accessors return each stored string unchanged, with no cross-checking between
         * them.
         */
        public String getCurrencynamesymbol() {
            return currencynamesymbol;
        }

        public void setCurrencynamesymbol(String currencynamesymbol) {
            this.currencynamesymbol = currencynamesymbol;
        }

        public String getCurrencyisactive() {
            return currencyisactive;
        }

        public void setCurrencyisactive(String currencyisactive) {
            this.currencyisactive = currencyisactive;
        }

        public String getCurrencyname() {
            return currencyname;
        }

        public void setCurrencyname(String currencyname) {
            this.currencyname = currencyname;
        }

        public String getCurrencycode() {
            return currencycode;
        }

        public void setCurrencycode(String currencycode) {
            this.currencycode = currencycode;
        }

        public String getCurrencysymbol() {
            return currencysymbol;
        }

        public void setCurrencysymbol(String currencysymbol) {
            this.currencysymbol = currencysymbol;
        }

        public String getCurrencyid() {
            return currencyid;
        }

        public void setCurrencyid(String currencyid) {
            this.currencyid = currencyid;
        }

        /**
         * Country id and id accessors, both text.
         */
        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value parsed from the JSON key "native".
         */
        public String getNativeCountry() {
            return nativeCountry;
        }

        public void setNativeCountry(String nativeCountry) {
            this.nativeCountry = nativeCountry;
        }

        /**
         * Returns the raw text flag, not a boolean.
         */
        public String getIsrtl() {
            return isrtl;
        }

        public void setIsrtl(String isrtl) {
            this.isrtl = isrtl;
        }

        /**
         * Key accessors return and store plain strings like the rest of the class.
         */
        public String getPublickey() {
            return publickey;
        }

        public void setPublickey(String publickey) {
            this.publickey = publickey;
        }

        public String getPrivatekey() {
            return privatekey;
        }

        public void setPrivatekey(String privatekey) {
            this.privatekey = privatekey;
        }

        /**
         * Raw text flags; comparison rules are left to the caller.
         */
        public String getIslive() {
            return islive;
        }

        public void setIslive(String islive) {
            this.islive = islive;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }

        /**
         * Returns the value from the "currency" key, separate from the other currency fields.
         */
        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        /**
         * Address accessors return the unvalidated strings.
         */
        public String getToemail() {
            return toemail;
        }

        public void setToemail(String toemail) {
            this.toemail = toemail;
        }

        public String getCcemail() {
            return ccemail;
        }

        public void setCcemail(String ccemail) {
            this.ccemail = ccemail;
        }

        /**
         * Returns the raw text that controls the gift aid option; the caller decides what counts
         * as enabled.
         */
        public String getEnablegiftaidbox() {
            return enablegiftaidbox;
        }

        public void setEnablegiftaidbox(String enablegiftaidbox) {
            this.enablegiftaidbox = enablegiftaidbox;
        }

        /**
         * Logo accessors return whatever string was parsed.
         */
        public String getMenulogo() {
            return menulogo;
        }

        public void setMenulogo(String menulogo) {
            this.menulogo = menulogo;
        }

        public String getHeaderlogo() {
            return headerlogo;
        }

        public void setHeaderlogo(String headerlogo) {
            this.headerlogo = headerlogo;
        }
        // </editor-fold>

        public String getAboutAppLink() {
            return aboutAppLink;
        }

        public void setAboutAppLink(String aboutAppLink) {
            this.aboutAppLink = aboutAppLink;
        }

        /**
         * Returns the about-screen description, independent of the link above.
         */
        public String getAboutAppDescription() {
            return aboutAppDescription;
        }

        public void setAboutAppDescription(String aboutAppDescription) {
            this.aboutAppDescription = aboutAppDescription;
        }

        /**
         * Instruction text, link and selected-state text accessors, each tied to its own key.
         */
        public String getInstructionGooglePay() {
            return instructionGooglePay;
        }

        public void setInstructionGooglePay(String instructionGooglePay) {
            this.instructionGooglePay = instructionGooglePay;
        }

        public String getInstructionGooglePayLink() {
            return instructionGooglePayLink;
        }

        public void setInstructionGooglePayLink(String instructionGooglePayLink) {
            this.instructionGooglePayLink = instructionGooglePayLink;
        }

        public String getInstructionGooglePaySelectedText() {
            return instructionGooglePaySelectedText;
        }

        public void setInstructionGooglePaySelectedText(String instructionGooglePaySelectedText) {
            this.instructionGooglePaySelectedText = instructionGooglePaySelectedText;
        }

        /**
         * Declared last, yet Gson still fills it from "menuAboutApp" because matching is by key,
         * not position.
         */
        @SerializedName("menuAboutApp")
        @Expose
        public String menuAboutApp;

        /**
         * Returns the about-menu label, null when the key was absent.
         */
        public String getMenuAboutApp() {
            return menuAboutApp;
        }

        /**
         * Stores the argument unchanged, even null.
         */
        public void setMenuAboutApp(String menuAboutApp) {
            this.menuAboutApp = menuAboutApp;
        }
    }
}
