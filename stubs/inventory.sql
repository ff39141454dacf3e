-- STAND-IN: the platform's inventory tables, outside this project, in their plainest form.
-- Read by the stand-ins of com.hp.ov.activator.cr.inventory in stubs/.
CREATE TABLE vendor (
    vendorname VARCHAR2(100) PRIMARY KEY
);

CREATE TABLE elementtype (
    elementtypename VARCHAR2(100) PRIMARY KEY,
    type VARCHAR2(100)
);

CREATE TABLE networkelement (
    networkelementid VARCHAR2(100) PRIMARY KEY,
    name VARCHAR2(100) NOT NULL UNIQUE,
    vendor VARCHAR2(100) REFERENCES vendor (vendorname),
    elementtype VARCHAR2(100) REFERENCES elementtype (elementtypename),
    ip VARCHAR2(100),
    login VARCHAR2(100),
    password VARCHAR2(100),
    passwordenable VARCHAR2(100)
);
