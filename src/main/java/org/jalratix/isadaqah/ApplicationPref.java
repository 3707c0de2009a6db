/*
 * Gives a single spelling for a set of string identifiers, held as public static fields of one
 * class. The value of each field is exactly its own name: currencySymbol holds "currencySymbol"
 * and amount3 holds "amount3". Other code can refer to a field instead of retyping the text, so a
 * misspelt name fails at compile time rather than producing an identifier that matches nothing.
 * The class keeps no state of its own and sets no order of use.
 */
package org.jalratix.isadaqah;

/**
 * The fields are static but not final, so they are read when the code runs and are not
 * compile-time constants. They cannot serve as switch case labels.
 */
public class ApplicationPref {
    /**
     * These four values begin with an underscore, so "_id" and "_name" are different strings from
     * the plain "id" or "name".
     */
    public static String _native="_native";
    public static String _id="_id";
    public static String _name="_name";
    public static String _code="_code";

    /**
     * These four currency identifiers are separate strings. For example, "currency" and
     * "currencyCode" never compare equal even though one is a prefix of the other.
     */
    public static String currencySymbol="currencySymbol";
    public static String currencyCode="currencyCode";
    public static String currency="currency";
    public static String currencyNameSymbol="currencyNameSymbol";

    /**
     * isactive and isActive differ only in letter case. String comparison in Java is
     * case-sensitive, so "isactive" and "isActive" are two different identifiers.
     */
    public static String currencyId="currencyId";
    public static String isactive="isactive";

    public static String isActive="isActive";

