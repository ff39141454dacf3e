/*
 * STAND-IN for the platform's inventory class, which is outside this project and served by no
 * registry. It reads the elementtype table of stubs/inventory.sql and has only the members this
 * project calls.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ElementType {

    protected String type;

    private ElementType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the element type with the given name, or null when there is none.
     */
    public static ElementType findByPrimaryKey(Connection conn, String key) throws SQLException {
        try (PreparedStatement pstmt = conn.prepareStatement("select type from elementtype where elementtypename = ?")) {
            pstmt.setString(1, key);
            try (ResultSet rs = pstmt.executeQuery()) {
                return rs.next() ? new ElementType(rs.getString(1)) : null;
            }
        }
    }
}
