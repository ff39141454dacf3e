/*
 * Maps one row of the activpols table, holding a scheduling policy name and a retrieval policy
 * name, to an object whose scheduling name acts as its key. The writing methods store,
 * updateRetrieval and updateScheduling call validate first, so they throw a RuntimeException
 * before touching the database when either name is null or empty. The static delete and finder
 * methods work from the key or the whole table. Every method runs on the caller's Connection,
 * closes only the statements and result sets it opened, and neither commits nor closes the
 * connection.
 */
package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Vector;

public class ActivePolicies implements Serializable {

    protected String SchedulingPolicyName;
    /**
     * Fixed help text, with a trailing newline, returned by getSchedulingpolicynameDescription;
     * the retrieval text below works the same way.
     */
    private static final String desc_SchedulingPolicyName = "Name of the active scheduling policy\n";
    protected String RetrievalPolicyName;
    private static final String desc_RetrievalPolicyName = "Name of the active retrieval policy\n";
    private static final long serialVersionUID = 42L;

    public ActivePolicies() {
    }

    public ActivePolicies(
            String SchedulingPolicyName,
            String RetrievalPolicyName) {
        this.SchedulingPolicyName = SchedulingPolicyName;
        this.RetrievalPolicyName = RetrievalPolicyName;
    }

    public void setSchedulingpolicyname(String SchedulingPolicyName) {
        this.SchedulingPolicyName = SchedulingPolicyName;

    }

    public String getSchedulingpolicyname() {

        return this.SchedulingPolicyName;

    }

    public String getSchedulingpolicynameDescription() {

        return this.desc_SchedulingPolicyName;

    }

    public void setRetrievalpolicyname(String RetrievalPolicyName) {
        this.RetrievalPolicyName = RetrievalPolicyName;

    }

    public String getRetrievalpolicyname() {

        return this.RetrievalPolicyName;

    }

    public String getRetrievalpolicynameDescription() {

        return this.desc_RetrievalPolicyName;

    }

    /**
     * The scheduling name is the value that findByPrimaryKey and delete match on.
     */
    public String getPrimaryKey() {
        return SchedulingPolicyName;
    }

    /**
     * Needs SchedulingPolicyName set: with a null name this call throws NullPointerException.
     */
    public int hashCode() {
        return SchedulingPolicyName.hashCode();
    }

    public String toString() {
        // Appending "" turns a null key into the text "null" instead of failing.
        return this.getPrimaryKey() + "";
    }

