package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Class that represents the extended access properties of a device.
 */
public class ExtAccessProperties implements Serializable {
    private Properties extProperties;

    private static final long serialVersionUID = 42L;

    /**
     * The Properties object passed in is kept as given, not copied, so later changes on either
     * side are seen by both.
     */
    public ExtAccessProperties(Properties extProperties) {
        this.extProperties = extProperties;
    }

    public ExtAccessProperties() {
        this.extProperties = new Properties();
    }

    /**
     * Returns an Enumeration with all the properties names
     */
    public Enumeration getPropertyNames() {
        return extProperties.propertyNames();
    }

    /**
     * Returns the value of the property indicated by key
     */
    public String getProperty(String key) {
        return extProperties.getProperty(key);
    }

    /**
     * Sets the property key with the value
     */
    public void setProperty(String key, String value) {
        extProperties.setProperty(key, value);
    }

    /**
     * Returns the string with the list of properties
     */
    public String toString() {
        // Null is possible only when null was passed to the first constructor, and then
        // getProperty and setProperty would still throw.
        if (extProperties == null){
            return "";
        }
        else{
            return extProperties.toString();
        }
    }



}
