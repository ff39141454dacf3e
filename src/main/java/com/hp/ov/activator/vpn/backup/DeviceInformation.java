package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;

/**
 * Class which holds all the useful information about a device.
 * Contains a BackupURL with the driver that implements the Backup connection with this device.
 */
public class DeviceInformation implements Serializable {
    protected String name;
    protected BackupURL backupURL;
    protected MemoryType[] memoryTypes;
    protected AccessProperties accessProperties;
    protected ExtAccessProperties extAccessProperties;

    private static final long serialVersionUID = 42L;

    /**
     * Both constructors are package-private, so instances are built only inside this package, for
     * example by LoadDeviceInformation.
     */
    DeviceInformation() {

    }

    /**
     * Constructs a device from its name, backup URL, memory types and access properties.
     * 
     * @param name Name of the device 
     * @param backupURL URL where the device is reached
     * @param memoryTypes List of memory types of the device
     * @param accessProperties Basic access properties
     * @param extAccessProperties Extended access properties
     */
    DeviceInformation(String name, BackupURL backupURL, MemoryType[] memoryTypes, AccessProperties accessProperties, ExtAccessProperties extAccessProperties) {
        this.name = name;
        this.backupURL = backupURL;
        this.memoryTypes = memoryTypes;
        this.accessProperties = accessProperties;
        this.extAccessProperties = extAccessProperties;
    }

    /**
     * Returns the name of the device
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the unique backupURL that represents the device
     * and publicates where is located the information about the backup to do
     */
    public BackupURL getBackupURL() {
        return backupURL;
    }

    /**
     * Returns the array with the memory types
     */
    public MemoryType[] getMemoryTypes() {
        return memoryTypes;
    }

    /**
     * Returns the access properties. These properties are the basic
     */
    public AccessProperties getAccessProperties() {
        return accessProperties;
    }

    /**
     * Returns the extended access properties.
     * These access properties are not enumerated as the others
     * and are used to store all that properties which are not the basic.
     */
    public ExtAccessProperties getExtAccessProperties() {
        return extAccessProperties;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBackupURL(BackupURL backupURL) {
        this.backupURL = backupURL;
    }

    public void setMemoryTypes(MemoryType[] memoryTypes) {
        this.memoryTypes = memoryTypes;
    }

    public void setAccessProperties(AccessProperties accessProperties) {
        this.accessProperties = accessProperties;
    }

    public void setExtAccessProperties(ExtAccessProperties extAccessProperties) {
        this.extAccessProperties = extAccessProperties;
    }

    /**
     * Throws NullPointerException if extAccessProperties was never set, such as after the
     * no-argument constructor.
     */
    public void setExtAccessProperty(String key, String value) {
        extAccessProperties.setProperty(key, value);
    }

    /**
     * Returns the string that represents an instance of this class
     */
    public String toString() {
        String memoryTypesStr = "";
        for (int i = 0; i < memoryTypes.length; i++) {
            memoryTypesStr += (" " + memoryTypes[i].toString());
        }

        String result =
                "\n" + this.name + "\n" +
                "---------------------------" + "\n" +
                "BackupURL: " + backupURL.toString() + "\n" +
                "MemoryType: " + memoryTypesStr + "\n" +
                "AccessProperties " + "\n" +
                "--- " + "\n" +
                accessProperties.toString() + "\n" +
                "ExtAccessProperties " + "\n" +
                "--- " + "\n" +
                extAccessProperties.toString();
        return result;
    }


}
