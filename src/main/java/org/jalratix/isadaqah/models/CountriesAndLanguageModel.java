/*
 * Gson mapping of a response that carries a top-level message, status and code plus a list of
 * countries. Each country (DataBean) holds logos, currency, email and flag fields and nests its
 * own lists of LanguagesBean and CurrenciesBean entries. @SerializedName ties each JSON key to a
 * Java field whose name can differ, and the getters and setters only read and write those fields.
 * Keys missing from the JSON leave object fields null and primitives at false or 0.
 */
package org.jalratix.isadaqah.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountriesAndLanguageModel {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when the key is absent, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<DataBean> data;
    /**
     * Primitive, so a missing key reads as false and cannot be told apart from an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * The top-level code is numeric, unlike the text code fields inside DataBean and
     * LanguagesBean.
     */
    @SerializedName("code")
    @Expose
    private int code;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * One country entry; every scalar here is a String, including flags such as isactive and
     * enableGiftAidBox, so Gson keeps them as text rather than booleans.
     */
    public static class DataBean {
        @SerializedName("menuLogo")
        @Expose
        private String menulogo;
        @SerializedName("headerLogo")
        @Expose
        private String headerlogo;
        @SerializedName("countryId")
        @Expose
        private String countryid;
        /**
         * The JSON key code fills countryCode, which getCountryCode and setCountryCode read and
         * write.
         */
        @SerializedName("code")
        @Expose
        private String countryCode;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * native is a Java keyword and cannot be a field name, so the JSON key is mapped to
         * nativeCountry.
         */
        @SerializedName("native")
        @Expose
        private String nativeCountry;
        /**
         * currency and currencySymbol hold a single value for the country, while the currencies
         * list below holds separate entries.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        @SerializedName("isactive")
        @Expose
        private String isactive;
        @SerializedName("currencySymbol")
        @Expose
        private String currencysymbol;
        @SerializedName("enableGiftAidBox")
        @Expose
        private String enablegiftaidbox;
        @SerializedName("ccemail")
        @Expose
        private String ccemail;
        @SerializedName("toemail")
        @Expose
        private String toemail;
        /**
         * Both nested lists are filled from arrays inside each country object and stay null when
         * the key is absent.
         */
        @SerializedName("languages")
        @Expose
        private List<LanguagesBean> languages;
        @SerializedName("currencies")
        @Expose
        private List<CurrenciesBean> currencies;

        public List<CurrenciesBean> getCurrencies() {
            return currencies;
        }

        public void setCurrencies(List<CurrenciesBean> currencies) {
            this.currencies = currencies;
        }

        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public void setLanguages(List<LanguagesBean> languages) {
            this.languages = languages;
        }

        public String getHeaderlogo() {
            return headerlogo;
        }

        public void setHeaderlogo(String headerlogo) {
            this.headerlogo = headerlogo;
        }

        public String getMenulogo() {
            return menulogo;
        }

        public void setMenulogo(String menulogo) {
            this.menulogo = menulogo;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }

        public String getCurrencysymbol() {
            return currencysymbol;
        }

        public void setCurrencysymbol(String currencysymbol) {
            this.currencysymbol = currencysymbol;
        }

        public String getEnablegiftaidbox() {
            return enablegiftaidbox;
        }

        public void setEnablegiftaidbox(String enablegiftaidbox) {
            this.enablegiftaidbox = enablegiftaidbox;
        }

        public String getCcemail() {
            return ccemail;
        }

        public void setCcemail(String ccemail) {
            this.ccemail = ccemail;
        }

        public String getToemail() {
            return toemail;
        }

        public void setToemail(String toemail) {
            this.toemail = toemail;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getNativeCountry() {
            return nativeCountry;
        }

        public void setNativeCountry(String nativeCountry) {
            this.nativeCountry = nativeCountry;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }
    }

    /**
     * One language entry; isrtl and isactive are held as strings, not booleans.
     */
    public static class LanguagesBean {
        @SerializedName("countryLanguageId")
        @Expose
        private String countrylanguageid;
        @SerializedName("countryId")
        @Expose
        private String countryid;
        @SerializedName("isactive")
        @Expose
        private String isactive;
        @SerializedName("isrtl")
        @Expose
        private String isrtl;
        /**
         * Mapped to nativeLanguage because native is a Java keyword.
         */
        @SerializedName("native")
        @Expose
        private String nativeLanguage;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("languageId")
        @Expose
        private String languageid;

        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        public String getCountrylanguageid() {
            return countrylanguageid;
        }

        public void setCountrylanguageid(String countrylanguageid) {
            this.countrylanguageid = countrylanguageid;
        }

        public String getIsactive() {
            return isactive;
        }

        public void setIsactive(String isactive) {
            this.isactive = isactive;
        }

        public String getIsrtl() {
            return isrtl;
        }

        public void setIsrtl(String isrtl) {
            this.isrtl = isrtl;
        }

        public String getNativeLanguage() {
            return nativeLanguage;
        }

        public void setNativeLanguage(String nativeLanguage) {
            this.nativeLanguage = nativeLanguage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLanguageid() {
            return languageid;
        }

        public void setLanguageid(String languageid) {
            this.languageid = languageid;
        }
    }

    /**
     * One currency entry; all five fields are strings, including the id and the active flag.
     */
    public static class CurrenciesBean {
        @SerializedName("currencyId")
        @Expose
        private String currencyid;
        @SerializedName("currencyCode")
        @Expose
        private String currencycode;
        @SerializedName("currencyName")
        @Expose
        private String currencyname;
        @SerializedName("currencyIsActive")
        @Expose
        private String currencyisactive;
        @SerializedName("currencyNameSymbol")
        @Expose
        private String currencynamesymbol;

        public String getCurrencyisactive() {
            return currencyisactive;
        }

        public void setCurrencyisactive(String currencyisactive) {
            this.currencyisactive = currencyisactive;
        }

        public String getCurrencynamesymbol() {
            return currencynamesymbol;
        }

        public void setCurrencynamesymbol(String currencynamesymbol) {
            this.currencynamesymbol = currencynamesymbol;
        }

        public String getCurrencycode() {
            return currencycode;
        }

        public void setCurrencycode(String currencycode) {
            this.currencycode = currencycode;
        }

        public String getCurrencyname() {
            return currencyname;
        }

        public void setCurrencyname(String currencyname) {
            this.currencyname = currencyname;
        }

        public String getCurrencyid() {
            return currencyid;
        }

        public void setCurrencyid(String currencyid) {
            this.currencyid = currencyid;
        }
    }
}
