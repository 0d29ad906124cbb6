/*
 * Binding calls for a compiled SQL program, each addressed by parameter index, closable when
 * finished.
 */
package sqlite;

import java.io.Closeable;

public interface SQLiteProgram extends Closeable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
