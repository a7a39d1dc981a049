package unnamed;

/** The upstream an operator is built over. */
public interface OperatorSource {
}
