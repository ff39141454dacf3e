/*
 * EXAMPLE: plays the part of the host that uses this library. It opens the database stand-in,
 * stores a small inventory and the Cisco backup driver, loads the drivers kept in the database,
 * then for each element name on its command line loads the device information from the shipped
 * device register and asks BackupManager for a backup connection.
 */
package com.hp.ov.activator.vpn.backup.standin;

import com.hp.ov.activator.vpn.backup.BackupConnection;
import com.hp.ov.activator.vpn.backup.BackupManager;
import com.hp.ov.activator.vpn.backup.DeviceInformation;
import com.hp.ov.activator.vpn.backup.LoadDeviceInformation;
import com.hp.ov.activator.vpn.backup.drivers;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class BackupHost {

    public static final String REGISTER = "src/main/resources/deviceRegister.xml";

    private static final String[][] ROWS = {
        {"insert into vendor (vendorname) values (?)", "Cisco"},
        {"insert into vendor (vendorname) values (?)", "Juniper"},
        {"insert into elementtype (elementtypename, type) values (?, ?)", "Cisco7200", "Router"},
        {"insert into elementtype (elementtypename, type) values (?, ?)", "JuniperM10", "Router"},
        {"insert into networkelement (networkelementid, name, vendor, elementtype, ip, login, password, passwordenable) values (?, ?, ?, ?, ?, ?, ?, ?)",
            "NE1", "PE1", "Cisco", "Cisco7200", "127.0.0.1", "admin", "secret", "enablesecret"},
        {"insert into networkelement (networkelementid, name, vendor, elementtype, ip) values (?, ?, ?, ?, ?)",
            "NE2", "PE2", "Juniper", "JuniperM10", "127.0.0.2"},
    };

    /**
     * Stores a Cisco element PE1 with its credentials and a Juniper element PE2 in the inventory.
     */
    public static void storeInventory(Connection conn) throws SQLException {
        for (String[] row : ROWS) {
            try (PreparedStatement pstmt = conn.prepareStatement(row[0])) {
                for (int i = 1; i < row.length; i++) {
                    pstmt.setString(i, row[i]);
                }
                pstmt.executeUpdate();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        try (Connection conn = OracleDatabase.open()) {
            storeInventory(conn);
            new drivers("com.hp.ov.activator.vpn.backup.cisco.CiscoBackupDriver").store(conn);
            drivers.loadBackupDrivers(conn);

            LoadDeviceInformation register = new LoadDeviceInformation(REGISTER);
            for (String name : args) {
                DeviceInformation info = register.getDeviceInformation(conn, name);
                BackupConnection connection = info == null ? null : BackupManager.getConnection(info);
                System.out.println(info == null ? "No device information for " + name : info);
                System.out.println(connection == null ? "No backup connection for " + name : connection);
            }
        }
    }
}
