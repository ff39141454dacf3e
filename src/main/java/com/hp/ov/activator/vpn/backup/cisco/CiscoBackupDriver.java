package com.hp.ov.activator.vpn.backup.cisco;

import com.hp.ov.activator.vpn.backup.BackupConnection;
import com.hp.ov.activator.vpn.backup.BackupDriver;
import com.hp.ov.activator.vpn.backup.BackupException;
import com.hp.ov.activator.vpn.backup.BackupManager;
import com.hp.ov.activator.vpn.backup.BackupURL;
import com.hp.ov.activator.vpn.backup.DeviceInformation;

/**
 *
 * Represents the Cisco Backup Driver.
 * To use this Backup Driver, first Register its name and it will be automatically
 * created when call Class.forName method
 *
 */
public class CiscoBackupDriver implements BackupDriver{
    
    /**
     * The Manufacturer supported by this driver (Cisco)
     */
    private static final String MANUFACTURERCISCO="cisco";
    
    /**
     * The Manufacturer supported by this driver (Catalyst)
     */
    private static final String MANUFACTURERCATALYST="catalyst";
    
    /**
     * The Router name of Cisco
     */
    private static final String ROUTERCISCO="cisco";
    
    /**
     * The Router name of Catalyst
     */
    private static final String ROUTERCATALYST="catalyst";
    
    
    private final static String FIND_PK = "findByPrimaryKey";
    private final static String GET_LOGIN = "getLogin";
    private final static String GET_PASSWORD = "getPassword";
    private final static String GET_ENABLE_PASSWORD = "getPasswordenable";
    private String bURL;
    
    /***
     * Static code that registers this BackupDriver on the BackupManager
     */
    static{
        // This runs once, when the class is loaded, so Class.forName is enough to register a
        // single shared driver instance.
        BackupManager.registerBackupDriver(new CiscoBackupDriver());
    }
    
    
    /**
     * Retrieves the Element Type that this Driver Manager
     * supports. that is, Cisco
     *
     * @return The Element Type, Cisco
     */
    public String getManufacturer() {
        // This returns "Cisco" in mixed case, while acceptsURL lowercases the manufacturer and
        // compares it with "cisco". Callers that compare this value directly must allow for the
        // difference.
        return "Cisco";
    }
    
    
    /**
     * Determines if the Driver Manager is able to accept a specific URL.
     *
     * @param domainUrl the requested URL instance
     *
     * <pre>
     *  cisco  - Cisco and catalyst Routers
     * </pre>
     * @return true if driver understands the given URL; false otherwise
     */
    public boolean acceptsURL(BackupURL domainUrl) {
        boolean match = false;
        
        try{
            // Only the manufacturer "cisco" matches, in any letter case. The catalyst constants
            // are not checked here.
            if ( domainUrl.getManufacturer().toLowerCase().equals(MANUFACTURERCISCO) )
                match = true;
            
        }catch (Exception e) {
            // just in case the type of equipment fails
        }
        
        // A null URL or null manufacturer throws inside the try and ends up here as false rather
        // than propagating.
        return match;
    }
    
    
    /**
     * Attempts to make a BackupConnection to the given Device.
     *
     * @param deviceInfo The Device Information object
     * @return the opened Backup Connection.
     * @throws BackupException if the connection cannot be opened
     */
    public BackupConnection getConnection(DeviceInformation deviceInfo)
    throws BackupException {
        
        // Each call builds a new connection. open() only sets a flag, so nothing contacts the
        // device at this point.
        CiscoBackupConnection connection= new CiscoBackupConnection(deviceInfo);
        connection.open();
        return connection;
    }
    
    
    /**
     * Gets the Cisco Driver as String format.
     *
     * @return The Cisco Driver
     */
    public String toString() {
        return "cisco driver ";
    }
    
}
