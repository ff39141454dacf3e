/*
 * Checks the drivers bean: storing and loading driver class names, extended attributes, the exact
 * and partial matching of findByAttributes, and how failures leave the caller's transaction.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.ov.activator.vpn.backup.cisco.CiscoBackupDriver;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class DriversTest extends DatabaseTestBase {

    private static final String CISCO = CiscoBackupDriver.class.getName();

    /**
     * The registry comes from a static BackupManager method, so its contents are shared by every
     * test in the JVM.
     */
    private static boolean ciscoRegistered() {
        return BackupManager.getRegisteredDrivers().stream().anyMatch(d -> d instanceof CiscoBackupDriver);
    }

    @Test
    void loadBackupDriversLoadsEveryStoredDriverPastABadName() throws Exception {
        // The bad name is stored first, so loading has to keep going after that class fails to
        // load.
        new drivers("com.hp.ov.activator.vpn.backup.NoSuchDriver").store(conn);
        new drivers(CISCO).store(conn);
        // Storing a driver row does not register the driver. Only loadBackupDrivers does that.
        assertFalse(ciscoRegistered());

        drivers.loadBackupDrivers(conn);

        assertTrue(ciscoRegistered());
    }

    @Test
    void storesFindsAndDeletesADriverWithItsAttributes() throws Exception {
        drivers cisco = new drivers(CISCO);
        cisco._setExtendedAttr("protocol", "tftp", "I", false);
        cisco.store(conn);
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(cisco);
        new drivers("com.example.OtherDriver").store(conn);

        assertEquals(CISCO, drivers.findByPrimaryKey(conn, CISCO).getDriver());
        // _getExtendedAttr returns four parallel rows: names, values, types and new-flags, with
        // one column for each attribute.
        assertArrayEquals(new String[][] {{"protocol"}, {"tftp"}, {"I"}, {"false"}},
                drivers.findByPrimaryKey(conn, CISCO)._getExtendedAttr(conn));
        assertEquals(2, drivers.findAll(conn).length);

        // The third element picks the match. "true" needs the whole name, so "cisco" matches
        // nothing and gives null. "false" matches any part of it, so "cisco.Cisco" finds the Cisco
        // driver and "" matches both rows.
        assertEquals(1, drivers.findByAttributes(conn, new String[] {"Driver", CISCO, "true"}).length);
        assertNull(drivers.findByAttributes(conn, new String[] {"Driver", "cisco", "true"}));
        assertEquals(CISCO, drivers.findByAttributes(conn, new String[] {"Driver", "cisco.Cisco", "false"})[0].getDriver());
        assertEquals(2, drivers.findByAttributes(conn, new String[] {"Driver", "", "false"}).length);

        drivers.delete(conn, CISCO);

        assertNull(drivers.findByPrimaryKey(conn, CISCO));
        // Deleting the driver also removes its attributes, so a new object with the same key reads
        // null.
        assertNull(new drivers(CISCO)._getExtendedAttr(conn));
    }

    @Test
    void failuresLeaveTheCallersTransactionAsItWas() throws Exception {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new drivers("").store(conn));
        assertEquals("Parameters [Driver] are mandatory", e.getMessage());
        // update validates the mandatory fields just as store does.
        assertThrows(RuntimeException.class, () -> new drivers("").update(conn));

        conn.setAutoCommit(false);
        new drivers(CISCO).store(conn);
        // The duplicate key fails with the SQL error. The first insert stays in the open
        // transaction, and the commit keeps it.
        assertThrows(SQLException.class, () -> new drivers(CISCO).store(conn));
        conn.commit();

        assertNotNull(drivers.findByPrimaryKey(conn, CISCO));
    }
}
