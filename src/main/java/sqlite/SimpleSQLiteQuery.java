/*
 * Holds fixed SQL text as an SqlQuery that binds nothing, and includes a helper that binds an
 * array of Java values to a program by their runtime type.
 */
package sqlite;

import android.annotation.SuppressLint;

import checks.NullChecks;

public final class SimpleSQLiteQuery implements SqlQuery {
    public final String sql;

    public SimpleSQLiteQuery(String query) {
        NullChecks.checkParameterNotNull(query, "query");
        this.sql = query;
    }

    /**
     * Binds nothing, so the statement runs exactly as written.
     */
    @Override
    public final void bindTo(SQLiteProgram program) {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public static final class ArgumentBinder {
        @SuppressLint({"SyntheticAccessor"})
        public static void bindArguments(SQLiteProgram program, Object[] args) {
            if (args == null) {
                return;
            }
            for (int i = 0; i < args.length; i++) {
                // Bind positions are 1-based
                int index = i + 1;
                Object arg = args[i];
                if (arg == null) {
                    program.bindNull(index);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    program.bindDouble(index, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(index, ((Number) arg).doubleValue());
                } else if (arg instanceof Long) {
                    program.bindLong(index, ((Number) arg).longValue());
                } else if (arg instanceof Integer) {
                    program.bindLong(index, ((Number) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(index, ((Number) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(index, ((Number) arg).byteValue());
                } else if (arg instanceof String) {
                    program.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    // Booleans are stored as the long 1 or 0.
                    program.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type throws, and the bindings already made for earlier elements
                    // stay on the program.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
