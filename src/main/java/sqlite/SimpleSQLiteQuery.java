package sqlite;

import android.annotation.SuppressLint;

import checks.NullChecks;

/**
 * Fixed SQL with no arguments, so bindTo binds nothing.
 */
public final class SimpleSQLiteQuery implements SqlQuery {
    public final String sql;

    public SimpleSQLiteQuery(String query) {
        NullChecks.checkParameterNotNull(query, "query");
        this.sql = query;
    }

    @Override
    public final void bindTo(SQLiteProgram sQLiteProgram) {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public static final class ArgumentBinder {
        @SuppressLint({"SyntheticAccessor"})
        public static void bindArguments(SQLiteProgram sQLiteProgram, Object[] objArr) {
            if (objArr == null) {
                return;
            }
            for (int i10 = 0; i10 < objArr.length; i10++) {
                // Bind positions are 1-based
                int i11 = i10 + 1;
                Object obj2 = objArr[i10];
                if (obj2 == null) {
                    sQLiteProgram.bindNull(i11);
                } else if (obj2 instanceof byte[]) {
                    sQLiteProgram.bindBlob(i11, (byte[]) obj2);
                } else if (obj2 instanceof Float) {
                    sQLiteProgram.bindDouble(i11, ((Number) obj2).floatValue());
                } else if (obj2 instanceof Double) {
                    sQLiteProgram.bindDouble(i11, ((Number) obj2).doubleValue());
                } else if (obj2 instanceof Long) {
                    sQLiteProgram.bindLong(i11, ((Number) obj2).longValue());
                } else if (obj2 instanceof Integer) {
                    sQLiteProgram.bindLong(i11, ((Number) obj2).intValue());
                } else if (obj2 instanceof Short) {
                    sQLiteProgram.bindLong(i11, ((Number) obj2).shortValue());
                } else if (obj2 instanceof Byte) {
                    sQLiteProgram.bindLong(i11, ((Number) obj2).byteValue());
                } else if (obj2 instanceof String) {
                    sQLiteProgram.bindString(i11, (String) obj2);
                } else if (obj2 instanceof Boolean) {
                    sQLiteProgram.bindLong(i11, ((Boolean) obj2).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj2 + " at index " + i11
                            + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }
}
