/*
 * Gives each test an inventory with Cisco element PE1, which has credentials, and Juniper element
 * PE2, which has none, plus the Cisco driver stored in the database and loaded.
 * LoadDeviceInformation then builds a DeviceInformation from a device register file and the
 * inventory row found by element name. BackupManager.getConnection hands that information to the
 * loaded drivers and returns a connection from a driver that accepts it, or null.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.ov.activator.vpn.backup.cisco.CiscoBackupConnection;
import com.hp.ov.activator.vpn.backup.cisco.CiscoBackupDriver;
import com.hp.ov.activator.vpn.backup.standin.BackupHost;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeviceInformationTest extends DatabaseTestBase {

    @BeforeEach
    void storeInventoryAndDrivers() throws Exception {
        BackupHost.storeInventory(conn);
        // The driver row must be stored before loadBackupDrivers runs, because loading reads the
        // driver class names from the database.
        new drivers(CiscoBackupDriver.class.getName()).store(conn);
        drivers.loadBackupDrivers(conn);
    }

    @Test
    void ciscoElementGetsItsDeviceInformationAndAnOpenConnection() throws Exception {
        // The lookup uses the element's name PE1, not its key NE1.
        DeviceInformation info = new LoadDeviceInformation(BackupHost.REGISTER).getDeviceInformation(conn, "PE1");

        BackupURL url = info.getBackupURL();
        assertEquals("Cisco", url.getManufacturer());
        assertEquals("Router", url.getType());
        assertEquals("Router", url.getModel());
        assertEquals("PE1", url.getIdentifier());
        // The host is the ip column of the inventory row.
        assertEquals("127.0.0.1", url.getHost());
        assertEquals(69, url.getPort());
        assertEquals(3, info.getMemoryTypes().length);
        assertEquals("admin", info.getAccessProperties().getLogin());
        assertEquals("secret", info.getAccessProperties().getPassword());
        assertEquals("enablesecret", info.getAccessProperties().getEnablePassword());
        // toString must not reveal any of the three passwords.
        assertFalse(info.toString().contains("secret"));
        // Writing to a discarding stream fails with NotSerializableException if any object
        // reachable from info is not Serializable.
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(info);

        BackupConnection connection = BackupManager.getConnection(info);
        assertTrue(connection instanceof CiscoBackupConnection);
        assertTrue(connection.isOpen());
        assertTrue(connection.isAudit());
        // The connection keeps the very DeviceInformation it was opened with, not a copy.
        assertSame(info, connection.getDeviceInformation());
        assertTrue(connection.toString().contains("host: 127.0.0.1"));
        assertFalse(connection.toString().contains("secret"));
    }

    @Test
    void unknownElementGetsNoDeviceInformation() {
        // An element name absent from the inventory gives null rather than an exception.
        assertNull(new LoadDeviceInformation(BackupHost.REGISTER).getDeviceInformation(conn, "PE9"));
    }

    @Test
    void entryWithoutParamsGivesADeviceWithoutCredentialsThatNoDriverAccepts(@TempDir Path dir) throws Exception {
        // The register holds one Juniper entry with a bean class and no other settings.
        Path register = Files.writeString(dir.resolve("register.xml"), "<Devices><Device><manufacturer>Juniper</manufacturer>"
                + "<Bean>com.hp.ov.activator.cr.inventory.NetworkElement</Bean></Device></Devices>");

        DeviceInformation info = new LoadDeviceInformation(register.toString()).getDeviceInformation(conn, "PE2");

        assertNotNull(info);
        assertNull(info.getAccessProperties().getLogin());
        // The device information is still built, but no loaded driver accepts it, so getConnection
        // returns null.
        assertNull(BackupManager.getConnection(info));
    }
}
