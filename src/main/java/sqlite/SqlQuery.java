package sqlite;

/**
 * A query's SQL and the arguments it binds.
 */
public interface SqlQuery {
    String getSql();

    void bindTo(SQLiteProgram program);
}
