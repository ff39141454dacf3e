/*
 * Checks two value types: MemoryType accepts only the numbers of its three types, and
 * BackupException keeps the device it was raised for.
 */
package com.hp.ov.activator.vpn.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ValueTypesTest {

    @Test
    void memoryTypeRefusesANumberOutsideItsThreeTypes() {
        // Numbers 0 to 2 are the valid types, and 2 gives DISK. Both 3 and -1 are refused.
        assertEquals("DISK", new MemoryType(2).toString());
        assertThrows(IllegalArgumentException.class, () -> new MemoryType(3));
        assertThrows(IllegalArgumentException.class, () -> new MemoryType(-1));
    }

    @Test
    void backupExceptionCarriesTheDeviceAndItsUrl() {
        BackupURL url = new BackupURL();
        url.setManufacturer("Cisco");
        DeviceInformation device = new DeviceInformation("PE1", url, MemoryType.getAllMemoryTypes(),
                new AccessProperties(), new ExtAccessProperties());

        BackupException e = new BackupException("unreachable", device);

        assertEquals("unreachable", e.getMessage());
        assertSame(device, e.getInformation());
        // getBackupURL reads the URL from the stored device, so it is the same object that was
        // placed in the DeviceInformation.
        assertSame(url, e.getBackupURL());
    }
}
