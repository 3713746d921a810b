package app.api;

/**
 * <p>
 * Title: PlaceholderApi
 * </p>
 * <p>
 * Description: 占位接口api
 * </p>
 */
public interface PlaceholderApi {
}
