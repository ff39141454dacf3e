/*
 * STAND-IN for the platform's inventory class, which is outside this project and served by no
 * registry. It reads the networkelement table of stubs/inventory.sql and has only the members this
 * project calls, directly or through the device register's bean.
 */
package com.hp.ov.activator.cr.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class NetworkElement {

    private static final String SELECT = "select networkelementid, vendor, elementtype, ip, login, password, passwordenable from networkelement where ";

    protected String networkElementId;
    protected String vendor;
    protected String elementType;
    protected String ip;
    protected String login;
    protected String password;
    protected String passwordEnable;

    public String getPrimaryKey() {
        return networkElementId;
    }

    public String getVendor() {
        return vendor;
    }

    public String getElementtype() {
        return elementType;
    }

    public String getIp() {
        return ip;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordenable() {
        return passwordEnable;
    }

    /**
     * Returns the elements with the given name, an empty array when there are none.
     */
    public static NetworkElement[] findByName(Connection conn, String name) throws SQLException {
        return find(conn, "name = ?", name);
    }

    /**
     * Returns the element with the given key, or null when there is none.
     */
    public static NetworkElement findByPrimaryKey(Connection conn, String key) throws SQLException {
        NetworkElement[] found = find(conn, "networkelementid = ?", key);
        return found.length == 0 ? null : found[0];
    }

    private static NetworkElement[] find(Connection conn, String condition, String value) throws SQLException {
        try (PreparedStatement pstmt = conn.prepareStatement(SELECT + condition)) {
            pstmt.setString(1, value);
            try (ResultSet rs = pstmt.executeQuery()) {
                Vector<NetworkElement> found = new Vector<NetworkElement>();
                while (rs.next()) {
                    NetworkElement ne = new NetworkElement();
                    ne.networkElementId = rs.getString(1);
                    ne.vendor = rs.getString(2);
                    ne.elementType = rs.getString(3);
                    ne.ip = rs.getString(4);
                    ne.login = rs.getString(5);
                    ne.password = rs.getString(6);
                    ne.passwordEnable = rs.getString(7);
                    found.addElement(ne);
                }
                return found.toArray(new NetworkElement[0]);
            }
        }
    }
}
