package trip.search;

/**
 * What the search screen's view model holds its trip repository as; SearchRepository is the one
 * implementation.
 */
public interface SearchApi {
}
