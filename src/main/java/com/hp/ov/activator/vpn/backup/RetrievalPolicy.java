/*
 * Maps a retrieval-policy record, a name plus three method strings, to the retrievalpolicy table,
 * along with a set of extended name/value attributes stored in instance_attributes and
 * class_attributes. store, update and delete each run the main-table statement and then the
 * matching extended-attribute routine on the same connection. When auto-commit was on, both steps
 * share one transaction. The finders build a WHERE fragment and share _execfindBy, which returns
 * null rather than an empty array. Extended attributes are held in the extattr map, filled by
 * _getExtendedAttr or _setExtendedAttr, and written back only through store or update.
 */
package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

/**
 * This class represents the RetrievalPolicy Class ,  It holds the Retrieval Policy name
 * and the retrieval methods .
 */
public class RetrievalPolicy implements Serializable {
    /**
     * RetrievalPolicyName  represent name of the retrieval policy
     */
    protected String RetrievalPolicyName;
    /**
     * Text returned by getRetrievalpolicynameDescription; like the other desc_ constants it ends
     * with a newline and is never written to the table.
     */
    private static final String desc_RetrievalPolicyName = "Name of the retrieval policy\n";
    /**
     * FirstMethod represent first method used for the retrieval .
     */
    protected String FirstMethod;
    private static final String desc_FirstMethod = "First method used for the retrieval\n";
    /**
     * SecondMethod represent second method used for the retrieval
     */
    protected String SecondMethod;
    private static final String desc_SecondMethod = "Second method used for the retrieval\n";
    /**
     * ThirdMethod represent Third method used for the retrieval
     */
    protected String ThirdMethod;
    
    /**
     * Fixed serialization version; the extattr map and its inner ExtendedAttribute objects are
     * serialized with the instance.
     */
    private static final long serialVersionUID = 42L;
    private static final String desc_ThirdMethod = "Third method used for the retrieval\n";

    /**
     * Creates a new RetrievalPolicy object.
     */
    public RetrievalPolicy() {
    }

    /**
     * Creates a new RetrievalPolicy object.
     *
     * @param RetrievalPolicyName java.lang.String
     * @param FirstMethod java.lang.String
     * @param SecondMethod java.lang.String
     * @param ThirdMethod java.lang.String
     */
    public RetrievalPolicy(String RetrievalPolicyName, String FirstMethod, String SecondMethod,
                           String ThirdMethod) {
        this.RetrievalPolicyName = RetrievalPolicyName;
        this.FirstMethod = FirstMethod;
        this.SecondMethod = SecondMethod;
        this.ThirdMethod = ThirdMethod;
    }

    /** Sets the Retrievalpolicyname field.  */
    public void setRetrievalpolicyname(String RetrievalPolicyName) {
        this.RetrievalPolicyName = RetrievalPolicyName;
    }

    /** Gets the Retrievalpolicyname field.
     * @return java.lang.String */
    public String getRetrievalpolicyname() {
        return RetrievalPolicyName;
    }

    /** Gets the Retrievalpolicyname field description.
     * @return java.lang.String */
    public String getRetrievalpolicynameDescription() {
        return desc_RetrievalPolicyName;
    }

    /** Sets the Firstmethod field.  */
    public void setFirstmethod(String FirstMethod) {
        this.FirstMethod = FirstMethod;
    }

    /** Gets the Firstmethod field.
     * @return java.lang.String */
    public String getFirstmethod() {
        return FirstMethod;
    }

    /** Gets the Firstmethod field description.
     * @return java.lang.String */
    public String getFirstmethodDescription() {
        return desc_FirstMethod;
    }

    /** Sets the Secondmethod field.  */
    public void setSecondmethod(String SecondMethod) {
        this.SecondMethod = SecondMethod;
    }

    /** Gets the Secondmethod field.
     * @return java.lang.String */
    public String getSecondmethod() {
        return SecondMethod;
    }

    /** Gets the Secondmethod field description.
     * @return java.lang.String */
    public String getSecondmethodDescription() {
        return desc_SecondMethod;
    }

