package com.hp.ov.activator.vpn.backup;

import com.hp.ov.activator.vpn.backup.standin.OracleDatabase;
import java.sql.Connection;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Gives each test a new, empty database on the Oracle stand-in.
 */
abstract class DatabaseTestBase {

    protected Connection conn;

    @BeforeEach
    void open() throws Exception {
        // Each test gets a new database, so no test sees rows stored by another.
        conn = OracleDatabase.open();
    }

    @AfterEach
    void close() throws Exception {
        conn.close();
    }
}
