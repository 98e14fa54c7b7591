/*
 * Empty final type with no members, usable only as a marker.
 */
package app.service;

public final class Marker {
}
