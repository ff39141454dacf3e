package com.hp.ov.activator.vpn.backup.cisco;

import com.hp.ov.activator.vpn.backup.AccessProperties;
import com.hp.ov.activator.vpn.backup.BackupConnection;
import com.hp.ov.activator.vpn.backup.BackupException;
import com.hp.ov.activator.vpn.backup.BackupURL;
import com.hp.ov.activator.vpn.backup.DeviceInformation;
import com.hp.ov.activator.vpn.backup.ExtAccessProperties;
import com.hp.ov.activator.vpn.backup.MemoryType;
import com.hp.ov.activator.vpn.inventory.EquipmentConfiguration;

import java.util.Enumeration;

/**
 *
 * Represents the Cisco Backup Connection.
 *
 */
public class CiscoBackupConnection implements BackupConnection, CiscoBackupConstants{
    
    
    protected DeviceInformation deviceInfo;
    private static String [] MEMORY_TYPES = {"startup-config", "running-config", "flash"};
    private String sTempDir = null;
    
    /**
     * The flag starts true, so isOpen() reports true even before open() is called, and close()
     * never clears it.
     */
    private boolean open = true;
    
    
    /**
     * Creates a CiscoBackupConnection
     *
     * @param deviceInfo The Device Information object
     */
    public CiscoBackupConnection(DeviceInformation deviceInfo ) {
        // The reference is stored without a null check, so a null deviceInfo only fails later, in
        // toString().
        this.deviceInfo = deviceInfo;
    }
    
    
    /**
     * Marks the connection as open.
     *
     * @throws BackupException if an error occurs
     */
    public void open() throws BackupException {
        open = true;
    }
    
    
    /**
     * Tells whether the connection is open.
     *
     * @return the open state of the connection
     */
    public boolean isOpen() {
        return open;
    }
    
    
    /**
     * For future use.
     */
    public void close() {
    }
    
    
    /**
     * For future use.
     *
     * @param mem The Memory Type from which the Configuration will be retrieved
     * @return null always
     */
    public EquipmentConfiguration getConfiguration(MemoryType mem) {
        return null;
    }
    
    
    /**
     * Always returns an empty string.
     *
     * @param type not used
     * @return an empty string
     */
    public String receiveConfiguration(MemoryType type) {
        return "";
    }
    
    
    /**
     * Executes Backup for the configuration of the given Memory Type
     *
     * @param memType The Memory Type from which the Configuration will be retrieved
     * @return null always
     * @throws BackupException if an error occurs
     */
    public EquipmentConfiguration performBackup(MemoryType memType)
    throws BackupException {
        // _performBackup has an empty body, so this call does nothing and the method returns null
        // for every memory type.
        _performBackup(memType);
        return null;
    }
    
    
    /**
     * Tells whether this connection is used for audit.
     *
     * @return true always
     */
    public boolean isAudit() {
        return true;
    }
    
    
    /**
     * Executes the Send Configuration.
     *
     * @param fileName The Configuration that will be placed in the Equipment
     * @param memType The Memory Type where the Configuration will be placed
     * @throws BackupException if an error occurs
     */
    public void sendConfiguration(String fileName, MemoryType memType)
    throws BackupException {
        // fileName is ignored here. This runs the same empty step as performBackup, so no
        // configuration is ever sent.
        _performBackup(memType);
    }
    
    
    /**
     * Gets the Device Information for this Backup Connection
     *
     * @return The Device Information object
     */
    public DeviceInformation getDeviceInformation() {
        return deviceInfo;
    }
    
    
    /**
     * Gets the Backup Connection information as String
     *
     * @return The Backup Connection information
     */
    public String toString() {
        // deviceInfo and its access properties, backup URL and extended properties must all be
        // non-null. Otherwise this throws NullPointerException.
        AccessProperties ap = deviceInfo.getAccessProperties();
        BackupURL burl = deviceInfo.getBackupURL();
        ExtAccessProperties eap = deviceInfo.getExtAccessProperties();
        StringBuffer sb = new StringBuffer("");
        sb.append("- Cisco Backup Connection -");
        sb.append("\n login: " + ap.getLogin());
        sb.append("\n password: ********");
        sb.append("\n enablePassword: ********");
        sb.append("\n Type: " + burl.getType());
        sb.append("\n Model: " + burl.getModel());
        sb.append("\n identifier: " + burl.getIdentifier());
        sb.append("\n host: " + burl.getHost());
        sb.append("\n port: " + burl.getPort());
        // Adds one line per extended property, in the order the enumeration yields them. The cast
        // assumes every property name is a String.
        Enumeration ep = eap.getPropertyNames();
        while (ep.hasMoreElements()) {
            String property = (String) ep.nextElement();
            sb.append("\n " + property + ": " +
                    eap.getProperty(property));
        }
        // This reflects only the local flag, which this class never sets to false.
        sb.append("\n open: " + open);
        return sb.toString();
    }
    
    
    
    
    /**
     * For future use.
     *
     * @param memType The Memory Type from which the Configuration will be
     *        retrieved
     * @throws BackupException if an error occurs
     */
    private void _performBackup(MemoryType memType)
            throws BackupException {
    }

    
}
