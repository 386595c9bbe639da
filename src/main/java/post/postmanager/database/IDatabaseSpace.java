/*
 * Marker type that DatabaseSpace implements; it declares no members.
 */
package post.postmanager.database;

public interface IDatabaseSpace {
}
