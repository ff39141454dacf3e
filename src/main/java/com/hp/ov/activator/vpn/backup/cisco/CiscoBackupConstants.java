/*
 * Interface of String constants that CiscoBackupConnection implements, so it can use them, and
 * those inherited from VelocityComposerConstants, unqualified. It holds profile property keys,
 * each equal to its own name, plus prompt, message and command texts.
 */
package com.hp.ov.activator.vpn.backup.cisco;

import com.hp.ov.activator.vpn.backup.VelocityComposerConstants;

/**
 *
 * Contains all the Constants used in the Cisco Backup
 *
 */
public interface CiscoBackupConstants extends VelocityComposerConstants{
    
    // Keys for profile properties
    public final static String TEMPLATE = "TEMPLATE";
    public final static String TEMPLATE_PATH = "TEMPLATE_PATH";
    public final static String TEMP_PATH = "TEMP_PATH";
    public final static String ARGUMENT_SEPARATOR = "ARGUMENT_SEPARATOR";
    public final static String VALUE_SEPARATOR = "VALUE_SEPARATOR";
    public final static String ARRAY_CHARACTER = "ARRAY_CHARACTER";
    
    // Constants
    public final static String LOGIN_END_STR = "Password: $";
    public final static String LOGIN_FAILURE_STR = "Username: $";
    public final static String LOGIN_ERROR_MESSAGE = "Incorrect username";
    public final static String PASSWORD_END_STR = ">$";
    /**
     * Same value as LOGIN_END_STR; the two are separate constants, so editing one leaves the other
     * unchanged.
     */
    public final static String PASSWORD_FAILURE_STR = "Password: $";
    public final static String PASSWORD_ERROR_MESSAGE = "Incorrect password";
    public final static String DEFAULT_END_STR = "#$";
    /**
     * DEFAULT_ERROR and DEFAULT_WARNING hold the same value, so code comparing against them cannot
     * tell them apart by text.
     */
    public final static String DEFAULT_ERROR = "*";
    public final static String DEFAULT_WARNING = "*";
    public final static String YES = "YES";
    public final static String NO = "NO";
    public final static String INITIAL_STRING = "User Access Verification";
    public final static String TIMEOUT_STRING = "timeout expired!";
    public final static String BAD_PASSWORD_STRING = "Bad passwords";
    public final static String ENABLE_STRING = "enable";
    public final static String CONFIGURE_STRING = "configure terminal";
    
}