    /**
     * currencyIsActive is a third string, distinct from both isactive and isActive.
     */
    public static String currencyIsActive="currencyIsActive";
    public static String applicationDataId="applicationDataId";
    public static String languageId="languageId";
    public static String countryId="countryId";
    public static String isLive="isLive";
    public static String currencyName="currencyName";
    public static String isrtl="isrtl";
    public static String showCurrencyRightSide="showCurrencyRightSide";
    /**
     * These fields hold only the literal names "publicKey" and "privateKey", not any key material.
     */
    public static String publicKey="publicKey";
    public static String privateKey="privateKey";
    public static String toemail="toemail";
    public static String ccemail="ccemail";
    public static String headerLogo="headerLogo";
    public static String disclaimerUrl="disclaimerUrl";
    public static String contactUsTitle="contactUsTitle";
    public static String contactUsPhone="contactUsPhone";
    public static String contactUsEmail="contactUsEmail";
    public static String contactUsWebsite="contactUsWebsite";
    public static String quote="quote";
    public static String quoteAuthor="quoteAuthor";
    public static String disclaimer="disclaimer";
    public static String timerLabelDescription="timerLabelDescription";
    /**
     * The five amount identifiers differ only in their final digit, from "amount1" to "amount5".
     */
    public static String amount1="amount1";
    public static String amount2="amount2";
    public static String amount3="amount3";
    public static String amount4="amount4";
    public static String amount5="amount5";
    public static String amountGetMoreText="amountGetMoreText";
    public static String titleSelectAmount="titleSelectAmount";
    public static String titleSelectPaymentMethod="titleSelectPaymentMethod";
    public static String paymentLabelDonation="paymentLabelDonation";
    public static String paymentLabelOrganisation="paymentLabelOrganisation";
    public static String paymentErrorApplePay="paymentErrorApplePay";
    public static String descriptionSelectLanguage="descriptionSelectLanguage";
    public static String descriptionSelectCountry="descriptionSelectCountry";
    public static String descriptionOTPVerification="descriptionOTPVerification";
    public static String descriptionAcknowledgement="descriptionAcknowledgement";
    public static String descriptionMoreDonation="descriptionMoreDonation";
    public static String descriptionUpdateSuccess="descriptionUpdateSuccess";
    public static String descriptionUpdateFailed="descriptionUpdateFailed";
    /**
     * The placeholder identifiers all begin with "placeholder". They are distinct from the title
     * identifiers of the same subject, so "placeholderEmail" does not equal "titleEmail".
     */
    public static String placeholderSelectLanguage="placeholderSelectLanguage";
    public static String placeholderSelectCountry="placeholderSelectCountry";
    public static String placeholderEmail="placeholderEmail";
    public static String placeholderPhone = "placeholderPhone";
    public static String placeholderSelectCurrency = "placeholderSelectCurrency";
    public static String placeholderName="placeholderName";
    public static String placeholderSurname="placeholderSurname";
    public static String placeholderFirstName="placeholderFirstName";
    public static String placeholderHouseNumber="placeholderHouseNumber";
    public static String placeholderPostalCode="placeholderPostalCode";
    public static String placeholderEnterAmount="placeholderEnterAmount";
    public static String titleSelectCountryLanguage="titleSelectCountryLanguage";
    public static String subTitleSelectCountryLanguage="subTitleSelectCountryLanguage";
    public static String titleOTPVerification="titleOTPVerification";
    public static String titleMoreDonation="titleMoreDonation";
    public static String titleAcknowledgement="titleAcknowledgement";
    public static String titleGiftAid="titleGiftAid";
    public static String titleMyDonations="titleMyDonations";
    public static String titlePhone="titlePhone";
    public static String titleName="titleName";
    public static String titleFirstName="titleFirstName";
    public static String titleSurname="titleSurname";
    public static String titleEmail="titleEmail";
    public static String titleHouseNumber="titleHouseNumber";
    public static String titlePostalCode="titlePostalCode";
    public static String titleMyDetails="titleMyDetails";
    public static String titleButtonSave="titleButtonSave";
    public static String titleGotoDashboard="titleGotoDashboard";
    /**
     * Each button identifier begins with "button". For example, buttonTitleSuccess and
     * buttonTitleError extend the plain "buttonTitle".
     */
    public static String buttonTitle="buttonTitle";
    public static String buttonTitleSuccess="buttonTitleSuccess";
    public static String buttonTitleError="buttonTitleError";
    public static String buttonSubmit="buttonSubmit";
    public static String buttonOK="buttonOK";
    public static String buttonCancel="buttonCancel";
    public static String buttonConfirm="buttonConfirm";
    public static String buttonContinue="buttonContinue";
    /**
     * menuGiftAds and menuGiftAid differ only in their last letters, so they are separate
     * identifiers.
     */
    public static String menuHome="menuHome";
    public static String menuMyDonation="menuMyDonation";
    public static String menuCountryLanguage="menuCountryLanguage";
    public static String menuGiftAds="menuGiftAds";
    public static String menuContactUs="menuContactUs";
    public static String menuSettings="menuSettings";
    public static String menuGiftAid="menuGiftAid";
    public static String menuLogo="menuLogo";
    /**
     * The three home options follow a spelled-out ordinal suffix, from "homeOptionOne" to
     * "homeOptionThree".
     */
    public static String homeOptionOne="homeOptionOne";
    public static String homeOptionTwo="homeOptionTwo";
    public static String homeOptionThree="homeOptionThree";
    public static String paymentFailed="paymentFailed";
    public static String errorName="errorName";
    public static String errorPhone="errorPhone";
    public static String errorEmail="errorEmail";
    public static String titleLearnUsage="titleLearnUsage";
    /**
     * errorGiftAidBox, enableGiftAidBox and hyperlinkGiftAidBox share the "GiftAidBox" suffix but
     * are three separate strings.
     */
    public static String errorGiftAidBox="errorGiftAidBox";
    public static String errorDescriptionNoDonationGiftAid="errorDescriptionNoDonationGiftAid";
    public static String captionEnableGiftAid="captionEnableGiftAid";
    public static String noDonationFound="noDonationFound";
    public static String networkSpinnerText="networkSpinnerText";
    public static String subTitleMyDonations="subTitleMyDonations";
    public static String checkboxTitle="checkboxTitle";
    public static String enableGiftAidBox="enableGiftAidBox";
    public static String hyperlinkGiftAidBox="hyperlinkGiftAidBox";
    public static String descriptionGiftAid="descriptionGiftAid";
}
