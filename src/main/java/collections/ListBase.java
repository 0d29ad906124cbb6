/*
 * Empty subclass of CollectionBase that adds no members of its own.
 */
package collections;

import base.CollectionBase;

public class ListBase extends CollectionBase {
}
