/*
 * Checks the RetrievalMethod and RetrievalPolicy beans on a fresh database. Both store, update,
 * find and delete rows together with their extended attributes. Both validate mandatory fields
 * before writing anything. Both leave a failed statement's transaction to the caller. Extended
 * attributes come back as four parallel rows of name, value, type and new-flag, and a class
 * attribute stored by one policy shows up on the others as well.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class RetrievalTest extends DatabaseTestBase {

    @Test
    void retrievalMethodIsStoredUpdatedAndDeletedWithItsAttributes() throws Exception {
        // The constructor takes the retrieval name, which is the key, then the description.
        RetrievalMethod tftp = new RetrievalMethod("TFTP", "Trivial file transfer");
        tftp._setExtendedAttr("timeout", "30", "I", false);
        tftp.store(conn);
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(tftp);
        new RetrievalMethod("SCP", "Secure copy").store(conn);

        RetrievalMethod found = RetrievalMethod.findByPrimaryKey(conn, "TFTP");
        found.setDescription("TFTP on port 69");
        found._setExtendedAttr("timeout", "60", "I", false);
        // update writes both the new description and the changed attribute value.
        found.update(conn);

        assertEquals("TFTP on port 69", RetrievalMethod.findByPrimaryKey(conn, "TFTP").getDescription());
        // The value 60 replaces 30 instead of being added as a second timeout entry.
        assertArrayEquals(new String[][] {{"timeout"}, {"60"}, {"I"}, {"false"}},
                RetrievalMethod.findByPrimaryKey(conn, "TFTP")._getExtendedAttr(conn));
        assertEquals(2, RetrievalMethod.findAll(conn).length);

        RetrievalMethod.delete(conn, "TFTP");

        assertNull(RetrievalMethod.findByPrimaryKey(conn, "TFTP"));
        // Deleting the method also removes its attributes.
        assertNull(new RetrievalMethod("TFTP", null)._getExtendedAttr(conn));
    }

    @Test
    void retrievalPolicyIsStoredUpdatedFoundByFirstMethodAndDeleted() throws Exception {
        // The arguments are the policy name followed by its first, second and third methods.
        new RetrievalPolicy("daily", "TFTP", "SCP", "FTP").store(conn);
        new RetrievalPolicy("weekly", "SCP", "TFTP", "FTP").store(conn);

        RetrievalPolicy weekly = RetrievalPolicy.findByPrimaryKey(conn, "weekly");
        weekly.setFirstmethod("TFTP");
        weekly.update(conn);

        // After the update both policies start with TFTP, and they come back in name order: daily,
        // then weekly.
        RetrievalPolicy[] byTftp = RetrievalPolicy.findByFirstmethod(conn, "TFTP");
        assertEquals(2, byTftp.length);
        assertEquals("daily", byTftp[0].getRetrievalpolicyname());
        assertEquals("weekly", byTftp[1].getRetrievalpolicyname());
        // No policy now starts with SCP, so the finder returns null rather than an empty array.
        assertNull(RetrievalPolicy.findByFirstmethod(conn, "SCP"));

        RetrievalPolicy.delete(conn, "daily");

        assertNull(RetrievalPolicy.findByPrimaryKey(conn, "daily"));
        assertEquals(1, RetrievalPolicy.findAll(conn).length);
    }

    @Test
    void extendedAttributesGiveInstanceAndClassAttributes() throws Exception {
        RetrievalPolicy daily = new RetrievalPolicy("daily", "TFTP", "SCP", "FTP");
        daily._setExtendedAttr("owner", "noc", "I", false);
        // Type "N" with the flag true adds a new class attribute. It reads back as type "C" with
        // the flag false once stored.
        daily._setExtendedAttr("region", "south", "N", true);
        daily.store(conn);
        new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(daily);
        new RetrievalPolicy("weekly", "SCP", "TFTP", "FTP").store(conn);

        // The instance attribute owner belongs to daily alone. region, being a class attribute,
        // also appears on weekly.
        assertArrayEquals(new String[][] {{"owner", "region"}, {"noc", "south"}, {"I", "C"}, {"false", "false"}},
                RetrievalPolicy.findByPrimaryKey(conn, "daily")._getExtendedAttr(conn));

        // weekly has no value for the class attribute: it is marked new, and update inserts it
        RetrievalPolicy weekly = RetrievalPolicy.findByPrimaryKey(conn, "weekly");
        // weekly has no value for region, so its value column holds null.
        assertArrayEquals(new String[][] {{"region"}, {null}, {"C"}, {"true"}}, weekly._getExtendedAttr(conn));
        weekly._setExtendedAttr("region", "north", "C", true);
        weekly.update(conn);

        // After the insert, weekly reads its own value north, and the flag is false because the
        // attribute is stored now.
        assertArrayEquals(new String[][] {{"region"}, {"north"}, {"C"}, {"false"}},
                RetrievalPolicy.findByPrimaryKey(conn, "weekly")._getExtendedAttr(conn));
    }

    @Test
    void validationNamesEveryMissingFieldAndStoresNothing() throws Exception {
        // A bean built without arguments lacks both fields, and the message lists them in field
        // order.
        RuntimeException method = assertThrows(RuntimeException.class, () -> new RetrievalMethod().store(conn));
        assertEquals("Parameters [RetrievalName, Description] are mandatory", method.getMessage());
        // Validation fails before any insert, so the table stays empty and findAll gives null.
        assertNull(RetrievalMethod.findAll(conn));

        RuntimeException policy = assertThrows(RuntimeException.class,
                () -> new RetrievalPolicy("daily", "TFTP", "", null).store(conn));
        // The first two methods are present. The empty second and the null third are both
        // reported.
        assertEquals("Parameters [SecondMethod, ThirdMethod] are mandatory", policy.getMessage());
        assertNull(RetrievalPolicy.findAll(conn));

        // update checks the same mandatory fields as store.
        assertThrows(RuntimeException.class, () -> new RetrievalMethod("TFTP", "").update(conn));
        assertThrows(RuntimeException.class, () -> new RetrievalPolicy("daily", "TFTP", "SCP", "").update(conn));
    }

    @Test
    void aFailureInTheCallersTransactionIsLeftToTheCaller() throws Exception {
        conn.setAutoCommit(false);
        new RetrievalMethod("TFTP", "Trivial file transfer").store(conn);
        // Each duplicate key fails with the SQL error, and the beans do not roll back, so the
        // first inserts stay in the open transaction and the commit keeps them.
        assertThrows(SQLException.class, () -> new RetrievalMethod("TFTP", "again").store(conn));
        new RetrievalPolicy("daily", "TFTP", "SCP", "FTP").store(conn);
        assertThrows(SQLException.class, () -> new RetrievalPolicy("daily", "TFTP", "SCP", "FTP").store(conn));
        conn.commit();

        assertNotNull(RetrievalMethod.findByPrimaryKey(conn, "TFTP"));
        assertNotNull(RetrievalPolicy.findByPrimaryKey(conn, "daily"));
    }
}
