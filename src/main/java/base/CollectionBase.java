package base;

/**
 * Base of the collection helpers; it has no members.
 */
public class CollectionBase {
}
