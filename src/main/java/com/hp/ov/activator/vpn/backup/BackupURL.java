package com.hp.ov.activator.vpn.backup;

import java.io.Serializable;

/**
 * Class that represents the URL of a device backup: the manufacturer, type and model of the
 * device, its identifier, and the host and port where it is reached.
 */
public class BackupURL implements Serializable {
    /**
     * Only the scheme printed by toString; nothing here parses a URL back into fields.
     */
    private static final String PROTOCOL = "backup";

    private String manufacturer;
    private String type;
    private String model;
    private String identifier;
    private String host;
    private int port;

    /**
     * Fixed so that instances serialized earlier stay readable; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = 42L;

    public BackupURL() {
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Returns the URL in one line, for example backup://pe1:69/Cisco/Router/Router/PE1
     */
    public String toString() {
        // Fields are joined with no escaping. An unset field prints as null and an unset port as
        // 0, and a slash inside a field adds a path level.
        return PROTOCOL + "://" + host + ":" + port + "/" + manufacturer + "/" + type + "/" + model + "/" + identifier;
    }
}
