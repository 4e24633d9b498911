/*
 * Chooses a Hibernate dialect from JDBC database metadata, picking a PostgreSQL or MySQL variant
 * by server version.
 */
package com.velsanix.hibernate;

import com.velsanix.tools.VidiLogger;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.logging.Level;

import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.MySQL5InnoDBDialect;
import org.hibernate.dialect.MySQLInnoDBDialect;
import org.hibernate.dialect.PostgreSQL81Dialect;
import org.hibernate.dialect.PostgreSQL82Dialect;
import org.hibernate.service.jdbc.dialect.internal.AbstractDialectResolver;

public class DialectResolver extends AbstractDialectResolver {

    @Override
    protected Dialect resolveDialectInternal(DatabaseMetaData metadata) throws SQLException {
        String databaseName = metadata.getDatabaseProductName();
        int majorVersion = metadata.getDatabaseMajorVersion();
        int minorVersion = metadata.getDatabaseMinorVersion();
        VidiLogger.log(this, Level.INFO, "Resolving Hibernate dialect for database "
                + databaseName + " " + majorVersion + "." + minorVersion);
        // Product names are compared exactly and case-sensitively; version 8.2 and any 9.x or
        // later get the 8.2 dialect, while 8.1 or 7.4 get the 8.1 one.
        if ("PostgreSQL".equals(databaseName)) {
            if (majorVersion >= 9 || (majorVersion == 8 && minorVersion >= 2)) {
                return new PostgreSQL82Dialect();
            } else {
                return new PostgreSQL81Dialect();
            }
        } else if ("MySQL".equals(databaseName)) {
            // MySQL 5 and later get the version 5 InnoDB dialect; earlier versions get the generic
            // InnoDB dialect.
            if (majorVersion >= 5) {
                return new MySQL5InnoDBDialect();
            } else {
                return new MySQLInnoDBDialect();
            }
        }
        // Any other product yields null, meaning this resolver picked no dialect.
        return null;
    }
}
