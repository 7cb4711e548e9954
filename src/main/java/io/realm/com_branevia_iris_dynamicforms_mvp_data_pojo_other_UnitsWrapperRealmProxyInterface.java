/*
 * Declares Realm's get/set pairs for a unit of measure, covering its short and long labels, digit
 * count, colour name and hex value, and the units it can convert to.
 */
package io.realm;

public interface com_branevia_iris_dynamicforms_mvp_data_pojo_other_UnitsWrapperRealmProxyInterface {
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$i18nUnitShort();
    public void realmSet$i18nUnitShort(String value);
    public String realmGet$i18nUnitLong();
    public void realmSet$i18nUnitLong(String value);
    /**
     * The digit count is a boxed Integer, so it may be null.
     */
    public Integer realmGet$digits();
    public void realmSet$digits(Integer value);
    public String realmGet$unitColorName();
    public void realmSet$unitColorName(String value);
    public String realmGet$unitColorHEX();
    public void realmSet$unitColorHEX(String value);
    /**
     * The possible conversions are held as a RealmList of plain strings.
     */
    public RealmList<String> realmGet$possibleConvert();
    public void realmSet$possibleConvert(RealmList<String> value);
}
