package smallsql.database;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SmallSQL JDBC driver (SourceForge only, not on any registry): takes
 * "jdbc:smallsql:DATABASE[?create=true|false]" and hands the work on to an embedded H2 database
 * kept in the folder DATABASE (a path, or a file: URI), as SmallSQL keeps a database in a folder.
 * Without create=true a missing database is refused. Errors carry SmallSQL's "[SmallSQL]" message
 * prefix, and the two that callers look for read as SmallSQL words them: "Table or View 'x'
 * already exists" and "Invalid column name 'x'".
 */
public class SSDriver implements Driver {

    private static final String PREFIX = "jdbc:smallsql:";

    /**
     * H2's codes for a table that already exists and for an unknown column.
     */
    private static final int TABLE_OR_VIEW_ALREADY_EXISTS = 42101;
    private static final int COLUMN_NOT_FOUND = 42122;

    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");

    static {
        try {
            DriverManager.registerDriver(new SSDriver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String database = url.substring(PREFIX.length());
        boolean create = false;
        int query = database.indexOf('?');
        if (query != -1) {
            for (String parameter : database.substring(query + 1).split("&")) {
                String[] pair = parameter.split("=", 2);
                if ("create".equalsIgnoreCase(pair[0]) && pair.length == 2) {
                    create = Boolean.parseBoolean(pair[1]);
                }
            }
            database = database.substring(0, query);
        }
        File folder;
        try {
            folder = database.startsWith("file:") ? new File(new URI(database)) : new File(database);
        } catch (Exception ex) {
            throw new SQLException("[SmallSQL]Invalid database name '" + database + "'", ex);
        }
        if (!create && !folder.isDirectory()) {
            throw new SQLException("[SmallSQL]Database '" + database + "' does not exist");
        }
        if (create && !folder.isDirectory() && !folder.mkdirs()) {
            throw new SQLException("[SmallSQL]Cannot create database '" + database + "'");
        }
        String h2Url = "jdbc:h2:file:" + new File(folder, "smallsql").getAbsolutePath()
                + ";DATABASE_TO_LOWER=TRUE" + (create ? "" : ";IFEXISTS=TRUE");
        Connection connection;
        try {
            connection = new org.h2.Driver().connect(h2Url, info == null ? new Properties() : info);
        } catch (SQLException ex) {
            throw translate(ex);
        }
        return wrap(Connection.class, connection);
    }

    /**
     * A proxy for a JDBC object that gives every SQLException SmallSQL's wording, and wraps the
     * statements a connection hands out the same way.
     */
    private static <T> T wrap(final Class<T> type, final T target) {
        return type.cast(Proxy.newProxyInstance(SSDriver.class.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object result;
                try {
                    result = method.invoke(target, args);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof SQLException) {
                        throw translate((SQLException) ex.getCause());
                    }
                    throw ex.getCause();
                }
                if (result instanceof CallableStatement && method.getReturnType() == CallableStatement.class) {
                    return wrap(CallableStatement.class, (CallableStatement) result);
                } else if (result instanceof PreparedStatement && method.getReturnType() == PreparedStatement.class) {
                    return wrap(PreparedStatement.class, (PreparedStatement) result);
                } else if (result instanceof Statement && method.getReturnType() == Statement.class) {
                    return wrap(Statement.class, (Statement) result);
                } else if (result instanceof DatabaseMetaData) {
                    return wrap(DatabaseMetaData.class, (DatabaseMetaData) result);
                }
                return result;
            }
        }));
    }

    static SQLException translate(SQLException ex) {
        String message = ex.getMessage();
        String name = null;
        Matcher m = QUOTED.matcher(message == null ? "" : message);
        if (m.find()) {
            name = m.group(1);
        }
        // H2 ends its messages with the statement; SmallSQL's carry none.
        int sql = message == null ? -1 : message.indexOf("; SQL statement:");
        String text = sql == -1 ? message : message.substring(0, sql);
        if (ex.getErrorCode() == TABLE_OR_VIEW_ALREADY_EXISTS && name != null) {
            text = "Table or View '" + name + "' already exists";
        } else if (ex.getErrorCode() == COLUMN_NOT_FOUND && name != null) {
            text = "Invalid column name '" + name + "'";
        }
        return new SQLException("[SmallSQL]" + text, ex.getSQLState(), ex.getErrorCode(), ex);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[]{new DriverPropertyInfo("create", "false")};
    }

    @Override
    public int getMajorVersion() {
        return 0;
    }

    @Override
    public int getMinorVersion() {
        return 21;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
