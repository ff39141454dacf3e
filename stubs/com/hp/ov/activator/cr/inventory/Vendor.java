/*
 * STAND-IN for the platform's inventory class, which is outside this project and served by no
 * registry. It reads the vendor table of stubs/inventory.sql and has only the members this
 * project calls.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Vendor {

    protected String vendorname;

    private Vendor(String vendorname) {
        this.vendorname = vendorname;
    }

    public String getVendorname() {
        return vendorname;
    }

    /**
     * Returns the vendor with the given name, or null when there is none.
     */
    public static Vendor findByPrimaryKey(Connection conn, String key) throws SQLException {
        try (PreparedStatement pstmt = conn.prepareStatement("select vendorname from vendor where vendorname = ?")) {
            pstmt.setString(1, key);
            try (ResultSet rs = pstmt.executeQuery()) {
                return rs.next() ? new Vendor(rs.getString(1)) : null;
            }
        }
    }
}
