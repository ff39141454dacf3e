package com.hp.ov.activator.vpn.backup;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class that manages all the implemented backup connectors.
 * Any backup connector is registered in this class if it is loaded.
 */
public class BackupManager {

    /**
     * Property name that indicates the classes to load.
     * Only set when classes are set to be loaded at the startup
     */
    private static final String PROPERTY_NAME = "backup.driver";

    /**
     * Property name that indicates the file with the information about all the devices.
     */
    private static final String PROPERTY_DRIVER_FILE = "backup.drivers_file";

    /**
     * Vector which contains all the registered drivers.
     */
    private static Vector<BackupDriver> registeredDrivers = new Vector<BackupDriver>();

    /**
     * These two names are not used by any code shown here.
     */
    private static final String DRIVERS = "Drivers";
    private static final String DRIVER  = "Driver";


    static {

        // Loads (and register) the backupDrivers witch are set to load at the startup
        // The property holds a comma-separated list of class names. Each class is only loaded; any
        // registration has to happen in the driver's own static code through registerBackupDriver.
        String drivers = System.getProperty(PROPERTY_NAME);


        if (drivers != null && !drivers.trim().equals("")) {
            StringTokenizer tok = new StringTokenizer(drivers, ",");
            while (tok.hasMoreTokens()) {
                String driverName = tok.nextToken();
                try {
                    // One bad name is printed and skipped, so the other drivers still load.
                    Class.forName(driverName);
                    System.out.println(driverName + " loaded.");
                } catch (Exception e) {
                    System.out.println(driverName + " NOT LOADED !!! (Error: " + e + ")");

                }
            }
        }
    }

    /**
     * Returns the vector with all the registered drivers
     */
    public static Vector getRegisteredDrivers() {
        return registeredDrivers;
    }

    /**
     * Registers a Driver in bckupManager if it isn't already registered
     * @param driver BackupDriver to be registered
     */
    public static void registerBackupDriver(BackupDriver driver) {
        // Contains relies on the driver's equals method, so without an override two separate
        // instances of the same driver class can both be registered.
        if (!registeredDrivers.contains(driver)) {
            registeredDrivers.addElement(driver);
        }
    }

    public static void unregisterBackupDriver(BackupDriver driver) {
        registeredDrivers.removeElement(driver);
    }

    /**
     * The first registered driver that accepts the URL wins, so the order of registration decides
     * which driver is used. Returns null when no driver matches, including when none are
     * registered.
     */
    public static BackupConnection getConnection(DeviceInformation deviceInfo) throws BackupException {
        BackupDriver bd = null;
        boolean accepted = false;

        for (int i = 0; i < registeredDrivers.size(); i++) {
            bd = registeredDrivers.elementAt(i);

            if (bd.acceptsURL(deviceInfo.getBackupURL())) {
                accepted = true;
                break;
            }
        }

        // This needs the accepted flag. Without it, bd would be left pointing at the last driver
        // tried even when none of them matched.
        if (bd != null && accepted) {
            return bd.getConnection(deviceInfo);
        }

        return null;
    }
}