    public void store(Connection outerJavaSQLConnection)
            throws java.sql.SQLException {
        // Runs before the statement is prepared, so a missing name stops the insert without any
        // database call.
        validate();
        java.sql.PreparedStatement prepStmt = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("insert into activpols (SchedulingPolicyName, RetrievalPolicyName) values (?, ?)");
            if (this.getSchedulingpolicyname() == null) {
                prepStmt.setNull(1, java.sql.Types.VARCHAR);
            } else {
                prepStmt.setString(1, this.getSchedulingpolicyname());
            }
            if (this.getRetrievalpolicyname() == null) {
                prepStmt.setNull(2, java.sql.Types.VARCHAR);
            } else {
                prepStmt.setString(2, this.getRetrievalpolicyname());
            }
            prepStmt.executeUpdate();
        } finally {
            if (prepStmt != null) {
                prepStmt.close();
            }
        }

    }

    /**
     * Sets the retrieval name on the rows whose scheduling name equals this object's. The update
     * count is ignored, so when no row matches, nothing changes and no error is raised.
     */
    public void updateRetrieval(Connection outerJavaSQLConnection)
            throws java.sql.SQLException {
        validate();
        java.sql.PreparedStatement prepStmt = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("update activpols set RetrievalPolicyName = ? where SchedulingPolicyName = ?");
            if (this.getRetrievalpolicyname() == null) {
                prepStmt.setNull(1, java.sql.Types.VARCHAR);
            } else {
                prepStmt.setString(1, RetrievalPolicyName);
            }
            prepStmt.setString(2, this.getSchedulingpolicyname());
            prepStmt.executeUpdate();
        } finally {
            if (prepStmt != null) {
                prepStmt.close();
            }
        }
    }

    /**
     * Works the other way round: finds rows by their retrieval name and writes this object's
     * scheduling name into them. As in updateRetrieval, a match on zero rows passes silently.
     */
    public void updateScheduling(Connection outerJavaSQLConnection)
            throws java.sql.SQLException {
        validate();
        java.sql.PreparedStatement prepStmt = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("update activpols set SchedulingPolicyName = ? where RetrievalPolicyName = ?");
            if (this.getRetrievalpolicyname() == null) {
                prepStmt.setNull(1, java.sql.Types.VARCHAR);
            } else {
                prepStmt.setString(1, SchedulingPolicyName);
            }
            prepStmt.setString(2, this.getRetrievalpolicyname());
            prepStmt.executeUpdate();
        } finally {
            if (prepStmt != null) {
                prepStmt.close();
            }
        }

    }

    /**
     * Static and unvalidated, so it takes any key. When no row matches, nothing is deleted and no
     * error is raised.
     */
    public static void delete(Connection outerJavaSQLConnection,
            String inPrimaryKeySchedulingPolicyName)
            throws java.sql.SQLException {
        java.sql.PreparedStatement prepStmt = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("delete from activpols where SchedulingPolicyName = ?");
            prepStmt.setString(1, inPrimaryKeySchedulingPolicyName);
            prepStmt.executeUpdate();
        } finally {
            if (prepStmt != null) {
                prepStmt.close();
            }
        }

    }

    /**
     * Returns null when no row has this key. If several rows match, only the first one the
     * database returns is used.
     */
    public static ActivePolicies findByPrimaryKey(Connection outerJavaSQLConnection,
            String inPrimaryKeySchedulingPolicyName)
            throws java.sql.SQLException {
        java.sql.PreparedStatement prepStmt = null;
        java.sql.ResultSet rs = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("select SchedulingPolicyName, RetrievalPolicyName from activpols where SchedulingPolicyName = ?");
            prepStmt.setString(1, inPrimaryKeySchedulingPolicyName);
            rs = prepStmt.executeQuery();
            if (rs.next()) {
                return new ActivePolicies(rs.getString(1), rs.getString(2));
            } else {
                return null;
            }        // end if (rs.next())
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (prepStmt != null) {
                prepStmt.close();
            }
        }

    }

    /**
     * Returns the first row in whatever order the database gives, with no ORDER BY. An SQLException
     * reaches the caller; any other failure is printed and ends as null.
     */
    public static ActivePolicies findByFirst(Connection connection)
            throws java.sql.SQLException {

        try {

            ActivePolicies[] policies = ActivePolicies.findAll(connection);
            ActivePolicies policy = null;

            // Both the null that findAll gives for an empty table and an empty array end as null
            // here.
            if (policies != null && policies.length > 0) {
                policy = policies[0];
            }


            return policy;

        } catch (RuntimeException e) {

            e.printStackTrace();

        }

        return null;


    }

    /**
     * Collects every row in result order, so two rows give an array of length two. It returns null
     * rather than an empty array when the table has no rows, and callers must check for this.
     */
    public static ActivePolicies[] findAll(Connection outerJavaSQLConnection)
            throws java.sql.SQLException {
        java.sql.PreparedStatement prepStmt = null;
        java.sql.ResultSet rs = null;
        try {
            prepStmt =
                    outerJavaSQLConnection.prepareStatement("select SchedulingPolicyName, RetrievalPolicyName from activpols");
            rs = prepStmt.executeQuery();
            // The first next() call already moves to row one, so a do-while is used to keep that
            // row before moving on.
            if (rs.next()) {
                Vector elements = new Vector();
                do {
                    elements.addElement(new ActivePolicies(rs.getString(1), rs.getString(2)));
                } while (rs.next());
                ActivePolicies[] elementsArray = new ActivePolicies[elements.size()];
                elements.copyInto(elementsArray);
                return elementsArray;
            } else {
                return null;
            }        // end if (rs.next())
        } finally {
            if (rs != null) {
                rs.close();
            }
            if (prepStmt != null) {
                prepStmt.close();
            }
        }
    }      // end method findAll

    /**
     * Collects every missing name before it throws, so the message lists them all. For example,
     * with both names null the message is "Parameters [SchedulingPolicyName, RetrievalPolicyName]
     * are mandatory". An empty string counts as missing.
     */
    protected void validate()
            throws RuntimeException {
        Vector missings = new Vector();
        if (this.getSchedulingpolicyname() == null || this.getSchedulingpolicyname().equals("")) {
            missings.addElement("SchedulingPolicyName");
        }
        if (this.getRetrievalpolicyname() == null || this.getRetrievalpolicyname().equals("")) {
            missings.addElement("RetrievalPolicyName");
        }
        if (!missings.isEmpty()) {
            throw new RuntimeException("Parameters " + missings + " are mandatory");
        }        // end if (!missings.isEmpty())
    }
}
