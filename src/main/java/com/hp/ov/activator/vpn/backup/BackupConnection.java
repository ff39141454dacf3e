package com.hp.ov.activator.vpn.backup;

import com.hp.ov.activator.vpn.inventory.EquipmentConfiguration;

/**
 * Interface that represents a connection between a URL and a device.
 * It manages the connection with the equipment
 */
public interface BackupConnection {
    /**
     * Opens the connection with the specified URL.
     * Throws a BackupException if it cannot establish the connection.
     */
    void open() throws BackupException;

    /**
     * Closes the connection with the device
     */
    void close();

    /**
     * Returns true if the connection is open
     * otherwise returns false
     */
    boolean isOpen();

    /**
     * Gets the configuration of a memory type given as a parameter.
     * If the configuration does not exist it performs a backup to get it.
     * If it is not posible to execute a backup it returns a null object.
     *
     * @param memoryType From which the configuration is expected..
     */
    EquipmentConfiguration getConfiguration(MemoryType memoryType);

    /**
     * Executes the backup to get the new configuration file of a specified memory type.
     * @param memoryType From which the configuration is expected..
     * @throws BackupException 
     */
    EquipmentConfiguration performBackup(MemoryType memoryType)
            throws BackupException;

    /**
     * Pushes the given configuration text to the device memory of the given type. Failures are
     * reported as BackupException.
     */
    void sendConfiguration(String config, MemoryType memoryType)
            throws BackupException;

    /**
     * Returns the description of the device and the connection attributes
     */
    DeviceInformation getDeviceInformation();

    /**
     * Returns a string representation of this BackupConnection object
     */
    String toString();

    /**
     * Returns true when this Connection will only be used for auditing
     */
    boolean isAudit();

}
