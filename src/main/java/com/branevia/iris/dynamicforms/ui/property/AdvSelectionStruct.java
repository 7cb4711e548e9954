/*
 * Holds one selectable row: a raw map of fields, the keys whose entries serve as display text and
 * as value, and a checked flag. Jackson can build it from JSON through the no-argument constructor
 * and setters, ignoring unknown properties. The flag is written and read under the JSON key
 * isChecked. Callers read the chosen value, or any other entry by key, from the same map.
 */
package com.branevia.iris.dynamicforms.ui.property;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdvSelectionStruct implements Serializable {

    private String textField;
    private String valueField;
    private Map value;
    private List<String> textFields;

    @JsonProperty("isChecked")
    private Boolean isChecked = false;

    public AdvSelectionStruct(){}

    public AdvSelectionStruct(Map value, String textField, String valueField){
        this.value = value;
        this.textField = textField;
        this.valueField = valueField;
    }

    public AdvSelectionStruct(Map value, String textField, String valueField, Boolean isChecked){
        this.value = value;
        this.textField = textField;
        this.valueField = valueField;
        this.isChecked = isChecked;
    }

    public AdvSelectionStruct(Map value, String textField, String valueField, List<String> textFields){
        this.value = value;
        this.textField = textField;
        this.valueField = valueField;
        this.textFields = textFields;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked( Boolean checked ) {
        isChecked = checked;
    }

    public void setValue(Map value) {
        this.value = value;
    }

    public String getTextField() {
        return textField;
    }

    public void setTextField( String textField ) {
        this.textField = textField;
    }

    public String getValueField() {
        return valueField;
    }

    public void setValueField( String valueField ) {
        this.valueField = valueField;
    }

    /**
     * Looks up the entry named by valueField, so with value {id=7, name=A} and valueField "id" it
     * returns 7.
     */
    public Object getValue() {
        return value.get(valueField);
    }

    /**
     * Returns the same map when it is a LinkedHashMap, whose iteration follows insertion order.
     * Any other Map type makes the cast fail and yields a new empty map. A null map is cast
     * without error and returned as null.
     */
    public LinkedHashMap getValuesHashMap(){
        try {
            return (LinkedHashMap)value;
        } catch (ClassCastException e){
            return new LinkedHashMap();
        }
    }

    public Object getValueByKey(String key){
        return value.get( key );
    }

    public List<String> getTextFields() {
        return textFields;
    }
}
