package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;

/**
 * Class that represents any connecting properties
 */
public class AccessProperties implements Serializable {
    private String loginValue;
    private String passwordValue;
    private String enablePasswordValue;

    private static final long serialVersionUID = 42L;

    public AccessProperties(String login, String password, String enablePassword) {
        loginValue = login;
        passwordValue = password;
        enablePasswordValue = enablePassword;
    }

    /**
     * The no-argument form leaves all three values null until the setters are called.
     */
    public AccessProperties() {

    }

    /**
     * Returns the connection login value
     */
    public String getLogin() {
        return loginValue;
    }

    /**
     * Returns the connection password value
     */
    public String getPassword() {
        return passwordValue;
    }

    /**
     * Returns the connection enable password value
     */
    public String getEnablePassword() {
        return enablePasswordValue;
    }

    /**
     * Sets the login value
     */
    public void setLogin(String loginValue) {
        this.loginValue = loginValue;
    }

    /**
     * Sets the password value
     */
    public void setPassword(String passwordValue) {
        this.passwordValue = passwordValue;
    }

    /**
     * Sets the enable password value
     */
    public void setEnablePassword(String enablePasswordValue) {
        this.enablePasswordValue = enablePasswordValue;
    }

    public String toString() {
        // Both passwords are masked, so the text can be written where others read it.
        return "login: " + loginValue + "\n" + "password: ********" + "\n" + "enable password: ********";
    }
}
