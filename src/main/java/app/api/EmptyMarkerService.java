/*
 * Declares an interface with no methods, so it defines no requests.
 */
package app.api;

public interface EmptyMarkerService {
}
