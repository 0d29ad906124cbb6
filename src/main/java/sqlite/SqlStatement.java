package sqlite;

/**
 * A compiled statement; its arguments bind as a program's do.
 */
public interface SqlStatement extends SQLiteProgram {
}
