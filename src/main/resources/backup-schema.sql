-- Tables of the configuration backup module, with the columns its bean classes name (Oracle).
CREATE TABLE backupdrivers (
    Driver VARCHAR2(255) PRIMARY KEY
);

CREATE TABLE retrievalmethod (
    RetrievalName VARCHAR2(100) PRIMARY KEY,
    Description VARCHAR2(255)
);

CREATE TABLE retrievalpolicy (
    RetrievalPolicyName VARCHAR2(100) PRIMARY KEY,
    FirstMethod VARCHAR2(100),
    SecondMethod VARCHAR2(100),
    ThirdMethod VARCHAR2(100)
);

CREATE TABLE v_schedulingpolicy (
    SchedulingPolicyName VARCHAR2(100) PRIMARY KEY,
    StartingTime DATE,
    Periodicity NUMBER(19),
    RefreshInterval NUMBER(19),
    BackupsNumber NUMBER(10),
    ISPARENT__ NUMBER(1)
);

CREATE TABLE activpols (
    SchedulingPolicyName VARCHAR2(100) PRIMARY KEY,
    RetrievalPolicyName VARCHAR2(100)
);

-- Extended attributes; the inserts name no columns, so the column order counts.
CREATE TABLE instance_attributes (
    classname VARCHAR2(255),
    pk VARCHAR2(255),
    name VARCHAR2(100),
    value VARCHAR2(4000),
    type VARCHAR2(1),
    PRIMARY KEY (classname, pk, name)
);

CREATE TABLE class_attributes (
    classname VARCHAR2(255),
    name VARCHAR2(100),
    PRIMARY KEY (classname, name)
);
