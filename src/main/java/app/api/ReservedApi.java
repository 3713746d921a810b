package app.api;

/**
 * <p>
 * Title: ReservedApi
 * </p>
 */
public interface ReservedApi {
}
