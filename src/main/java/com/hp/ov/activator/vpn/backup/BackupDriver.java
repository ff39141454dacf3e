package com.hp.ov.activator.vpn.backup;

/**
 * Interface which allows many implementations of BackupConnection
 */
public interface BackupDriver {

    /**
     * Returns true if the given URL is implemented.
     *
     * @param url contains the url data
     */
    boolean acceptsURL(BackupURL url);

    /**
     * Obtains a BackupConnection from the given url.
     * Throws an exception if it not possible to connect to the device.
     */
    BackupConnection getConnection(DeviceInformation deviceInfo)
            throws BackupException;

    /**
     * Returns the manufacturer of the driver
     */
    String getManufacturer();
}
