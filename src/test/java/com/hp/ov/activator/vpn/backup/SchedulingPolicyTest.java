/*
 * Checks SchedulingPolicy: store, update, exact lookup by starting time, the order of findAll,
 * reading a starting time from text, and validation.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.jupiter.api.Test;

class SchedulingPolicyTest extends DatabaseTestBase {

    /**
     * Two times on the same day, with NIGHT later than EARLY and carrying a seconds part, so exact
     * matching includes seconds.
     */
    private static final Date NIGHT = new GregorianCalendar(2026, 0, 10, 2, 30, 15).getTime();
    private static final Date EARLY = new GregorianCalendar(2026, 0, 10, 1, 15, 0).getTime();

    @Test
    void policiesAreStoredUpdatedFoundByStartingTimeOrderedAndDeleted() throws Exception {
        // The second argument is the starting time, and the last is the number of backups that the
        // update later changes from 3 to 5.
        new SchedulingPolicy("a-nightly", EARLY, 86400, 600, 3).store(conn);
        new SchedulingPolicy("b-early", EARLY, 3600, 60, 1).store(conn);

        SchedulingPolicy nightly = SchedulingPolicy.findByPrimaryKey(conn, "a-nightly");
        nightly.setStartingtime(NIGHT);
        nightly.setBackupsnumber(5);
        nightly.update(conn);

        // Only a policy whose stored time equals NIGHT exactly is returned, so b-early at EARLY is
        // left out.
        SchedulingPolicy[] atNight = SchedulingPolicy.findByStartingtime(conn, NIGHT);
        assertEquals(1, atNight.length);
        assertEquals(NIGHT, atNight[0].getStartingtime());
        assertEquals(86400, atNight[0].getPeriodicity());
        assertEquals(5, atNight[0].getBackupsnumber());

        // Rows come back in starting time order, not name order: b-early at EARLY comes before
        // a-nightly, now at NIGHT, although "a" sorts first by name.
        SchedulingPolicy[] all = SchedulingPolicy.findAll(conn);
        assertEquals("b-early", all[0].getSchedulingpolicyname());
        assertEquals("a-nightly", all[1].getSchedulingpolicyname());

        SchedulingPolicy.delete(conn, "a-nightly");

        assertNull(SchedulingPolicy.findByPrimaryKey(conn, "a-nightly"));
        // Once the last match is deleted, the finder returns null, not an empty array.
        assertNull(SchedulingPolicy.findByStartingtime(conn, NIGHT));
    }

    @Test
    void startingTimeIsReadFromTextInTheDefaultDateFormat() throws Exception {
        SchedulingPolicy policy = new SchedulingPolicy("daily", null, 86400, 600, 3);
        // The text is in the default date-only format, so it keeps the day and drops the time. The
        // stored time is therefore midnight of that day, and the lookup at 2:30:15 would miss it.
        policy.setStartingtime(DateFormat.getDateInstance().format(NIGHT));
        policy.store(conn);

        Date midnight = new GregorianCalendar(2026, 0, 10).getTime();
        assertEquals("daily", SchedulingPolicy.findByStartingtime(conn, midnight)[0].getSchedulingpolicyname());
    }

    @Test
    void validationNamesEveryMissingField() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new SchedulingPolicy().store(conn));
        // Only the name and the starting time are reported. The numeric fields hold 0 and are not
        // flagged.
        assertEquals("Parameters [SchedulingPolicyName, StartingTime] are mandatory", e.getMessage());
    }
}
