/*
 * STAND-IN for the Oracle database that the beans' SQL is written for, which can't be had here.
 * It opens a private H2 in-memory database in Oracle mode, runs the module's schema and the
 * inventory DDL of stubs/, and hands out a Connection that passes every statement to H2 as it is,
 * except that a two-table join written with Oracle's (+) is rewritten to the same
 * LEFT OUTER JOIN ... ON before H2 prepares it. H2 computes every result. Like Oracle's driver, it
 * refuses a commit while auto-commit is on.
 */
package com.hp.ov.activator.vpn.backup.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDatabase {

    private static final String URL = "jdbc:h2:mem:;MODE=Oracle;NON_KEYWORDS=VALUE";
    private static final String[] SCRIPTS = {"backup-schema.sql", "inventory.sql"};

    /** select LIST from TABLE1 ALIAS1, TABLE2 ALIAS2 where CONDITIONS */
    private static final Pattern JOIN = Pattern.compile("(?is)select (.+?) from (\\w+) (\\w+), (\\w+) (\\w+) where (.+)");
    /** ALIAS.column(+) marks ALIAS as the table whose rows may be missing */
    private static final Pattern OUTER = Pattern.compile("(\\w+)\\.\\w+\\(\\+\\)");

    static {
        // read by H2 when it first loads
        System.setProperty("h2.forceAutoCommitOffOnCommit", "true");
    }

    /**
     * Opens a new, empty database holding the module's and the inventory's tables.
     */
    public static Connection open() throws SQLException {
        Connection h2 = DriverManager.getConnection(URL);
        try (Statement stmt = h2.createStatement()) {
            for (String script : SCRIPTS) {
                stmt.execute("RUNSCRIPT FROM 'classpath:/" + script + "'");
            }
        }
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] {Connection.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("prepareStatement")) {
                        args[0] = rewriteOuterJoin((String) args[0]);
                    }
                    try {
                        return method.invoke(h2, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    /**
     * Conditions with (+) go to the ON clause without it, the others stay in WHERE.
     */
    static String rewriteOuterJoin(String sql) {
        Matcher join = JOIN.matcher(sql.trim());
        // Oracle applies (+) in joins of any number of tables; here only a two-table select is
        // rewritten, and any other SQL reaches H2 unchanged.
        if (!sql.contains("(+)") || !join.matches()) {
            return sql;
        }
        Vector<String> on = new Vector<String>();
        Vector<String> where = new Vector<String>();
        String optional = null;
        for (String condition : join.group(6).trim().split("(?i)\\s+and\\s+")) {
            Matcher outer = OUTER.matcher(condition);
            if (outer.find()) {
                optional = outer.group(1);
                on.addElement(condition.replace("(+)", ""));
            } else {
                where.addElement(condition);
            }
        }
        boolean firstIsOptional = optional.equalsIgnoreCase(join.group(3));
        String first = join.group(2) + " " + join.group(3);
        String second = join.group(4) + " " + join.group(5);
        return "select " + join.group(1) + " from " + (firstIsOptional ? second : first)
                + " left outer join " + (firstIsOptional ? first : second)
                + " on " + String.join(" and ", on)
                + (where.isEmpty() ? "" : " where " + String.join(" and ", where));
    }
}
