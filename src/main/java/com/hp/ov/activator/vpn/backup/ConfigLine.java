/*
 * A plain holder for one configuration record: equipment identity, the configuration text, its
 * timestamps, and who created or modified it. It has no logic, and every field starts as null
 * until its setter is called. Date values are stored and returned as the same objects, so later
 * changes to a Date passed in also show through the getters.
 */
package com.hp.ov.activator.vpn.backup;

import java.util.Date;

/**
 * Holds some of the fields intended for going in the final configurations.
 */
public class ConfigLine {

    protected String EquipmentName;
    protected String EquipmentID;
    /**
     * Timestamp, ConfigTime and LastAccessTime are three separate dates. Setting one never updates
     * the others.
     */
    protected Date Timestamp;
    protected Date ConfigTime;
    protected String Data;
    protected Date LastAccessTime;
    protected String RetrievalName;
    protected String Version;
    /**
     * Held as free text rather than as a MemoryType object, and nothing here checks its value.
     */
    protected String MemoryType;
    protected String CreatedBy;
    /**
     * Kept apart from CreatedBy, so the two creators can differ.
     */
    protected String configCreatedBy;
    protected String ModifiedBy;
    protected String Comment;

    public ConfigLine() {
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public Date getTimestamp() {
        return Timestamp;
    }

    public Date getConfigTime() {
        return ConfigTime;
    }

    public String getData() {
        return Data;
    }

    public Date getLastAccessTime() {
        return LastAccessTime;
    }

    public String getRetrievalName() {
        return RetrievalName;
    }

    public String getVersion() {
        return Version;
    }

    public String getMemoryType() {
        return MemoryType;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getConfigCreatedBy() {
        return configCreatedBy;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setEquipmentName(String EquipmentName) {
        this.EquipmentName = EquipmentName;
    }

    public void setTimestamp(Date Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setConfigTime(Date ConfigTime) {
        this.ConfigTime = ConfigTime;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public void setLastAccessTime(Date LastAccessTime) {
        this.LastAccessTime = LastAccessTime;
    }

    public void setRetrievalName(String RetrievalName) {
        this.RetrievalName = RetrievalName;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public void setMemoryType(String MemoryType) {
        this.MemoryType = MemoryType;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setModifiedBy(String ModifiedBy) {
        this.ModifiedBy = ModifiedBy;
    }

    public void setConfigCreatedBy(String configCreatedBy) {
        this.configCreatedBy = configCreatedBy;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(String EquipmentID) {
        this.EquipmentID = EquipmentID;
    }
}
