/*
 * Marker interface that adds nothing beyond what it inherits from Placeable.
 */
package mike.venues;

public interface Commercial extends Placeable {

}
