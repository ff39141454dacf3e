package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.ov.activator.vpn.backup.cisco.CiscoBackupDriver;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

/**
 * Runs in a JVM of its own whose backup.driver names a class that does not exist, then the Cisco
 * driver (see the pom).
 */
class BackupManagerStartupTest {

    @Test
    void loadsEveryDriverNamedAtStartAndGoesOnPastABadName() {
        // The drivers named at start load on the first use of BackupManager in this JVM, so output
        // must be captured around that call and restored even if it throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            BackupManager.getRegisteredDrivers();
        } finally {
            System.setOut(out);
        }

        assertTrue(printed.toString().contains(CiscoBackupDriver.class.getName() + " loaded."));
        assertTrue(printed.toString().contains("com.hp.ov.activator.vpn.backup.NoSuchDriver NOT LOADED !!!"));
        // The bad name leaves no entry; only the Cisco driver is registered.
        assertEquals(1, BackupManager.getRegisteredDrivers().size());
        assertTrue(BackupManager.getRegisteredDrivers().get(0) instanceof CiscoBackupDriver);
    }
}
