package unnamed;

/**
 * A compiled SQL statement.
 */
public interface SqlStatement {

    /**
     * Get the underlying delegate statement.  The type of object depends on the implementation.
     */
    Object getDelegate();

    /**
     * Clear all bound values.
     */
    void clearBindings();

    /**
     * Bind an integer/long to the compiled statement.
     */
    void bindLong(int index, long value);

    /**
     * Bind a string to the compiled statement.
     */
    void bindString(int index, String value);

    /**
     * Execute the statement without any return value.
     */
    void execute();

    /**
     * Execute the statement as an insert and return the long result.
     */
    long executeInsert();

    /**
     * Execute the statement and return a long result.
     */
    long simpleQueryForLong();

    /**
     * Close the statement.
     */
    void close();

}
