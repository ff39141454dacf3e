package com.hp.ov.activator.vpn.backup;

/**
 * Class that represents Backup exceptions
 */
public class BackupException extends Exception {
    private String sMessage = null;
    private static final long serialVersionUID = 42L;
    private BackupURL bURL = null;
    /**
     * This is set only through the DeviceInformation constructor. It lets a handler still identify
     * the device when no URL was involved.
     */
    private DeviceInformation deviceInfo = null; //context information in case an exception is not associated to a url.

    /**
     * Creates a BackupException object without information
     */
    public BackupException() {
    }

    /**
     * Creates a BackupException object with the information of message.
     */
    public BackupException(String message) {
        super(message);
        sMessage = message;
    }

    /**
     * Creates a BackupException object with the information of message given as a parameter.
     */
    public BackupException(String message, DeviceInformation deviceInfo) {
        super(message);
        sMessage = message;
        this.deviceInfo = deviceInfo;
        // A null deviceInfo throws NullPointerException here, before the exception object exists.
        bURL = deviceInfo.getBackupURL();
    }

    /**
     * Returns the detailed message
     */
    public String getMessage() {
        // Returns only the stored message, so the no-argument constructor gives null.
        return sMessage;
    }

    public DeviceInformation getInformation() {
        return deviceInfo;
    }

    public BackupURL getBackupURL() {
        return bURL;
    }
}
