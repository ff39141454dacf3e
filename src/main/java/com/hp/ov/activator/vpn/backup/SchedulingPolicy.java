package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

/**
 * This class represents the SchedulingPolicy Class ,  It holds the Scheduling Policy name
 * and its scheduling settings .
 */
public class SchedulingPolicy implements Serializable {
    /**
     * SchedulingPolicyName  represent name of the Scheduling policy
     */
    protected String SchedulingPolicyName;
    private static final String desc_SchedulingPolicyName = "The policy type used for scheduling\n";
    /**
     * StartingTime  represent starting time of the Scheduling policy
     */
    protected Date StartingTime;
    private static final String desc_StartingTime = "The starting time for the scheduled task\n";
    /**
     * Periodicity  represent periodicity of the Scheduling policy
     */
    protected long Periodicity;
    private static final String desc_Periodicity = "The periodicity for the scheduled task\n";
    /**
     * RefreshInterval  represent refresh interval of the Scheduling policy
     */
    protected long RefreshInterval;
    private static final String desc_RefreshInterval =
        "Interval used to reload changes in the scheduling policy\n";
    /**
     * BackupsNumber represent the number of backups to be kept
     */
    protected int BackupsNumber;
    private static final String desc_BackupsNumber = "Number of backups to be kept\n";
    private static final long serialVersionUID = 42L;

    /**
     * Creates a new SchedulingPolicy object.
     */
    public SchedulingPolicy() {
    }

    /**
     * Creates a new SchedulingPolicy object.
     *
     * @param SchedulingPolicyName java.lang.String
     * @param StartingTime java.util.Date
     * @param Periodicity long
     * @param RefreshInterval long
     * @param BackupsNumber int
     */
    public SchedulingPolicy(String SchedulingPolicyName, Date StartingTime, long Periodicity,
                            long RefreshInterval, int BackupsNumber) {
        this.SchedulingPolicyName = SchedulingPolicyName;
        this.StartingTime = StartingTime;
        this.Periodicity = Periodicity;
        this.RefreshInterval = RefreshInterval;
        this.BackupsNumber = BackupsNumber;
    }

    /** Sets the Schedulingpolicyname field.  */
    public void setSchedulingpolicyname(String SchedulingPolicyName) {
        this.SchedulingPolicyName = SchedulingPolicyName;
    }

    /** Gets the Schedulingpolicyname field.
     * @return java.lang.String */
    public String getSchedulingpolicyname() {
        return SchedulingPolicyName;
    }

    /** Gets the Schedulingpolicyname field description.
     * @return java.lang.String */
    public String getSchedulingpolicynameDescription() {
        return desc_SchedulingPolicyName;
    }

    /** Sets the Startingtime field.  */
    public void setStartingtime(Date StartingTime) {
        this.StartingTime = StartingTime;
    }

    /** Sets the Startingtime field.  */
    public void setStartingtime(String StartingTime) {
        // The text is parsed with the default locale's date format, which carries no time of day;
        // on a parse error the stack trace is printed and the starting time is cleared, so that
        // validation reports it missing.
        DateFormat dateFormat = DateFormat.getDateInstance();
        try {
            this.StartingTime = dateFormat.parse(StartingTime);
        } catch (ParseException e) {
            e.printStackTrace();
            this.StartingTime = null;
        }
    }

    /** Gets the Startingtime field.
     * @return java.util.Date */
    public Date getStartingtime() {
        return StartingTime;
    }

    /** Gets the Startingtime field description.
     * @return java.lang.String */
    public String getStartingtimeDescription() {
        return desc_StartingTime;
    }

    /** Sets the Periodicity field.  */
    public void setPeriodicity(long Periodicity) {
        this.Periodicity = Periodicity;
    }

    /** Gets the Periodicity field.
     * @return long */
    public long getPeriodicity() {
        return Periodicity;
    }

    /** Gets the Periodicity field description.
     * @return java.lang.String */
    public String getPeriodicityDescription() {
        return desc_Periodicity;
    }

    /** Sets the Refreshinterval field.  */
    public void setRefreshinterval(long RefreshInterval) {
        this.RefreshInterval = RefreshInterval;
    }

    /** Gets the Refreshinterval field.
     * @return long */
    public long getRefreshinterval() {
        return RefreshInterval;
    }

    /** Gets the Refreshinterval field description.
     * @return java.lang.String */
    public String getRefreshintervalDescription() {
        return desc_RefreshInterval;
    }

    /** Sets the Backupsnumber field.  */
    public void setBackupsnumber(int BackupsNumber) {
        this.BackupsNumber = BackupsNumber;
    }

    /** Gets the Backupsnumber field.
     * @return int */
    public int getBackupsnumber() {
        return BackupsNumber;
    }

    /** Gets the Backupsnumber field description.
     * @return java.lang.String */
    public String getBackupsnumberDescription() {
        return desc_BackupsNumber;
    }

    /** Gets the Primary Key for this object.
     * @return java.lang.String */
    public String getPrimaryKey() {
        return SchedulingPolicyName;
    }

    /**
     * Throws NullPointerException while the name is unset, as in a default-constructed object.
     */
    public int hashCode() {
        return SchedulingPolicyName.hashCode();
    }

    public String toString() {
        return getPrimaryKey() + "";
    }

