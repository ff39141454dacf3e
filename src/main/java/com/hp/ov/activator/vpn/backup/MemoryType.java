package com.hp.ov.activator.vpn.backup;

/**
 * Class that represents the different types of memories that can be used in the device
 * */
public class MemoryType implements java.io.Serializable {

    private static final long serialVersionUID = 42L;

    /**
     * These fields are public and not final, so reassigning them would change the range check and
     * the lookups in STRS.
     */
    public static int STARTUP_ID = 0;
    public static int RUNNING_ID = 1;
    public static int DISK_ID = 2;

    public static String[] STRS = {"STARTUP",
    "RUNNING",
    "DISK"};

    public static MemoryType STARTUP = new MemoryType(STARTUP_ID);
    public static MemoryType RUNNING = new MemoryType(RUNNING_ID);
    public static MemoryType DISK = new MemoryType(DISK_ID);

    private int memoryType;

    /**
     * Allocates a memory type with the specified memory type enumerated.
     */
    public MemoryType(int memoryTypeEnum) {
        // Only 0 to 2 are allowed, and each value is an index into STRS.
        if (memoryTypeEnum < STARTUP_ID || memoryTypeEnum > DISK_ID) {
            throw new IllegalArgumentException(memoryTypeEnum + " is not valid");
        }

        memoryType = memoryTypeEnum;
    }

    /**
     * Compares the given object to check if it is a memoryType and if it has same enumerator
     */
    public boolean equals(Object obj) {
        if (obj instanceof MemoryType) {
            return ((MemoryType) obj).memoryType == memoryType;
        }

        return false;
    }

    /**
     * Equal memory types give the same hash code
     */
    public int hashCode() {
        return memoryType;
    }

    /**
     * Returns an array of all possible memoryTypes
     */
    public static MemoryType[] getAllMemoryTypes() {
        // A new array is built on each call, so callers may change it without affecting the shared
        // constants.
        return new MemoryType[]{STARTUP, RUNNING, DISK};
    }

    /**
     * Returns the type of the memory in int representation
     */
    public int getMemoryType() {
        return memoryType;
    }

    /**
     * Returns the memoryType in String representation. For example RUNNING.
     */
    public String toString() {
        return STRS[memoryType];
    }
}
