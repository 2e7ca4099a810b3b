package nodes;

/**
 * Marks an owner of a type-20 TaggedHolder, whose payload is the Stack of pending load requests
 * (app/filters/FilterCache).
 */
public interface NodeSource {
}
