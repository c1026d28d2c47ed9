/*
 * Dagger Android injector builder type for SearchResultActivity, adding nothing to its inherited
 * members.
 */
package app.di;

import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

public abstract class SearchResultActivitySubcomponent extends dagger.android.AndroidInjector.Builder<SearchResultActivity> {
}