    /** Sets the Thirdmethod field.  */
    public void setThirdmethod(String ThirdMethod) {
        this.ThirdMethod = ThirdMethod;
    }

    /** Gets the Thirdmethod field.
     * @return java.lang.String */
    public String getThirdmethod() {
        return ThirdMethod;
    }

    /** Gets the Thirdmethod field description.
     * @return java.lang.String */
    public String getThirdmethodDescription() {
        return desc_ThirdMethod;
    }

    /** Gets the Primary Key for this object.
     * @return java.lang.String */
    public String getPrimaryKey() {
        // The policy name doubles as the primary key, so setPrimaryKey and setRetrievalpolicyname
        // write the same field.
        return RetrievalPolicyName;
    }

    public void setPrimaryKey(String pk) {
        RetrievalPolicyName = pk;
    }

    public int hashCode() {
        // Hashes the name alone, matching getPrimaryKey; it requires a non-null name, otherwise
        // NullPointerException is thrown.
        return RetrievalPolicyName.hashCode();
    }

    public String toString() {
        // Appending an empty string turns a null key into the text "null" instead of throwing.
        return getPrimaryKey() + "";
    }

    /**
     * insert the current object as a new row on the table retrievalpolicy.
     */
    public void store(Connection _conn) throws SQLException {
        PreparedStatement ps = null;
        // The caller's auto-commit mode is captured first so the finally block can restore it.
        boolean autoCommit = _conn.getAutoCommit();
        // validate runs before auto-commit is touched, so a missing field throws RuntimeException
        // with the connection mode unchanged and nothing written.
        validate(_conn);
        try {
            // With auto-commit on, it is switched off so the row insert and the attribute inserts
            // commit or roll back together; with it off, the caller owns the transaction and
            // nothing is committed here.
            if (autoCommit)
                _conn.setAutoCommit(false);
            ps =
                _conn.prepareStatement(
                        "insert into retrievalpolicy (RetrievalPolicyName, FirstMethod, SecondMethod, ThirdMethod) values (?, ?, ?, ?)");
            // Each null field would be bound as a typed VARCHAR null, but once validate has passed
            // none of the four is null, so the setString branch is the one taken.
            if (getRetrievalpolicyname() == null) {
                ps.setNull(1, java.sql.Types.VARCHAR);
            } else {
                ps.setString(1, getRetrievalpolicyname());
            }
            if (getFirstmethod() == null) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, getFirstmethod());
            }
            if (getSecondmethod() == null) {
                ps.setNull(3, java.sql.Types.VARCHAR);
            } else {
                ps.setString(3, getSecondmethod());
            }
            if (getThirdmethod() == null) {
                ps.setNull(4, java.sql.Types.VARCHAR);
            } else {
                ps.setString(4, getThirdmethod());
            }
            ps.executeUpdate();
            // Extended attributes are inserted on the same connection and inside the same
            // transaction, keyed by this object's primary key.
            storeExtendedAttributes(_conn, "com.hp.ov.activator.vpn.backup.RetrievalPolicy",
                                    extattr);
        } catch (SQLException se) {
            // Only SQLException triggers a rollback, and only when auto-commit was on; a
            // RuntimeException from the insert path skips it and reaches the finally block, which
            // still commits when auto-commit was on.
            if (autoCommit) _conn.rollback();
            throw se;
        } finally {
            if (autoCommit) {
                // This also runs after a rollback, when nothing is pending; auto-commit is then
                // restored to its original on state.
                _conn.commit();
                _conn.setAutoCommit(true);
            }
            if (ps != null)
                ps.close();
        }
    }

    /**
     * update the current row of the table retrievalpolicy.
     */
    public void update(Connection _conn) throws SQLException {
        PreparedStatement ps = null;
        boolean autoCommit = _conn.getAutoCommit();
        validate(_conn);
        try {
            if (autoCommit)
                _conn.setAutoCommit(false);
            ps =
                _conn.prepareStatement(
                        "update retrievalpolicy set FirstMethod = ? , SecondMethod = ? , ThirdMethod = ? where RetrievalPolicyName = ?");
            // Values are bound in SET order and the name goes last as the WHERE key.
            if (getFirstmethod() == null) {
                ps.setNull(1, java.sql.Types.VARCHAR);
            } else {
                ps.setString(1, this.FirstMethod);
            }
            if (getSecondmethod() == null) {
                ps.setNull(2, java.sql.Types.VARCHAR);
            } else {
                ps.setString(2, this.SecondMethod);
            }
            if (getThirdmethod() == null) {
                ps.setNull(3, java.sql.Types.VARCHAR);
            } else {
                ps.setString(3, this.ThirdMethod);
            }
            // A name with no matching row updates nothing and raises no error; the affected-row
            // count is not examined.
            ps.setString(4, getRetrievalpolicyname());
            ps.executeUpdate();
            // Attribute changes are applied even when no main-table row matched.
            updateExtendedAttributes(_conn, "com.hp.ov.activator.vpn.backup.RetrievalPolicy",
                                     extattr);
        } catch (SQLException se) {
            if (autoCommit) _conn.rollback();
            throw se;
        } finally {
            if (autoCommit) {
                _conn.commit();
                _conn.setAutoCommit(true);
            }
            if (ps != null)
                ps.close();
        }
    }

    /**
     * delete from the table retrievalpolicy.
     */
    public static void delete(Connection _conn, String pk) throws SQLException {
        PreparedStatement ps = null;
        boolean autoCommit = _conn.getAutoCommit();
        try {
            if (autoCommit)
                _conn.setAutoCommit(false);
            ps =
                _conn.prepareStatement("delete from retrievalpolicy where RetrievalPolicyName = ?");
            ps.setString(1, pk);
            ps.executeUpdate();
            // Removes every instance_attributes row of this class for the key while
            // class_attributes definitions stay; the concatenation turns a null pk into the text
            // "null".
            deleteAllExtendedAttributes(_conn, "" + pk);
        } catch (SQLException se) {
            if (autoCommit) _conn.rollback();
            throw se;
        } finally {
            if (autoCommit) {
                _conn.commit();
                _conn.setAutoCommit(true);
            }
            if (ps != null)
                ps.close();
        }
    }

    /**
     * The retrievalpolicy table is searched by pk and returns an instance of RetrievalPolicy.
     */
    public static RetrievalPolicy findByPrimaryKey(Connection _conn,
                                                   String RetrievalPolicyName) throws SQLException {
        // quotes are doubled so the value stays inside the SQL literal
        RetrievalPolicy[] tc =
            _execfindBy(_conn,
                        "retrievalpolicy.RetrievalPolicyName = '" +
                        String.valueOf(RetrievalPolicyName).replace("'", "''") +
                        "'" +
                        " order by retrievalpolicy.RetrievalPolicyName");
        // _execfindBy gives null when no row matches; otherwise the first row in name order is
        // returned. String.valueOf makes a null argument search for the literal text "null".
        return tc == null ? null : tc[0];
    }

    /**
     * param is a raw WHERE condition, possibly ending in an order by, appended after "where"; null
     * selects every row with no ordering.
     */
    protected static RetrievalPolicy[] _execfindBy(Connection _conn,
                                                   String param) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            if (param != null) {
                ps =
                    _conn.prepareStatement("select retrievalpolicy.RetrievalPolicyName, retrievalpolicy.FirstMethod, retrievalpolicy.SecondMethod, retrievalpolicy.ThirdMethod from retrievalpolicy where " +
                                           param);
            } else {
                ps =
                    _conn.prepareStatement("select retrievalpolicy.RetrievalPolicyName, retrievalpolicy.FirstMethod, retrievalpolicy.SecondMethod, retrievalpolicy.ThirdMethod from retrievalpolicy");
            }
            rs = ps.executeQuery();
            // An empty result yields null, never a zero-length array, so every caller must check
            // for null.
            if (rs.next()) {
                Vector vresults = new Vector();
                do {
                    // Rows go through the four-argument constructor, so results start with an
                    // empty extattr map until _getExtendedAttr loads it.
                    vresults.addElement(new RetrievalPolicy(rs.getString(1), rs.getString(2),
                                                            rs.getString(3), rs.getString(4)));
                } while (rs.next());
                RetrievalPolicy[] tmp = new RetrievalPolicy[vresults.size()];
                vresults.copyInto(tmp);
                return tmp;
            } else
                return null;
        } finally {
            if (rs != null)
                rs.close();
            if (ps != null)
                ps.close();
        }
    }

    /**
     * The retrievalpolicy table is searched by FirstMethod and returns a list of RetrievalPolicy.
     */
    public static RetrievalPolicy[] findByFirstmethod(Connection _conn,
                                                      String FirstMethod) throws SQLException {
        // Builds the literal the same way as findByPrimaryKey; results are ordered by policy name,
        // or null when none match.
        return _execfindBy(_conn,
                           "retrievalpolicy.FirstMethod = '" +
                           String.valueOf(FirstMethod).replace("'", "''") + "'" +
                           " order by retrievalpolicy.RetrievalPolicyName");
    }

    public static RetrievalPolicy[] findAll(Connection _conn) throws SQLException {
        // No condition and no order by, so row order is whatever the database returns.
        return _execfindBy(_conn, null);
    }

    /**
     * One extended attribute. Type "N" is written to instance rows as "C" and, when new, also gets
     * a class_attributes definition. Type "P" is skipped by both writers. isNew makes
     * updateExtendedAttributes insert rather than update. Being an inner class, each instance
     * holds a reference to its RetrievalPolicy.
     */
    protected class ExtendedAttribute implements Serializable {
        String name;
        String value;
        String type;
        boolean isNew;

        ExtendedAttribute(String name, String value, String type, boolean isNew) {
            this.name = name;
            this.value = value;
            this.type = type;
            this.isNew = isNew;
        }
    }

    /**
     * Keyed by a one-letter prefix plus the attribute name ("A" for I, "B" for P, "C" for any
     * other type), so a name can appear once per prefix and a second put with the same key
     * replaces the first.
     */
    protected HashMap<String, ExtendedAttribute> extattr = new HashMap<String, ExtendedAttribute>();

    public String[][] _getExtendedAttr(Connection _conn) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // The database is read only when the map is empty; once it holds any entry, including
            // ones from _setExtendedAttr, the cached map is returned unchanged.
            if (extattr == null || extattr.size() == 0) {
                ps =
                    _conn.prepareStatement("select Name, Value from instance_attributes where pk = ? and type = 'I' and classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' ");
                ps.setString(1, getPrimaryKey() + "");
                rs = ps.executeQuery();
                if (rs.next()) {
                    do {
                        ExtendedAttribute ea =
                            new ExtendedAttribute(rs.getString(1), rs.getString(2), "I", false);
                        extattr.put("A" + rs.getString(1), ea);
                    } while (rs.next());
                }
                // The first statement and result set are closed before the variables are reused;
                // the finally block closes the second pair.
                ps.close();
                rs.close();
                // The (+) outer-join markers keep every class attribute defined for this class,
                // paired with this instance's value when one exists and with null otherwise.
                ps =
                    _conn.prepareStatement("select cl.Name, ins.Value from class_attributes cl, instance_attributes ins where " +
                                           "ins.pk(+) = ? and " + "ins.type(+) = 'C' and " +
                                           "cl.classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' and " +
                                           "cl.classname = ins.classname(+) and " +
                                           "cl.name = ins.name(+) ");
                ps.setString(1, getPrimaryKey() + "");
                rs = ps.executeQuery();
                if (rs.next()) {
                    do {
                        // A class attribute with a null or empty value is marked new, so a later
                        // update inserts its row instead of updating one that does not exist.
                        ExtendedAttribute ea =
                            new ExtendedAttribute(rs.getString(1), rs.getString(2), "C",
                                                  rs.getString(2) == null ||
                                                  rs.getString(2).equals(""));
                        extattr.put("C" + rs.getString(1), ea);
                    } while (rs.next());
                }
            }
            if (extattr.size() > 0) {
                // Builds four rows indexed by attribute: names, values, types, and isNew as "true"
                // or "false".
                String[][] tmp = new String[4][extattr.size()];
                String[] keys = extattr.keySet().toArray(new String[] { });
                // sort the keys alphabetically
                Arrays.sort(keys);
                for (int cnt = 0; cnt < keys.length; ++cnt) {
                  ExtendedAttribute eaobj = extattr.get(keys[cnt]);
                  tmp[0][cnt] = eaobj.name;
                  tmp[1][cnt] = eaobj.value;
                  tmp[2][cnt] = eaobj.type;
                  tmp[3][cnt] = eaobj.isNew + "";
                }
                return tmp;
            } else
                return null;
        } finally {
            if (rs != null)
                rs.close();
            if (ps != null)
                ps.close();
        }
    }

    /**
     * Only changes the map and touches no database. "N" shares the "C" prefix, so setting "site"
     * as N replaces a loaded "Csite" entry. A null type throws NullPointerException.
     */
    public void _setExtendedAttr(String name, String value, String type, boolean isNew) {
        String prefix;
        if (type.equals("I")) {
            prefix = "A";
        } else if (type.equals("P")) {
            prefix = "B";
        } else {
            prefix = "C";
        }
        extattr.put(prefix + name, new ExtendedAttribute(name, value, type, isNew));
    }

    /**
     * Inserts one instance_attributes row per usable entry after store has inserted the main row.
     * Entries with a null or empty name, a null value, or type P are skipped; an empty value is
     * still inserted on this path.
     */
    public void storeExtendedAttributes(Connection _conn, String classname,
                                        HashMap<String, ExtendedAttribute> attr) throws SQLException {
        PreparedStatement ps = null;
        try {
            ExtendedAttribute eaobj;
            if (attr != null && attr.size() > 0) {
                String[] keys = attr.keySet().toArray(new String[] { });
                for (int cnt = 0; cnt < keys.length; ++cnt) {
                    eaobj = attr.get(keys[cnt]);
                    if (eaobj.name == null || eaobj.name.equals("") || eaobj.value == null ||
                        eaobj.type.equals("P")) {
                        continue;
                    } else {
                        // The previous statement is closed before a new one is prepared, since one
                        // loop pass can prepare two.
                        if (ps != null) ps.close();
                        ps =
                            _conn.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)");
                        ps.setString(1, classname);
                        ps.setString(2, getPrimaryKey() + "");
                        ps.setString(3, eaobj.name);
                        ps.setString(4, eaobj.value);
                        // Type N is recorded as C in the instance row.
                        ps.setString(5, eaobj.type.equals("N") ? "C" : eaobj.type);
                        ps.executeUpdate();
                        // A new N attribute also gets a class_attributes definition, so later
                        // _getExtendedAttr calls on any instance of the class list it.
                        if (eaobj.type.equals("N") && eaobj.isNew) {
                            ps.close();
                            ps =
                                _conn.prepareStatement("insert into class_attributes values (?, ?)");
                            ps.setString(1, classname);
                            ps.setString(2, eaobj.name);
                            ps.executeUpdate();
                        }
                    }
                }
            }
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * Applies the same skip rules as storeExtendedAttributes, then decides per entry whether to
     * insert, delete or update the instance row.
     */
    public void updateExtendedAttributes(Connection _conn, String classname,
                                         HashMap<String, ExtendedAttribute> attr) throws SQLException {
        PreparedStatement ps = null;
        try {
            ExtendedAttribute eaobj;
            if (attr != null && attr.size() > 0) {
                String[] keys = attr.keySet().toArray(new String[] { });
                for (int cnt = 0; cnt < keys.length; ++cnt) {
                    eaobj = attr.get(keys[cnt]);
                    if (eaobj.name == null || eaobj.name.equals("") || eaobj.value == null ||
                        eaobj.type.equals("P")) {
                        continue;
                    } else {
                        if (ps != null) ps.close();
                        if (eaobj.isNew && !eaobj.value.equals("")) {
                            ps =
                                _conn.prepareStatement("insert into instance_attributes values (?, ?, ?, ?, ?)");
                            ps.setString(1, classname);
                            ps.setString(2, getPrimaryKey() + "");
                            ps.setString(3, eaobj.name);
                            ps.setString(4, eaobj.value);
                            ps.setString(5, eaobj.type.equals("N") ? "C" : eaobj.type);
                            ps.executeUpdate();
                            // This branch already requires isNew, so any N entry here also inserts
                            // its class_attributes definition.
                            if (eaobj.type.equals("N")) {
                                ps.close();
                                ps =
                                        _conn.prepareStatement("insert into class_attributes values (?, ?)");
                                ps.setString(1, classname);
                                ps.setString(2, eaobj.name);
                                ps.executeUpdate();
                            }
                        } else {
                            if (eaobj.value.equals("")) {
                                ps =
                                        _conn.prepareStatement("delete from instance_attributes where classname = ? and pk = ? and name = ? ");
                                ps.setString(1, classname);
                                ps.setString(2, getPrimaryKey() + "");
                                ps.setString(3, eaobj.name);
                                ps.executeUpdate();
                            }
                            else {
                                ps =
                                        _conn.prepareStatement("update instance_attributes set classname = ?, pk= ?,name= ?,value= ?,type= ?where classname = ? and pk = ? and name = ? ");
                                ps.setString(1, classname);
                                ps.setString(2, getPrimaryKey() + "");
                                ps.setString(3, eaobj.name);
                                ps.setString(4, eaobj.value);
                                ps.setString(5, eaobj.type.equals("N") ? "C" : eaobj.type);
                                ps.setString(6, classname);
                                ps.setString(7, getPrimaryKey() + "");
                                ps.setString(8, eaobj.name);
                                ps.executeUpdate();
                            }
                        }
                    }
                }
            }
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * Called from delete with the key as text; removes instance rows of every type for that key.
     */
    protected static void deleteAllExtendedAttributes(Connection _conn,
                                                      String pk) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps =
                    _conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' and pk = ? ");
            ps.setString(1, pk);
            ps.executeUpdate();
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * Deletes this instance's row for the given name and type. For type C it also drops the class
     * definition and that attribute's C rows for every instance of the class. The extattr map is
     * left as it was.
     */
    public void deleteExtendedAttribute(Connection _conn, String name,
                                        String type) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps =
                    _conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' and pk = ? and name = ? and type = ?");
            ps.setString(1, getPrimaryKey() + "");
            ps.setString(2, name);
            ps.setString(3, type);
            ps.executeUpdate();
            if (type.equals("C")) {
                ps.close();
                ps =
                        _conn.prepareStatement("delete from class_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' and name = ? ");
                ps.setString(1, name);
                ps.executeUpdate();
                ps.close();
                ps =
                        _conn.prepareStatement("delete from instance_attributes where classname = 'com.hp.ov.activator.vpn.backup.RetrievalPolicy' and name = ? and type = ?");
                ps.setString(1, name);
                ps.setString(2, type);
                ps.executeUpdate();
            }
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * Requires all four fields to be non-null and non-empty and reports every missing one at once.
     * For example, with only the name set the message is "Parameters [FirstMethod, SecondMethod,
     * ThirdMethod] are mandatory".
     */
    protected void validate(Connection _conn) throws RuntimeException, SQLException {
        Vector<String> missingValues = new Vector<String>();
        if (this.getRetrievalpolicyname() == null || this.getRetrievalpolicyname().equals("")) {
            missingValues.addElement("RetrievalPolicyName");
        }
        if (this.getFirstmethod() == null || this.getFirstmethod().equals("")) {
            missingValues.addElement("FirstMethod");
        }
        if (this.getSecondmethod() == null || this.getSecondmethod().equals("")) {
            missingValues.addElement("SecondMethod");
        }
        if (this.getThirdmethod() == null || this.getThirdmethod().equals("")) {
            missingValues.addElement("ThirdMethod");
        }
        if (!missingValues.isEmpty()) {
            throw new RuntimeException("Parameters " + missingValues + " are mandatory");
        }
    }
}
