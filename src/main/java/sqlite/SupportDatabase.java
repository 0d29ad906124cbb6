/*
 * Database operations covering transactions, raw SQL execution, statement compilation and cursor
 * queries, one form of which also takes a CancellationSignal; closable when done.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void endTransaction();

    void execSql(String sql);

    void flushStatements();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean inTransaction();
    SqlStatement compileStatement(String sql);

    Cursor rawQuery(SqlQuery query);
    Cursor rawQueryWithCancel(SqlQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();
}