    /**
     * insert the current object as a new row on the table v_schedulingpolicy.
     */
    public void store(Connection _conn) throws SQLException {
        // Unlike RetrievalPolicy, these methods neither change auto-commit nor roll back, so
        // transaction handling is left to the caller.
        validate();
        PreparedStatement ps = null;
        try {
            ps =
                _conn.prepareStatement("insert into v_schedulingpolicy (SchedulingPolicyName, StartingTime, Periodicity, RefreshInterval, BackupsNumber,ISPARENT__) values (?, ?, ?, ?, ?,0)");
            if (getSchedulingpolicyname() == null) {
                ps.setNull(1, java.sql.Types.VARCHAR);
            } else {
                ps.setString(1, getSchedulingpolicyname());
            }
            if (getStartingtime() == null) {
                ps.setNull(2, java.sql.Types.DATE);
            } else {
                // The date is bound as a Timestamp so the time of day is kept, not only the date.
                ps.setTimestamp(2, new Timestamp(getStartingtime().getTime()));
            }
            ps.setLong(3, getPeriodicity());
            ps.setLong(4, getRefreshinterval());
            ps.setInt(5, getBackupsnumber());
            ps.executeUpdate();
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * update the current row of the table v_schedulingpolicy.
     */
    public void update(Connection _conn) throws SQLException {
        validate();
        PreparedStatement ps = null;
        try {
            ps =
                _conn.prepareStatement("update v_schedulingpolicy set StartingTime = ? , Periodicity = ? , RefreshInterval = ? , BackupsNumber = ? where SchedulingPolicyName = ?");
            if (getStartingtime() == null) {
                ps.setNull(1, java.sql.Types.DATE);
            } else {
                ps.setTimestamp(1, new Timestamp(this.StartingTime.getTime()));
            }
            ps.setLong(2, this.Periodicity);
            ps.setLong(3, this.RefreshInterval);
            ps.setInt(4, this.BackupsNumber);
            // The name is the key of the row being changed and is not itself updated.
            ps.setString(5, getSchedulingpolicyname());
            ps.executeUpdate();
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * delete from the table v_schedulingpolicy.
     */
    public static void delete(Connection _conn, String pk) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps =
                _conn.prepareStatement("delete from v_schedulingpolicy where SchedulingPolicyName = ?");
            ps.setString(1, pk);
            ps.executeUpdate();
        } finally {
            if (ps != null)
                ps.close();
        }
    }

    /**
     * The v_schedulingpolicy table is searched by pk and returns an instance of SchedulingPolicy.
     */
    public static SchedulingPolicy findByPrimaryKey(Connection _conn,
                                                    String SchedulingPolicyName) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
                _conn.prepareStatement("select SchedulingPolicyName, StartingTime, Periodicity, RefreshInterval, BackupsNumber from v_schedulingpolicy where SchedulingPolicyName = ?");
            ps.setString(1, SchedulingPolicyName);
            rs = ps.executeQuery();
            if (rs.next()) {
                // Columns are read by position, so the select list order must match the
                // constructor parameters.
                return new SchedulingPolicy(rs.getString(1), rs.getTimestamp(2), rs.getLong(3),
                                            rs.getLong(4), rs.getInt(5));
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
     * The v_schedulingpolicy table is searched by StartingTime and returns a list of SchedulingPolicy.
     */
    public static SchedulingPolicy[] findByStartingtime(Connection _conn,
                                                        Date StartingTime) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
                _conn.prepareStatement("select SchedulingPolicyName, StartingTime, Periodicity, RefreshInterval, BackupsNumber from v_schedulingpolicy where StartingTime = ?");
            // StartingTime must not be null; the match is exact to the stored timestamp, including
            // time of day.
            ps.setTimestamp(1, new Timestamp(StartingTime.getTime()));
            rs = ps.executeQuery();
            // Returns null, never an empty array, when nothing matches.
            if (rs.next()) {
                Vector vresults = new Vector();
                do {
                    vresults.addElement(new SchedulingPolicy(rs.getString(1), rs.getTimestamp(2),
                                                             rs.getLong(3), rs.getLong(4),
                                                             rs.getInt(5)));
                } while (rs.next());
                SchedulingPolicy[] tmp = new SchedulingPolicy[vresults.size()];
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

    public static SchedulingPolicy[] findAll(Connection _conn) throws SQLException {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
                _conn.prepareStatement("select SchedulingPolicyName, StartingTime, Periodicity, RefreshInterval, BackupsNumber from v_schedulingpolicy order by StartingTime");
            rs = ps.executeQuery();
            if (rs.next()) {
                Vector vresults = new Vector();
                do {
                    vresults.addElement(new SchedulingPolicy(rs.getString(1), rs.getTimestamp(2),
                                                             rs.getLong(3), rs.getLong(4),
                                                             rs.getInt(5)));
                } while (rs.next());
                SchedulingPolicy[] tmp = new SchedulingPolicy[vresults.size()];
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
     * Periodicity, refresh interval and backups number are primitives and are not checked, so zero
     * passes validation.
     */
    protected void validate() throws RuntimeException {
        Vector<String> missingValues = new Vector<String>();
        if (this.getSchedulingpolicyname() == null || this.getSchedulingpolicyname().equals("")) {
            missingValues.addElement("SchedulingPolicyName");
        }
        // The equals("") test compares a Date with a String and is never true, so only a null
        // starting time counts as missing.
        if (this.getStartingtime() == null || this.getStartingtime().equals("")) {
            missingValues.addElement("StartingTime");
        }
        if (!missingValues.isEmpty()) {
            throw new RuntimeException("Parameters " + missingValues + " are mandatory");
        }
    }
}
