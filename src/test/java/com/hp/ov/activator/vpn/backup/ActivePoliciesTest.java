/*
 * Checks ActivePolicies on the empty database that DatabaseTestBase opens for each test. Every
 * finder returns null, not an empty result, when no row matches. The two update methods change a
 * stored row in place, and store rejects a policy with a single message naming every missing
 * field.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ActivePoliciesTest extends DatabaseTestBase {

    @Test
    void activePoliciesAreStoredUpdatedFoundAndDeleted() throws Exception {
        assertNull(ActivePolicies.findAll(conn));
        assertNull(ActivePolicies.findByFirst(conn));

        new ActivePolicies("nightly", "daily").store(conn);
        // updateRetrieval finds the row by its scheduling name "nightly" and replaces its
        // retrieval name, from daily to weekly.
        new ActivePolicies("nightly", "weekly").updateRetrieval(conn);
        assertEquals("weekly", ActivePolicies.findByPrimaryKey(conn, "nightly").getRetrievalpolicyname());

        // The only stored row has retrieval name weekly. After this call it carries hourly as its
        // scheduling name and key, so the lookup by "nightly" now finds nothing.
        new ActivePolicies("hourly", "weekly").updateScheduling(conn);
        assertNull(ActivePolicies.findByPrimaryKey(conn, "nightly"));
        ActivePolicies first = ActivePolicies.findByFirst(conn);
        assertEquals("hourly", first.getSchedulingpolicyname());
        assertEquals("weekly", first.getRetrievalpolicyname());

        ActivePolicies.delete(conn, "hourly");

        assertNull(ActivePolicies.findAll(conn));
    }

    @Test
    void validationNamesEveryMissingField() {
        // A null value and an empty string both count as missing.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new ActivePolicies(null, "").store(conn));
        assertEquals("Parameters [SchedulingPolicyName, RetrievalPolicyName] are mandatory", e.getMessage());
    }
}
