package com.hp.ov.activator.vpn.backup.servlet;

/***
 *
 * Holds the values selected in the backup menu.
 *
 */
public class menuBackupBean {
    
    
    /**
     * Every field starts as null, and each reset method returns its field to that state. Setters
     * store whatever they are given, including null, without any check.
     */
    private String equipmentName_ = null;
    private String equipmentID_ = null;
    /**
     * The timestamp is kept as plain text with no format check. Any parsing or comparison happens
     * wherever it is read.
     */
    private String timestamp_ = null;
    private String schedulingPolicy_ = null;
    private String retrievalPolicy_ = null;
    
    
    /**
     * Gets the equipment name
     *
     * @return String
     */
    
    public String getEquipmentName() {
        return equipmentName_;
    }
    
    /**
     * Sets the equipment name.
     *
     * @param name
     */
    public void setEquipmentName(String name) {
        equipmentName_=name;
    }
    
    /**
     * Resets the EquipmentName
     *
     */
    public void resetEquipmentName() {
            // After a reset, getEquipmentName() returns null, so readers must handle null the same
            // way as an unset value.
            equipmentName_=null;
    }
    
    
    /**
     * Gets the equipment ID
     *
     * @return String
     */
    
    public String getEquipmentID() {
        return equipmentID_;
    }
    
    /**
     * Sets the equipment ID.
     *
     * @param id
     */
    public void setEquipmentID(String id) {
        equipmentID_=id;
    }
    
    /**
     * Resets the EquipmentID
     *
     */
    public void resetEquipmentID() {
            // This clears only the ID. The equipment name is left as it is, so the two can fall
            // out of step unless both are reset.
            equipmentID_=null;
    }
    
    /**
     * Gets the timestamp
     *
     * @return String
     */
    public String getTimestamp() {
        return timestamp_;
    }
    
    /**
     * Sets the timestamp
     *
     * @param timestamp
     */
    public void setTimestamp(String timestamp) {
        timestamp_=timestamp;
    }
    
    /**
     * Resets the timestamp
     *
     */
    public void resetTimestamp() {
            timestamp_=null;
    }

    /**
     * Gets the schedulingPolicy
     *
     * @return String
     */
    public String getSchedulingPolicy() {
        return schedulingPolicy_;
    }
    
    /**
     * Sets the schedulingPolicy.
     *
     * @param schedulingPolicy
     */
    public void setSchedulingPolicy(String schedulingPolicy) {
        schedulingPolicy_=schedulingPolicy;
    }
    
    /**
     * Resets the schedulingPolicy
     *
     */
    public void resetSchedulingPolicy() {
            // The scheduling and retrieval policies are reset independently. Clearing one leaves
            // the other value in place.
            schedulingPolicy_=null;
    }
    
    /**
     * Gets the retrievalPolicy
     *
     * @return String
     */
    public String getRetrievalPolicy() {
        return retrievalPolicy_;
    }
    
    /**
     * Sets the retrievalPolicy
     *
     * @param retrievalPolicy
     */
    public void setRetrievalPolicy(String retrievalPolicy) {
        retrievalPolicy_=retrievalPolicy;
    }
    
    /**
     * Resets the retrievalPolicy
     *
     */
    public void resetRetrievalPolicy() {
            retrievalPolicy_=null;
    }
  
}
